/*
 * Gives a reactive view over a UserSummary, where avatar, username and id are read from the
 * wrapped __v_raw through _tRG. Writes go through a __v_canSet check, a raw write and a _tRS call
 * with the old and new value. __v_clone builds another view over the same raw object with other
 * flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserSummaryReactiveObject : UserSummary, IUTSReactive<UserSummary> {
    override var __v_raw: UserSummary
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): UserSummaryReactiveObject {
        return UserSummaryReactiveObject(__v_raw, isReadonly, isShallow, skip)
    }
    override var avatar: String?
        get() = _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("avatar")) {
                 return
            }
            val oldValue = __v_raw.avatar
            __v_raw.avatar = value
            _tRS<String?>(__v_raw, "avatar", oldValue, value)
        }
    override var username: String?
        get() = _tRG(__v_raw, "username", __v_raw.username, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("username")) {
                 return
            }
            val oldValue = __v_raw.username
            __v_raw.username = value
            _tRS<String?>(__v_raw, "username", oldValue, value)
        }
    /**
     * id is a non-null Any, so the setter takes any non-null value, such as a number or a string,
     * and _tRS is typed Any to match.
     */
    override var id: Any
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) {
                 return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS<Any>(__v_raw, "id", oldValue, value)
        }
    /**
     * Passes the raw object's avatar, username and id to UserSummary's constructor in that order,
     * then keeps the raw object and the flags.
     */
    constructor(__v_raw: UserSummary, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.avatar, __v_raw.username, __v_raw.id) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
