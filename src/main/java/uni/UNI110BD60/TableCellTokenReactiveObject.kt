/*
 * Reactive view of a TableCellToken. Text, type and cellClass are each read through _tRG with the
 * raw token, the key and the wrapper's readonly and shallow flags. They are written by storing
 * into __v_raw and then calling _tRS with the old and new values.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TableCellTokenReactiveObject(__v_raw: TableCellToken, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TableCellToken(__v_raw.text, __v_raw.type, __v_raw.cellClass), IUTSReactive<TableCellToken> {
	override var __v_raw: TableCellToken = __v_raw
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
	/**
	 * The clone keeps the same raw token and swaps only the flags; for example, a readonly clone
	 * and a writable wrapper over one token see the same text.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TableCellTokenReactiveObject {
		return TableCellTokenReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var text: String
		get() {
			return _tRG(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("text")) {
				return
			}
			val oldValue = this.__v_raw.text
			this.__v_raw.text = value
			_tRS(this.__v_raw, "text", oldValue, value)
		}
	override var type: String?
		get() {
			return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// When __v_canSet rejects "type", the setter returns before writing, and the raw token
			// keeps its previous type, null included.
			if (!this.__v_canSet("type")) {
				return
			}
			val oldValue = this.__v_raw.type
			this.__v_raw.type = value
			_tRS(this.__v_raw, "type", oldValue, value)
		}
	override var cellClass: String?
		get() {
			return _tRG(this.__v_raw, "cellClass", this.__v_raw.cellClass, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("cellClass")) {
				return
			}
			val oldValue = this.__v_raw.cellClass
			this.__v_raw.cellClass = value
			_tRS(this.__v_raw, "cellClass", oldValue, value)
		}
}
