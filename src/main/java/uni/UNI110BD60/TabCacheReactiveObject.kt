/*
 * Wraps a TabCache so that reads and writes of list and loaded pass through the reactive helpers
 * while the data itself stays in __v_raw. Each getter hands _tRG the raw object, the key name, the
 * raw value and this wrapper's readonly and shallow flags. Each setter first asks __v_canSet, then
 * writes the raw field and hands the key with the old and new values to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class TabCacheReactiveObject(__v_raw: TabCache, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TabCache(__v_raw.list, __v_raw.loaded), IUTSReactive<TabCache> {
	override var __v_raw: TabCache = __v_raw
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
	 * Builds a fresh wrapper over the same raw TabCache with new flags, so writes made through
	 * either wrapper land in one object.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabCacheReactiveObject {
		return TabCacheReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var list: UTSArray<UTSJSONObject>
		get() {
			return _tRG(this.__v_raw, "list", this.__v_raw.list, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("list")) {
				return
			}
			val oldValue = this.__v_raw.list
			this.__v_raw.list = value
			_tRS(this.__v_raw, "list", oldValue, value)
		}
	override var loaded: Boolean
		get() {
			return _tRG(this.__v_raw, "loaded", this.__v_raw.loaded, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("loaded")) {
				return
			}
			val oldValue = this.__v_raw.loaded
			this.__v_raw.loaded = value
			_tRS(this.__v_raw, "loaded", oldValue, value)
		}
}
