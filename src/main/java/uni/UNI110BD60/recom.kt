/*
 * Holds three non-null strings (title, author, cover_url) and two non-null numbers (acreat_time,
 * id); __v_create returns a recomReactiveObject over this same instance, so its writes change
 * these fields.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
open class recom (
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var author: String,
	@JsonNotNull
	open var cover_url: String,
	@JsonNotNull
	open var acreat_time: Number,
	@JsonNotNull
	open var id: Number
): UTSReactiveObject() {
	@Suppress("INVISIBLE_REFERENCE")
	override fun __v_create(
		__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
	): UTSReactiveObject {
		return recomReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
