/*
 * Exposes the previewImage routine as a singleton callable taking a string array and a number.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RETURN_VALUE_NOT_USED")
internal object PreviewImageFunctionReference : Function2<UTSArray<String>, Number, Unit> {
    override fun invoke(p0: UTSArray<String>, p1: Number) {
        GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$52$gen_previewImage_fn`(p0, p1);
    }
}
