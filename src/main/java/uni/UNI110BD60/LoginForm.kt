/*
 * Reactive-capable form of three strings; __v_create hands back a LoginFormReactiveObject that
 * wraps this instance with the requested readonly, shallow and skip flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LoginForm(phone: String, smsCode: String, email: String) : UTSReactiveObject() {
    @JsonNotNull
    open var phone: String = phone
    @JsonNotNull
    open var smsCode: String = smsCode
    @JsonNotNull
    open var email: String = email
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LoginFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
