/*
 * Holds an organization's profile: full and short names, city, intro, manager position, two
 * document fields and a list of area labels. Every field is nullable and defaults to null, so a
 * partly filled record can be built from any subset of arguments. __v_create wraps this instance
 * in an OrganizationReactiveObject with the given flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class Organization(full_name: String? = null, city: String? = null, authorization_letter: String? = null, intro: String? = null, short_name: String? = null, manager_position: String? = null, business_license: String? = null, areas_labels: UTSArray<String>? = null) : UTSReactiveObject() {
    open var full_name: String? = null
    open var city: String? = null
    open var authorization_letter: String? = null
    open var intro: String? = null
    open var short_name: String? = null
    open var manager_position: String? = null
    open var business_license: String? = null
    /**
     * Holds the caller's array reference, so anyone else holding that array sees element changes
     * made through this field.
     */
    open var areas_labels: UTSArray<String>? = null
    init {
        this.full_name = full_name
        this.city = city
        this.authorization_letter = authorization_letter
        this.intro = intro
        this.short_name = short_name
        this.manager_position = manager_position
        this.business_license = business_license
        this.areas_labels = areas_labels
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrganizationReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
