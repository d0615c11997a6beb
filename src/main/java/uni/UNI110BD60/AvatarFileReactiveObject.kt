/*
 * Wraps an AvatarFile so its url and file_id go through the reactive helpers. Reads pass through
 * _tRG with the readonly and shallow flags. Writes check __v_canSet, update the raw object and
 * report the old and new values to _tRS. The superclass receives copies of the raw values, but the
 * accessors only touch __v_raw.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AvatarFileReactiveObject: AvatarFile, IUTSReactive<AvatarFile> {
	constructor(__v_raw: AvatarFile, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.url, __v_raw.file_id) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	override var __v_raw: AvatarFile;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AvatarFileReactiveObject {
		return AvatarFileReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var url: String?
		get() {
			return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow) as String?;
		}
		set(value) {
			if (!__v_canSet("url")) {
				return;
			}
			// The old value is captured before the write so _tRS can receive both values. A null
			// url is stored and passed like any other value.
			var _v_oldValue = __v_raw.url;
			__v_raw.url = value;
			_tRS(__v_raw, "url", _v_oldValue, value);
		}
	override var file_id: String?
		get() {
			return _tRG(__v_raw, "file_id", __v_raw.file_id, __v_isReadonly, __v_isShallow) as String?;
		}
		set(value) {
			if (!__v_canSet("file_id")) {
				return;
			}
			var _v_oldValue = __v_raw.file_id;
			__v_raw.file_id = value;
			_tRS(__v_raw, "file_id", _v_oldValue, value);
		}
}
