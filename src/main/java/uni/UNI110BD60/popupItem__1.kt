/*
 * Holds non-null JSON strings icon and text; __v_create wraps this very instance in a
 * popupItem__1ReactiveObject carrying the given flags, so wrapper writes change these fields.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
open class popupItem__1 (
	@JsonNotNull
	open var icon: String,
	@JsonNotNull
	open var text: String
): UTSReactiveObject() {
	@Suppress("INVISIBLE_REFERENCE")
	override fun __v_create(
		__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
	): UTSReactiveObject {
		return popupItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
