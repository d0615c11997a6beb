/*
 * Binds the setMenuIsChangeIng routine to a nullable-number holder and a reactive boolean, giving
 * a no-argument callable.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RETURN_VALUE_NOT_USED")
internal class SetMenuIsChangeIngFunctionReference(private val menuIsChangeIngT: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val menuIsChangeIng: Ref<Boolean>) : Function0<Unit> {
    /**
     * The same ObjectRef box is passed on each call, so a number stored in it carries over to
     * later calls.
     */
    override fun invoke() {
        GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$52$gen_setMenuIsChangeIng_fn`(menuIsChangeIngT, menuIsChangeIng);
    }
}
