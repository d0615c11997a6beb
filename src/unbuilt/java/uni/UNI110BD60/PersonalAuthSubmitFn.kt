/*
 * Turns the personal page's submit routine into a no-argument function. It captures the validator,
 * saving flag, form data ref and UI handle once, then forwards them on each call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the page's local gen_submit_fn.
internal class PersonalAuthSubmitFn(validate: (cb: (valid: Boolean, errors: UTSArray<ClFormValidateError>) -> Unit) -> Unit, saving: Ref<Boolean>, formData: Ref<PersonalVerificationForm>, ui: Ui) : Function0<Unit> {
    val validate: (cb: (valid: Boolean, errors: UTSArray<ClFormValidateError>) -> Unit) -> Unit;
    val saving: Ref<Boolean>;
    val formData: Ref<PersonalVerificationForm>;
    val ui: Ui;
    /**
     * The refs are passed unchanged, so each call reads the form's current values.
     */
    override fun invoke(): Unit {
        return GenPagesUserPersonalAuth.`setup$lambda$80$gen_submit_fn`(validate, saving, formData, ui)
    }
    init{
        this.validate = validate;
        this.saving = saving;
        this.formData = formData;
        this.ui = ui;
    }
}
