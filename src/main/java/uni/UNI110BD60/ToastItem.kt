/*
 * Describes one toast: id, message, position and duration are required, icon and image are
 * optional, and visible and isOpen start false. __v_create wraps the item in a
 * ToastItemReactiveObject that carries the given flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Because message, position and duration come after the defaulted visible and isOpen, a caller
 * must use named arguments to rely on those defaults.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ToastItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var visible: Boolean = false,
    @JsonNotNull
    open var isOpen: Boolean = false,
    open var icon: String? = null as String?,
    open var image: String? = null as String?,
    @JsonNotNull
    open var message: String,
    @JsonNotNull
    open var position: String,
    @JsonNotNull
    open var duration: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ToastItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
