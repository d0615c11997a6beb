/*
 * Packages the markQA routine with its isDemo and chatInputContent refs as a no-argument callable.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RETURN_VALUE_NOT_USED")
internal class MarkQaFunctionReference(private val isDemo: Ref<Boolean>, private val chatInputContent: Ref<String>) : Function0<Unit> {
    /**
     * The refs themselves are passed, not snapshots of their values.
     */
    override fun invoke() {
        GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$52$gen_markQA_fn`(isDemo, chatInputContent);
    }
}
