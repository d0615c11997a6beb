/*
 * Wraps an AiUserInfo so that reads and writes of its three fields pass through the reactive
 * hooks. The constructor hands the raw values to the AiUserInfo base, but the overriding
 * properties read and write __v_raw instead. Each getter goes through _tRG with the read-only and
 * shallow flags. Each setter asks __v_canSet, writes the raw field and then passes the old and new
 * values to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a raw AiUserInfo; every field is forwarded to __v_raw.
 */
class AiUserInfoReactiveObject : AiUserInfo, IUTSReactive<AiUserInfo> {
	constructor(__v_raw: AiUserInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw._id, __v_raw.nickname, __v_raw.avatar_file) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	override var __v_raw: AiUserInfo;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AiUserInfoReactiveObject {
		// The clone shares the same __v_raw, so a write through either view reaches one object.
		return AiUserInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var _id: String?
		get() {
			return _tRG(__v_raw, "_id", __v_raw._id, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// A refused write returns before raw is changed or _tRS is called.
			if (!__v_canSet("_id")) {
				return;
			}
			// The old value is captured before the write, so _tRS receives both values.
			val _v_oldValue = __v_raw._id;
			__v_raw._id = value;
			_tRS(__v_raw, "_id", _v_oldValue, value);
		}
	override var nickname: String?
		get() {
			return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("nickname")) {
				return;
			}
			val _v_oldValue = __v_raw.nickname;
			__v_raw.nickname = value;
			_tRS(__v_raw, "nickname", _v_oldValue, value);
		}
	override var avatar_file: AvatarFile?
		get() {
			return _tRG(__v_raw, "avatar_file", __v_raw.avatar_file, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("avatar_file")) {
				return;
			}
			val _v_oldValue = __v_raw.avatar_file;
			__v_raw.avatar_file = value;
			_tRS(__v_raw, "avatar_file", _v_oldValue, value);
		}
}
