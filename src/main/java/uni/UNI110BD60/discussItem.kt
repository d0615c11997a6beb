/*
 * Publish-menu entry record; reactive wrapping is handed to discussItemReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Entry of the social circle's publish menu: its icon and the name the publish page opens with.
 */
open class discussItem (
	@JsonNotNull
	open var img: String,
	@JsonNotNull
	open var name: String
): UTSReactiveObject() {
	/**
	 * Wraps this entry, passing the readonly, shallow and skip flags through unchanged.
	 */
	override fun __v_create(
		__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
	): UTSReactiveObject {
		return discussItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
