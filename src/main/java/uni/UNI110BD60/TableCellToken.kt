/*
 * Holds one piece of cell text with an optional type and cellClass, both null when omitted;
 * __v_create wraps it in a TableCellTokenReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TableCellToken (
	@JsonNotNull
	open var text: String,
	open var type: String? = null,
	open var cellClass: String? = null
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
		return TableCellTokenReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
