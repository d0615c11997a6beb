/*
 * Wraps a ClListItem so that its six properties are read and written on the raw item, never on the
 * proxy's own inherited fields. Each getter returns what _tRG gives back for the raw item, the
 * field name, the current value and the readonly and shallow flags. Each setter first asks
 * __v_canSet and then writes the raw item. It then passes the old and new value to _tRS. Every
 * proxy and clone built over the same raw item shares its state.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads and writes go to the wrapped raw item and are tracked.
class ClListItemReactiveObject : ClListItem, IUTSReactive<ClListItem> {
	/**
	 * This is the only state the six accessors below touch; the fields inherited from ClListItem
	 * are not read by them.
	 */
	override var __v_raw: ClListItem;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;

	/**
	 * The raw values reach super only to satisfy its constructor; the overridden accessors never
	 * read those copies, so later changes on __v_raw still show through.
	 */
	constructor(__v_raw: ClListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.label, __v_raw.content, __v_raw.icon, __v_raw.arrow, __v_raw.hoverable, __v_raw.disabled) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	/**
	 * The new proxy wraps the same __v_raw with different flags, so a write through either proxy
	 * changes the one shared item.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClListItemReactiveObject {
		return ClListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	open override var label: String
		get() = _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow);
		set(value) {
			// When __v_canSet refuses, the setter returns quietly: the raw item keeps its value
			// and _tRS is not called.
			if (!__v_canSet("label")) {
				return;
			}
			// This is read before the assignment so that _tRS gets the previous value, not the one
			// just written; the five setters below keep the same order.
			val __v_old_label = __v_raw.label;
			__v_raw.label = value;
			_tRS(__v_raw, "label", __v_old_label, value);
		}
	open override var content: String?
		get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("content")) {
				return;
			}
			val __v_old_content = __v_raw.content;
			__v_raw.content = value;
			_tRS(__v_raw, "content", __v_old_content, value);
		}
	open override var icon: String?
		get() = _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("icon")) {
				return;
			}
			val __v_old_icon = __v_raw.icon;
			__v_raw.icon = value;
			_tRS(__v_raw, "icon", __v_old_icon, value);
		}
	open override var arrow: Boolean?
		get() = _tRG(__v_raw, "arrow", __v_raw.arrow, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("arrow")) {
				return;
			}
			val __v_old_arrow = __v_raw.arrow;
			__v_raw.arrow = value;
			_tRS(__v_raw, "arrow", __v_old_arrow, value);
		}
	open override var hoverable: Boolean?
		get() = _tRG(__v_raw, "hoverable", __v_raw.hoverable, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("hoverable")) {
				return;
			}
			val __v_old_hoverable = __v_raw.hoverable;
			__v_raw.hoverable = value;
			_tRS(__v_raw, "hoverable", __v_old_hoverable, value);
		}
	open override var disabled: Boolean?
		get() = _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("disabled")) {
				return;
			}
			val __v_old_disabled = __v_raw.disabled;
			__v_raw.disabled = value;
			_tRS(__v_raw, "disabled", __v_old_disabled, value);
		}
}
