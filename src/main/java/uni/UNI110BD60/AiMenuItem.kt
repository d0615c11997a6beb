/*
 * Reactive menu entry with eight fields, of which the two Boolean flags default to false;
 * __v_create hands this instance to AiMenuItemReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AiMenuItem (
	@JsonNotNull
	open var icon: String,
	@JsonNotNull
	open var label: String,
	@JsonNotNull
	open var description: String,
	@JsonNotNull
	open var content: String,
	@JsonNotNull
	open var isFinish: Boolean = false,
	@JsonNotNull
	open var showContent: Boolean = false,
	@JsonNotNull
	open var htmlContent: String,
	@JsonNotNull
	open var displayedContent: String
) : UTSReactiveObject() {
	/**
	 * Returns a wrapper around this same instance, so writes made through the wrapper land on this
	 * object.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return AiMenuItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
