/*
 * Reactive view of a TableCell whose tokens and cellStyle accessors read from and write to the
 * wrapped raw cell instead of the fields inherited from TableCell.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The tokens and cellStyle given to the parent constructor fill only the inherited fields; the
 * overridden accessors below use __v_raw alone.
 */
class TableCellReactiveObject(__v_raw: TableCell, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TableCell(__v_raw.tokens, __v_raw.cellStyle), IUTSReactive<TableCell> {
	override var __v_raw: TableCell = __v_raw
	override var __v_isReadonly: Boolean = __v_isReadonly
	override var __v_isShallow: Boolean = __v_isShallow
	override var __v_skip: Boolean = __v_skip
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON(this)
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog(this)
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple(this)
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TableCellReactiveObject {
		return TableCellReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var tokens: UTSArray<TableCellToken>
		get() {
			return _tRG(this.__v_raw, "tokens", this.__v_raw.tokens, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// A refused key makes the setter return at once, so neither the raw tokens nor _tRS
			// see the new value.
			if (!this.__v_canSet("tokens")) {
				return
			}
			val oldValue = this.__v_raw.tokens
			this.__v_raw.tokens = value
			_tRS(this.__v_raw, "tokens", oldValue, value)
		}
	override var cellStyle: UTSJSONObject
		get() {
			return _tRG(this.__v_raw, "cellStyle", this.__v_raw.cellStyle, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("cellStyle")) {
				return
			}
			// The old value is read before the raw field is overwritten so that _tRS gets both the
			// previous and the new style.
			val oldValue = this.__v_raw.cellStyle
			this.__v_raw.cellStyle = value
			_tRS(this.__v_raw, "cellStyle", oldValue, value)
		}
}
