/*
 * Wraps an ArticleTimestamps so each of its three fields is read and written through the reactive
 * helpers. The constructor copies the raw values into the superclass fields and then keeps the raw
 * object in __v_raw. After that, every accessor reads and writes __v_raw, not the inherited
 * copies. Getters pass the raw value and the readonly and shallow flags to _tRG. Setters check
 * __v_canSet, write the raw field, then hand the old and new values to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ArticleTimestampsReactiveObject: ArticleTimestamps, IUTSReactive<ArticleTimestamps> {
	constructor(__v_raw: ArticleTimestamps, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.created_at, __v_raw.published_at, __v_raw.updated_at) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	override var __v_raw: ArticleTimestamps;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * Builds a new wrapper around the same raw object with different flags, so changes made
	 * through either wrapper land on one shared instance.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleTimestampsReactiveObject {
		return ArticleTimestampsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var created_at: String
		get() {
			return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow) as String;
		}
		set(value) {
			if (!__v_canSet("created_at")) {
				return;
			}
			var _v_oldValue = __v_raw.created_at;
			__v_raw.created_at = value;
			_tRS(__v_raw, "created_at", _v_oldValue, value);
		}
	override var published_at: String
		get() {
			return _tRG(__v_raw, "published_at", __v_raw.published_at, __v_isReadonly, __v_isShallow) as String;
		}
		set(value) {
			if (!__v_canSet("published_at")) {
				return;
			}
			var _v_oldValue = __v_raw.published_at;
			__v_raw.published_at = value;
			_tRS(__v_raw, "published_at", _v_oldValue, value);
		}
	override var updated_at: String
		get() {
			return _tRG(__v_raw, "updated_at", __v_raw.updated_at, __v_isReadonly, __v_isShallow) as String;
		}
		set(value) {
			if (!__v_canSet("updated_at")) {
				return;
			}
			var _v_oldValue = __v_raw.updated_at;
			__v_raw.updated_at = value;
			_tRS(__v_raw, "updated_at", _v_oldValue, value);
		}
}
