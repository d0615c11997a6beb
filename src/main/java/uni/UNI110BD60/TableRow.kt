/*
 * Holds the cells of one table row in tokens; __v_create wraps the row in a TableRowReactiveObject
 * with the requested flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class TableRow (
	@JsonNotNull
	open var tokens: UTSArray<TableCell>
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
		return TableRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
