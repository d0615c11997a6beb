/*
 * Binds the scrollToLastMsg routine to four pieces of scroll state, so callers supply only the
 * boolean.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RETURN_VALUE_NOT_USED")
internal class ScrollToLastMsgFunctionReference(
    private val autoToLastMsg: kotlin.jvm.internal.Ref.BooleanRef,
    private val scrollIntoView: Ref<String>,
    private val scrollWithAnimation: Ref<Boolean>,
    private val scrollInBottom: Ref<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * autoToLastMsg is a shared mutable BooleanRef box, so writes to its element are seen by every
     * holder of that box.
     */
    override fun invoke(p0: Boolean) {
        GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$52$gen_scrollToLastMsg_fn`(autoToLastMsg, scrollIntoView, scrollWithAnimation, scrollInBottom, p0);
    }
}
