/*
 * Turns the organization page's submit routine into a no-argument function. It captures the
 * validator, saving flag, form data ref and UI handle once, then forwards all four on every call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the page's local gen_submit_fn.
internal class OrganizeAuthSubmitFn(validate: (cb: (valid: Boolean, errors: UTSArray<ClFormValidateError>) -> Unit) -> Unit, saving: Ref<Boolean>, formData: Ref<OrganizationVerificationForm>, ui: Ui) : Function0<Unit> {
    val validate: (cb: (valid: Boolean, errors: UTSArray<ClFormValidateError>) -> Unit) -> Unit;
    val saving: Ref<Boolean>;
    val formData: Ref<OrganizationVerificationForm>;
    val ui: Ui;
    /**
     * The captured refs are passed as they are, so each call sees their current values.
     */
    override fun invoke(): Unit {
        return GenPagesUserOrganizeAuth.`setup$lambda$74$gen_submit_fn`(validate, saving, formData, ui)
    }
    init{
        this.validate = validate;
        this.saving = saving;
        this.formData = formData;
        this.ui = ui;
    }
}
