/*
 * Holds a labelled group of category items, a group-level check flag and an optional list of
 * children. __v_create makes this instance the raw object of a
 * VerificationCategoryGroupReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class VerificationCategoryGroup (label: String, labelcheck: Boolean = false, children: UTSArray<VerificationCategoryItem>? = null): UTSReactiveObject() {
    @JsonNotNull
    open var label: String = label
    @JsonNotNull
    open var labelcheck: Boolean = labelcheck
    /**
     * Unlike label and labelcheck this field is nullable and defaults to null, so readers must
     * handle a group with no child list.
     */
    open var children: UTSArray<VerificationCategoryItem>? = children
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VerificationCategoryGroupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
