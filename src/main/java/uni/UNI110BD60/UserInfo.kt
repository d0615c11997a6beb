/*
 * Reactive user profile record: every field is nullable with a null default, so a partly filled
 * record still builds, and reactivity comes through a generated wrapper.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * id is Any?, so both numeric and string ids are kept.
 */
open class UserInfo(
    open var avatar: String? = null,
    open var bio: String? = null,
    open var birthday: String? = null,
    open var city: String? = null,
    open var created_at: String? = null,
    open var display_name: String? = null,
    open var email: String? = null,
    open var email_verified: Boolean? = null,
    open var gender: String? = null,
    open var id: Any? = null,
    open var is_active: Boolean? = null,
    open var is_media: Boolean? = null,
    open var is_system: Boolean? = null,
    open var is_verified: Boolean? = null,
    open var is_virtual: Boolean? = null,
    open var last_login_at: String? = null,
    open var is_followed: Boolean? = null,
    open var mobile: String? = null,
    open var mobile_verified: Boolean? = null,
    open var nickname: String? = null,
    open var profile: Profile? = null,
    open var real_name: String? = null,
    open var statistics: UserStatistics? = null,
    open var status: String? = null,
    open var updated_at: String? = null,
    open var user_type: String? = null,
    open var username: String? = null,
    open var verification: Verification? = null,
) : UTSReactiveObject() {
    /**
     * The reactive system calls this to wrap the record; the wrapper is given this instance and
     * the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
