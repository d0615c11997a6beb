/*
 * List item whose fields are all optional and may nest through children; as a UTSReactiveObject it
 * builds its own proxy.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class ClListViewItem (
    open var label: String? = null,
    open var value: Any? = null,
    open var index: String? = null,
    open var height: Number? = null,
    open var children: UTSArray<ClListViewItem>? = null,
) : UTSReactiveObject() {
	/**
	 * The proxy wraps this very instance, so writes made through it land on this object.
	 */
	override  fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ClListViewItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
	}
}
