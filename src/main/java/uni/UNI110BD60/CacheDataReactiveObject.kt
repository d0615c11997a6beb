/*
 * Reactive view of a CacheData: the key is read through _tRG and written back to the wrapped raw
 * object, which every clone made by __v_clone shares.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The key passed to the superclass is only a starting copy; the accessors below read and write
 * __v_raw instead.
 */
class CacheDataReactiveObject(override var `__v_raw`: CacheData, override var `__v_isReadonly`: Boolean, override var `__v_isShallow`: Boolean, override var `__v_skip`: Boolean): CacheData(`__v_raw`.key), IUTSReactive<CacheData> {
	override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): CacheDataReactiveObject {
		return CacheDataReactiveObject(this.`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
	}
	override var key: Number
	get() = _tRG(`__v_raw`, "key", `__v_raw`.key, `__v_isReadonly`, `__v_isShallow`)
	set(value) {
		if (!this.`__v_canSet`("key")) {
			return
		}
		val oldValue = this.`__v_raw`.key
		this.`__v_raw`.key = value
		_tRS(this.`__v_raw`, "key", oldValue, value)
	}
}
