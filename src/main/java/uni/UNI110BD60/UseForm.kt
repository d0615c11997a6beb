/*
 * Form helper: holds a ref to the cl-form component and forwards validate and clearValidate to it
 * once the ref is bound.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class UseFormResult (
    open var formRef: Ref<GenUniModulesCoolUiComponentsClFormClForm?>,
    open var validate: (callback: (valid: Boolean, errors: UTSArray<ClFormValidateError>) -> Unit) -> Unit,
    open var clearValidate: () -> Unit
) {
}
// 表单实例与校验方法
fun useForm(): UseFormResult {
    val formRef = ref<GenUniModulesCoolUiComponentsClFormClForm?>(null)
    val validate = fun(callback: (valid: Boolean, errors: UTSArray<ClFormValidateError>) -> Unit) {
        val form = formRef.value
        // Before the template binds formRef, validation reports valid with no errors instead of
        // failing.
        if (form == null) {
            callback(true, _uA())
        } else {
            form.validate(callback)
        }
    }
    val clearValidate = fun() {
        // This does nothing while the form is unbound.
        formRef.value?.clearValidate?.invoke()
    }
    return UseFormResult(formRef, validate, clearValidate)
}
