/*
 * Holds the tokens and style of one table cell; __v_create turns an instance into a
 * TableCellReactiveObject carrying the three flags it receives.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class TableCell (
	@JsonNotNull
	open var tokens: UTSArray<TableCellToken>,
	@JsonNotNull
	open var cellStyle: UTSJSONObject
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
		return TableCellReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
