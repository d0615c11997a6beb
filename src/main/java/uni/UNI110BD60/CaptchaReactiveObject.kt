/*
 * Reactive view of a Captcha that forwards all four fields to the wrapped raw object. Each getter
 * hands the raw object, field name, current raw value and readonly and shallow flags to _tRG; each
 * setter runs guard, write, then notify.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Superclass arguments are only initial copies of the raw fields; the overridden accessors do not
 * read them, so the raw object stays the single source.
 */
class CaptchaReactiveObject(override var `__v_raw`: Captcha, override var `__v_isReadonly`: Boolean, override var `__v_isShallow`: Boolean, override var `__v_skip`: Boolean): Captcha(`__v_raw`.visible, `__v_raw`.loading, `__v_raw`.sending, `__v_raw`.img), IUTSReactive<Captcha> {
	override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): CaptchaReactiveObject {
		return CaptchaReactiveObject(this.`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
	}
	override var visible: Boolean
	get() = _tRG(`__v_raw`, "visible", `__v_raw`.visible, `__v_isReadonly`, `__v_isShallow`)
	set(value) {
		// If __v_canSet refuses the field, the assignment is silently dropped and nothing reaches
		// _tRS.
		if (!this.`__v_canSet`("visible")) {
			return
		}
		// The old value must be captured before the write, or _tRS would receive the new value
		// twice.
		val oldValue = this.`__v_raw`.visible
		this.`__v_raw`.visible = value
		_tRS(this.`__v_raw`, "visible", oldValue, value)
	}
	override var loading: Boolean
	get() = _tRG(`__v_raw`, "loading", `__v_raw`.loading, `__v_isReadonly`, `__v_isShallow`)
	set(value) {
		if (!this.`__v_canSet`("loading")) {
			return
		}
		val oldValue = this.`__v_raw`.loading
		this.`__v_raw`.loading = value
		_tRS(this.`__v_raw`, "loading", oldValue, value)
	}
	override var sending: Boolean
	get() = _tRG(`__v_raw`, "sending", `__v_raw`.sending, `__v_isReadonly`, `__v_isShallow`)
	set(value) {
		if (!this.`__v_canSet`("sending")) {
			return
		}
		val oldValue = this.`__v_raw`.sending
		this.`__v_raw`.sending = value
		_tRS(this.`__v_raw`, "sending", oldValue, value)
	}
	override var img: String
	get() = _tRG(`__v_raw`, "img", `__v_raw`.img, `__v_isReadonly`, `__v_isShallow`)
	set(value) {
		if (!this.`__v_canSet`("img")) {
			return
		}
		val oldValue = this.`__v_raw`.img
		this.`__v_raw`.img = value
		_tRS(this.`__v_raw`, "img", oldValue, value)
	}
}
