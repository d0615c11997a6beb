/*
 * Holds the fields of a personal verification form: type, category, title, name, description,
 * city, intro, work years, and three string arrays for expertise areas, work documents and other
 * proofs. Every constructor argument is required and non-null, and each property carries
 * @JsonNotNull. __v_create passes this instance to PersonalVerificationFormReactiveObject as its
 * raw target when a reactive view is requested.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PersonalVerificationForm(verification_type: String, verification_category: String, display_title: String, real_name: String, description: String, city: String, personal_intro: String, work_years: String, expertise_areas: UTSArray<String>, work_documents: UTSArray<String>, other_proofs: UTSArray<String>) : UTSReactiveObject() {
    /**
     * Each field is a non-null String or array taken straight from the constructor.
     * INAPPLICABLE_JVM_NAME is suppressed so that JvmName can sit on an open property.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getVerification_type")
    @set:JvmName("setVerification_type")
    @JsonNotNull
    open var verification_type: String = verification_type
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getVerification_category")
    @set:JvmName("setVerification_category")
    @JsonNotNull
    open var verification_category: String = verification_category
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getDisplay_title")
    @set:JvmName("setDisplay_title")
    @JsonNotNull
    open var display_title: String = display_title
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getReal_name")
    @set:JvmName("setReal_name")
    @JsonNotNull
    open var real_name: String = real_name
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getDescription")
    @set:JvmName("setDescription")
    @JsonNotNull
    open var description: String = description
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getCity")
    @set:JvmName("setCity")
    @JsonNotNull
    open var city: String = city
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getPersonal_intro")
    @set:JvmName("setPersonal_intro")
    @JsonNotNull
    open var personal_intro: String = personal_intro
    /**
     * Work years is kept as a String rather than a number, so any arithmetic or range check must
     * parse it first.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getWork_years")
    @set:JvmName("setWork_years")
    @JsonNotNull
    open var work_years: String = work_years
    /**
     * The arrays are assigned as passed, with no copy. The caller and this form therefore share
     * the same UTSArray, and a change through either is seen by both.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getExpertise_areas")
    @set:JvmName("setExpertise_areas")
    @JsonNotNull
    open var expertise_areas: UTSArray<String> = expertise_areas
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getWork_documents")
    @set:JvmName("setWork_documents")
    @JsonNotNull
    open var work_documents: UTSArray<String> = work_documents
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getOther_proofs")
    @set:JvmName("setOther_proofs")
    @JsonNotNull
    open var other_proofs: UTSArray<String> = other_proofs
    /**
     * Returns a PersonalVerificationFormReactiveObject built from this instance, with the
     * readonly, shallow and skip flags passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PersonalVerificationFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
