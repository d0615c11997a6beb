/*
 * Wraps a LoginForm so that reads and writes of phone, smsCode and email pass through the reactive
 * helpers, while the data stays in __v_raw. Each getter reads the raw field and returns what _tRG
 * gives back for it. Each setter asks __v_canSet, writes the raw field, then hands the old and new
 * value to _tRS. The values passed to super only fill LoginForm's own backing fields through its
 * initializers, and the overriding accessors never read those fields.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LoginFormReactiveObject : LoginForm, IUTSReactive<LoginForm> {
    override var __v_raw: LoginForm
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The flags belong to this wrapper alone; the raw form is kept by reference, not copied.
     */
    constructor(__v_raw: LoginForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.phone, __v_raw.smsCode, __v_raw.email) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LoginFormReactiveObject {
        return LoginFormReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var phone: String
        get() {
            return _tRG<String>(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("phone")) {
                return
            }
            // The old value must be read before the write below, so that _tRS receives both the
            // previous and the new value.
            val phone = this.__v_raw.phone
            this.__v_raw.phone = value
            _tRS<String>(this.__v_raw, "phone", phone, value)
        }
    override var smsCode: String
        get() {
            return _tRG<String>(this.__v_raw, "smsCode", this.__v_raw.smsCode, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("smsCode")) {
                return
            }
            val smsCode = this.__v_raw.smsCode
            this.__v_raw.smsCode = value
            _tRS<String>(this.__v_raw, "smsCode", smsCode, value)
        }
    override var email: String
        get() {
            return _tRG<String>(this.__v_raw, "email", this.__v_raw.email, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("email")) {
                return
            }
            val email = this.__v_raw.email
            this.__v_raw.email = value
            _tRS<String>(this.__v_raw, "email", email, value)
        }
}
