/*
 * Holds one selectable category option: a display label, a value string and a checked flag that
 * defaults to false. __v_create makes this instance the raw object of its reactive wrapper.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VerificationCategoryItem (label: String, value: String, ischecked: Boolean = false): UTSReactiveObject() {
    @JsonNotNull
    open var label: String = label
    @JsonNotNull
    open var value: String = value
    @JsonNotNull
    open var ischecked: Boolean = ischecked
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VerificationCategoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
