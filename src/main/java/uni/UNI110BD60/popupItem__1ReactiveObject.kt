/*
 * Routes icon and text of a popupItem__1 to the wrapped __v_raw. Each read returns what _tRG gives
 * for the current raw value, and each write permitted by __v_canSet updates __v_raw and then calls
 * _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class popupItem__1ReactiveObject(
	override var __v_raw: popupItem__1,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean
) : popupItem__1(
	icon = __v_raw.icon,
	text = __v_raw.text
), IUTSReactive<popupItem__1> {
	@Suppress("INVISIBLE_REFERENCE")
	override fun __v_clone(
		__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
	): popupItem__1ReactiveObject {
		// The new wrapper shares __v_raw with this one, so a text value set through the clone is
		// read back by the original.
		return popupItem__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	@Suppress("NAME_SHADOWING")
	override var icon: String
		get() {
			return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("icon")
			if (!__v_canSet) {
				return
			}
			// Captured first because the next line overwrites it, so _tRS receives both the old
			// and the new value.
			val result = __v_raw.icon
			__v_raw.icon = value
			_tRS(__v_raw, "icon", result, value)
		}
	@Suppress("NAME_SHADOWING")
	override var text: String
		get() {
			return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("text")
			if (!__v_canSet) {
				return
			}
			val result = __v_raw.text
			__v_raw.text = value
			_tRS(__v_raw, "text", result, value)
		}
}
