/*
 * Reactive view of a TableRow; its only property, tokens, reads the raw row's cell array through
 * _tRG and writes it through __v_canSet, the raw field and _tRS in that order.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class TableRowReactiveObject(__v_raw: TableRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TableRow(__v_raw.tokens), IUTSReactive<TableRow> {
	override var __v_raw: TableRow = __v_raw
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
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TableRowReactiveObject {
		return TableRowReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var tokens: UTSArray<TableCell>
		get() {
			// The readonly and shallow flags of this wrapper go with every read, so two wrappers
			// over one row can pass different flags for the same array.
			return _tRG(this.__v_raw, "tokens", this.__v_raw.tokens, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("tokens")) {
				return
			}
			val oldValue = this.__v_raw.tokens
			this.__v_raw.tokens = value
			_tRS(this.__v_raw, "tokens", oldValue, value)
		}
}
