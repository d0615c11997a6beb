/*
 * Holds two non-null JSON strings, icon and text; __v_create wraps this same instance in a
 * popupItemReactiveObject with the given flags, so writes through the wrapper land here.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
open class popupItem (
	@JsonNotNull
	open var icon: String,
	@JsonNotNull
	open var text: String
): UTSReactiveObject() {
	@Suppress("INVISIBLE_REFERENCE")
	override fun __v_create(
		__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
	): UTSReactiveObject {
		return popupItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
