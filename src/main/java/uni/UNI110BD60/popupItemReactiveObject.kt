/*
 * Stands in for a popupItem while routing icon and text to the wrapped __v_raw. Reads go through
 * _tRG with the readonly and shallow flags, and accepted writes update __v_raw and then call _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class popupItemReactiveObject(
	override var __v_raw: popupItem,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean
) : popupItem(
	icon = __v_raw.icon,
	text = __v_raw.text
), IUTSReactive<popupItem> {
	@Suppress("INVISIBLE_REFERENCE")
	override fun __v_clone(
		__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
	): popupItemReactiveObject {
		return popupItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	@Suppress("NAME_SHADOWING")
	override var icon: String
		get() {
			return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("icon")
			// If __v_canSet refuses the key, the assignment is dropped without an error and _tRS
			// is not called.
			if (!__v_canSet) {
				return
			}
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
