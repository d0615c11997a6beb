/*
 * Proxies a ClListViewItem. Each of its five properties reads through _tRG with the raw item,
 * field name, current value and the readonly and shallow flags. A write happens only after
 * __v_canSet allows that field, and the old and new values then go to _tRS. All state lives in
 * __v_raw, which clones share.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy: reads and writes go to the wrapped raw item and are tracked.
class ClListViewItemReactiveObject : ClListViewItem, IUTSReactive<ClListViewItem> {
	/**
	 * Holds label, value, index, height and children for every accessor; the fields inherited from
	 * ClListViewItem are not consulted.
	 */
	override var __v_raw: ClListViewItem;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;

	constructor(__v_raw: ClListViewItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.label, __v_raw.value, __v_raw.index, __v_raw.height, __v_raw.children) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	/**
	 * Keeps the same __v_raw; only the three flags differ from this proxy.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClListViewItemReactiveObject {
		return ClListViewItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	open override var label: String?
		get() = _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("label")) {
				return;
			}
			val __v_old_label = __v_raw.label;
			__v_raw.label = value;
			_tRS(__v_raw, "label", __v_old_label, value);
		}
	/**
	 * Inside this setter, value names the incoming parameter, and the stored one must be reached
	 * as __v_raw.value.
	 */
	open override var value: Any?
		get() = _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("value")) {
				return;
			}
			val __v_old_value = __v_raw.value;
			__v_raw.value = value;
			_tRS(__v_raw, "value", __v_old_value, value);
		}
	open override var index: String?
		get() = _tRG(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("index")) {
				return;
			}
			val __v_old_index = __v_raw.index;
			__v_raw.index = value;
			_tRS(__v_raw, "index", __v_old_index, value);
		}
	open override var height: Number?
		get() = _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("height")) {
				return;
			}
			val __v_old_height = __v_raw.height;
			__v_raw.height = value;
			_tRS(__v_raw, "height", __v_old_height, value);
		}
	open override var children: UTSArray<ClListViewItem>?
		get() = _tRG(__v_raw, "children", __v_raw.children, __v_isReadonly, __v_isShallow);
		set(value) {
			// A refused write leaves the raw children untouched and sends no notification.
			if (!__v_canSet("children")) {
				return;
			}
			val __v_old_children = __v_raw.children;
			__v_raw.children = value;
			_tRS(__v_raw, "children", __v_old_children, value);
		}
}
