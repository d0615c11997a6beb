/*
 * Holds an organization verification request as basic profile fields plus qualification fields.
 * Every field is required and marked @JsonNotNull except verification_category, which may be null
 * and defaults to null. The reactive wrapper built by __v_create keeps this instance as its raw
 * object, so reads and writes through the wrapper land in these fields.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class OrganizationVerificationForm (
    @JsonNotNull
    open var verification_type: String,
    open var verification_category: Any? = null,
    /**
     * 基本信息字段
     */
    @JsonNotNull
    open var organization_short_name: String,
    @JsonNotNull
    open var organization_full_name: String,
    @JsonNotNull
    open var real_name: String,
    @JsonNotNull
    open var organization_intro: String,
    @JsonNotNull
    open var organization_city: String,
    @JsonNotNull
    open var organization_areas: UTSArray<String>,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var display_title: String,
    /**
     * 资质信息字段
     */
    @JsonNotNull
    open var business_license: String,
    @JsonNotNull
    open var authorization_letter: String,
    @JsonNotNull
    open var manager_id_card: String,
    @JsonNotNull
    open var manage_name: String,
    @JsonNotNull
    open var manager_position: String
) : UTSReactiveObject() {
    /**
     * Each call builds a new wrapper, but all of them share this one instance as their data.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrganizationVerificationFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
