/*
 * Defines a reactive record for a verification entry with twelve optional fields that all default
 * to null, including nested Organization and PersonalInfo objects. __v_create hands this instance
 * to VerificationReactiveObject with the requested read-only, shallow and skip flags. Every
 * constructor argument is named and defaults to null, so Verification(status = "pending") leaves
 * the other eleven fields null.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject

open class Verification : UTSReactiveObject {
    open var category_label: String? = null
    open var display_title: String? = null
    /**
     * Being a Boolean?, verified can be null, which is distinct from false, so checks must handle
     * all three states.
     */
    open var verified: Boolean? = null
    open var description: String? = null
    open var created_at: String? = null
    open var joined_at: String? = null
    open var status: String? = null
    open var type: String? = null
    open var status_label: String? = null
    open var organization: Organization? = null
    open var personal: PersonalInfo? = null
    open var type_label: String? = null
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VerificationReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(category_label: String? = null, display_title: String? = null, verified: Boolean? = null, description: String? = null, created_at: String? = null, joined_at: String? = null, status: String? = null, type: String? = null, status_label: String? = null, organization: Organization? = null, personal: PersonalInfo? = null, type_label: String? = null) : super() {
        this.category_label = category_label
        this.display_title = display_title
        this.verified = verified
        this.description = description
        this.created_at = created_at
        this.joined_at = joined_at
        this.status = status
        this.type = type
        this.status_label = status_label
        this.organization = organization
        this.personal = personal
        this.type_label = type_label
    }
}
