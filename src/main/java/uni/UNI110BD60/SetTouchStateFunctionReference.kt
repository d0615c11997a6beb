/*
 * Binds the setTouchState routine to a nullable-number holder and the scrollTouch ref, so callers
 * pass only the boolean.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RETURN_VALUE_NOT_USED")
internal class SetTouchStateFunctionReference(private val touchClearTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val scrollTouch: Ref<Boolean>) : Function1<Boolean, Unit> {
    /**
     * The touchClearTimer box is reused on every call, so its element persists between calls of
     * this instance.
     */
    override fun invoke(p0: Boolean) {
        GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$52$gen_setTouchState_fn`(touchClearTimer, scrollTouch, p0);
    }
}
