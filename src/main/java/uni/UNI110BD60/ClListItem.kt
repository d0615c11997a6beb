/*
 * A list row's data, with only label required. As a UTSReactiveObject it builds its reactive view
 * through __v_create, which wraps this same instance in ClListItemReactiveObject with the given
 * flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject

open class ClListItem(
    open var label: String,
    open var content: String? = null,
    open var icon: String? = null,
    open var arrow: Boolean? = null,
    open var hoverable: Boolean? = null,
    open var disabled: Boolean? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
