/*
 * Models four nullable profile fields (name, position, expertise labels, city) as a reactive
 * object. When a reactive view is requested, __v_create wraps this raw instance in
 * PersonalInfoReactiveObject, whose accessors read and write this object.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class PersonalInfo(real_name: String? = null, position: String? = null, expertise_areas_labels: UTSArray<String>? = null, city: String? = null) : UTSReactiveObject() {
    /**
     * JvmName fixes the JVM accessor names explicitly; INAPPLICABLE_JVM_NAME is suppressed because
     * JvmName is normally rejected on open members, and the same pattern repeats for each field.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getReal_name")
    @set:JvmName("setReal_name")
    open var real_name: String? = real_name
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getPosition")
    @set:JvmName("setPosition")
    open var position: String? = position
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getExpertise_areas_labels")
    @set:JvmName("setExpertise_areas_labels")
    open var expertise_areas_labels: UTSArray<String>? = expertise_areas_labels
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getCity")
    @set:JvmName("setCity")
    open var city: String? = city
    /**
     * The wrapper receives this instance itself as its raw target, so nothing is copied into a
     * separate store.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PersonalInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
