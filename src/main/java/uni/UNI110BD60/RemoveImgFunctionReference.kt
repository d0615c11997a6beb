/*
 * Exposes the removeImg routine as a singleton callable that takes one number and forwards it
 * unchanged.
 */
package uni.UNI110BD60

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RETURN_VALUE_NOT_USED")
internal object RemoveImgFunctionReference : Function1<Number, Unit> {
    override fun invoke(p0: Number) {
        GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$52$gen_removeImg_fn`(p0);
    }
}
