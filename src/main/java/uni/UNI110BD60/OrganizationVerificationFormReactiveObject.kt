/*
 * Wraps one OrganizationVerificationForm so that every property read and write passes through the
 * framework's reactive helpers, while the data itself stays in the wrapped raw object. Each
 * overridden property follows one pattern. The getter hands the raw object, the key name, the raw
 * value and the readonly and shallow flags to _tRG and returns its result. The setter asks
 * __v_canSet, saves the old raw value, writes the new one into the raw object, then reports the
 * key with the old and new values to _tRS. The accessors consult no data held by the wrapper
 * itself, so several wrappers over one raw form share state.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor requires every non-defaulted field, so the raw form's current values
 * are passed through. The accessors below never read these copies and always go to __v_raw
 * instead.
 */
class OrganizationVerificationFormReactiveObject(
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") override var __v_raw: OrganizationVerificationForm,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : OrganizationVerificationForm(
    __v_raw.verification_type, __v_raw.verification_category, __v_raw.organization_short_name, __v_raw.organization_full_name, __v_raw.real_name, __v_raw.organization_intro, __v_raw.organization_city, __v_raw.organization_areas, __v_raw.description, __v_raw.display_title, __v_raw.business_license, __v_raw.authorization_letter, __v_raw.manager_id_card, __v_raw.manage_name, __v_raw.manager_position
), IUTSReactive<OrganizationVerificationForm> {
    /**
     * Produces a sibling wrapper with other flags around the same raw form rather than a copy of
     * the data, so a write through the clone changes what the original wrapper reads too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrganizationVerificationFormReactiveObject {
        return OrganizationVerificationFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var verification_type: String
        get() {
            // The key string passed here and in the setter matches the property name exactly, so
            // renaming the property means changing both strings as well.
            return _tRG(__v_raw, "verification_type", __v_raw.verification_type, __v_isReadonly, __v_isShallow)
        }
        set(verification_type) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception is
            // thrown, the raw field keeps its value and _tRS is not called.
            if (!__v_canSet("verification_type")) {
                return
            }
            // The old value must be captured before the raw write below. Read afterwards, it would
            // equal the new value, and _tRS would be told that the old and new values were the
            // same.
            val oldValue = __v_raw.verification_type
            // The raw field already holds the new value by the time _tRS runs. For example,
            // changing verification_type from "A" to "B" stores "B" first and then reports "A" and
            // "B".
            __v_raw.verification_type = verification_type
            _tRS(__v_raw, "verification_type", oldValue, verification_type)
        }
    /**
     * This is the only nullable field. Null passes through both the getter and the setter
     * unchanged, and assigning null is handed to _tRS like any other value.
     */
    override var verification_category: Any?
        get() {
            return _tRG(__v_raw, "verification_category", __v_raw.verification_category, __v_isReadonly, __v_isShallow)
        }
        set(verification_category) {
            if (!__v_canSet("verification_category")) {
                return
            }
            val oldValue = __v_raw.verification_category
            __v_raw.verification_category = verification_category
            _tRS(__v_raw, "verification_category", oldValue, verification_category)
        }
    override var organization_short_name: String
        get() {
            return _tRG(__v_raw, "organization_short_name", __v_raw.organization_short_name, __v_isReadonly, __v_isShallow)
        }
        set(organization_short_name) {
            if (!__v_canSet("organization_short_name")) {
                return
            }
            val oldValue = __v_raw.organization_short_name
            __v_raw.organization_short_name = organization_short_name
            _tRS(__v_raw, "organization_short_name", oldValue, organization_short_name)
        }
    override var organization_full_name: String
        get() {
            return _tRG(__v_raw, "organization_full_name", __v_raw.organization_full_name, __v_isReadonly, __v_isShallow)
        }
        set(organization_full_name) {
            if (!__v_canSet("organization_full_name")) {
                return
            }
            val oldValue = __v_raw.organization_full_name
            __v_raw.organization_full_name = organization_full_name
            _tRS(__v_raw, "organization_full_name", oldValue, organization_full_name)
        }
    override var real_name: String
        get() {
            return _tRG(__v_raw, "real_name", __v_raw.real_name, __v_isReadonly, __v_isShallow)
        }
        set(real_name) {
            if (!__v_canSet("real_name")) {
                return
            }
            val oldValue = __v_raw.real_name
            __v_raw.real_name = real_name
            _tRS(__v_raw, "real_name", oldValue, real_name)
        }
    override var organization_intro: String
        get() {
            return _tRG(__v_raw, "organization_intro", __v_raw.organization_intro, __v_isReadonly, __v_isShallow)
        }
        set(organization_intro) {
            if (!__v_canSet("organization_intro")) {
                return
            }
            val oldValue = __v_raw.organization_intro
            __v_raw.organization_intro = organization_intro
            _tRS(__v_raw, "organization_intro", oldValue, organization_intro)
        }
    override var organization_city: String
        get() {
            return _tRG(__v_raw, "organization_city", __v_raw.organization_city, __v_isReadonly, __v_isShallow)
        }
        set(organization_city) {
            if (!__v_canSet("organization_city")) {
                return
            }
            val oldValue = __v_raw.organization_city
            __v_raw.organization_city = organization_city
            _tRS(__v_raw, "organization_city", oldValue, organization_city)
        }
    /**
     * This setter only runs when the whole array is replaced. Adding or removing elements on the
     * array returned by the getter does not pass through this setter or its _tRS call.
     */
    override var organization_areas: UTSArray<String>
        get() {
            // _tRG receives the array itself along with the flags, so what comes back for this
            // non-primitive value is decided there, not in this getter.
            return _tRG(__v_raw, "organization_areas", __v_raw.organization_areas, __v_isReadonly, __v_isShallow)
        }
        set(organization_areas) {
            if (!__v_canSet("organization_areas")) {
                return
            }
            val oldValue = __v_raw.organization_areas
            __v_raw.organization_areas = organization_areas
            _tRS(__v_raw, "organization_areas", oldValue, organization_areas)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(description) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = description
            _tRS(__v_raw, "description", oldValue, description)
        }
    override var display_title: String
        get() {
            return _tRG(__v_raw, "display_title", __v_raw.display_title, __v_isReadonly, __v_isShallow)
        }
        set(display_title) {
            if (!__v_canSet("display_title")) {
                return
            }
            val oldValue = __v_raw.display_title
            __v_raw.display_title = display_title
            _tRS(__v_raw, "display_title", oldValue, display_title)
        }
    override var business_license: String
        get() {
            return _tRG(__v_raw, "business_license", __v_raw.business_license, __v_isReadonly, __v_isShallow)
        }
        set(business_license) {
            if (!__v_canSet("business_license")) {
                return
            }
            val oldValue = __v_raw.business_license
            __v_raw.business_license = business_license
            _tRS(__v_raw, "business_license", oldValue, business_license)
        }
    override var authorization_letter: String
        get() {
            return _tRG(__v_raw, "authorization_letter", __v_raw.authorization_letter, __v_isReadonly, __v_isShallow)
        }
        set(authorization_letter) {
            if (!__v_canSet("authorization_letter")) {
                return
            }
            val oldValue = __v_raw.authorization_letter
            __v_raw.authorization_letter = authorization_letter
            _tRS(__v_raw, "authorization_letter", oldValue, authorization_letter)
        }
    override var manager_id_card: String
        get() {
            return _tRG(__v_raw, "manager_id_card", __v_raw.manager_id_card, __v_isReadonly, __v_isShallow)
        }
        set(manager_id_card) {
            if (!__v_canSet("manager_id_card")) {
                return
            }
            val oldValue = __v_raw.manager_id_card
            __v_raw.manager_id_card = manager_id_card
            _tRS(__v_raw, "manager_id_card", oldValue, manager_id_card)
        }
    override var manage_name: String
        get() {
            return _tRG(__v_raw, "manage_name", __v_raw.manage_name, __v_isReadonly, __v_isShallow)
        }
        set(manage_name) {
            if (!__v_canSet("manage_name")) {
                return
            }
            val oldValue = __v_raw.manage_name
            __v_raw.manage_name = manage_name
            _tRS(__v_raw, "manage_name", oldValue, manage_name)
        }
    /**
     * This is the last of the fifteen accessors, which mirror the fifteen constructor fields one
     * for one. A field added to OrganizationVerificationForm needs its own override here plus an
     * entry in the superclass call above. Without the override, the wrapper would return the copy
     * taken at construction instead of the raw object's value.
     */
    override var manager_position: String
        get() {
            return _tRG(__v_raw, "manager_position", __v_raw.manager_position, __v_isReadonly, __v_isShallow)
        }
        set(manager_position) {
            if (!__v_canSet("manager_position")) {
                return
            }
            val oldValue = __v_raw.manager_position
            __v_raw.manager_position = manager_position
            _tRS(__v_raw, "manager_position", oldValue, manager_position)
        }
}
