/*
 * Wraps a UserInfo instance so that every property read and write is routed through the uni-app
 * Vue reactive helpers instead of touching the object directly. Each overridden getter hands the
 * property name, the current raw value and the readonly and shallow flags to _tRG, and returns
 * whatever _tRG gives back. Each setter first asks __v_canSet whether the write is allowed. If it
 * is, the setter stores the value on __v_raw and reports the name, old value and new value to
 * _tRS. All property state these accessors read and write lives in __v_raw, and clones made by
 * __v_clone share it.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The UserInfo superclass is built from the fields of __v_raw as they are at this moment. The
 * overridden accessors below never read those copies back, so later changes are seen only through
 * __v_raw. A wrapper built with __v_isReadonly true still accepts calls to set, but whether
 * anything is written depends on __v_canSet.
 */
internal class UserInfoReactiveObject(
    override var __v_raw: UserInfo,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : UserInfo(avatar = __v_raw.avatar, bio = __v_raw.bio, birthday = __v_raw.birthday, city = __v_raw.city, created_at = __v_raw.created_at, display_name = __v_raw.display_name, email = __v_raw.email, email_verified = __v_raw.email_verified, gender = __v_raw.gender, id = __v_raw.id, is_active = __v_raw.is_active, is_media = __v_raw.is_media, is_system = __v_raw.is_system, is_verified = __v_raw.is_verified, is_virtual = __v_raw.is_virtual, last_login_at = __v_raw.last_login_at, is_followed = __v_raw.is_followed, mobile = __v_raw.mobile, mobile_verified = __v_raw.mobile_verified, nickname = __v_raw.nickname, profile = __v_raw.profile, real_name = __v_raw.real_name, statistics = __v_raw.statistics, status = __v_raw.status, updated_at = __v_raw.updated_at, user_type = __v_raw.user_type, username = __v_raw.username, verification = __v_raw.verification), IUTSReactive<UserInfo> {
    /**
     * Returns a new wrapper around the same __v_raw object, not a copy of it, so a readonly clone
     * and a writable one see each other's writes; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInfoReactiveObject {
        return UserInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Declared without a backing field, since both accessors go to __v_raw, so the avatar value
     * held by the UserInfo superclass is never used through this wrapper.
     */
    override var avatar: String?
        get() {
            // The raw value is read here and passed along with the flags, so _tRG decides what
            // this getter returns for the key, rather than the getter returning __v_raw.avatar
            // directly.
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: no exception is
            // thrown, __v_raw keeps its value and _tRS is not called.
            if (!__v_canSet("avatar")) {
                return
            }
            // The old value must be captured before the assignment below. Reading it afterwards
            // would hand _tRS the new value twice, so changing avatar from a to b would be
            // reported as b to b.
            val oldValue = __v_raw.avatar
            __v_raw.avatar = value
            // The string key must match the property name exactly, here as well as in the getter
            // and the __v_canSet call. Renaming the property without updating all three literals
            // would report the change under a stale key.
            _tRS(__v_raw, "avatar", oldValue, value)
        }
    /**
     * Every property from here on repeats the avatar pattern: _tRG on read, then on write
     * __v_canSet, capture of the old value, assignment to __v_raw and _tRS, each keyed by its own
     * name.
     */
    override var bio: String?
        get() {
            return _tRG(__v_raw, "bio", __v_raw.bio, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("bio")) {
                return
            }
            val oldValue = __v_raw.bio
            __v_raw.bio = value
            _tRS(__v_raw, "bio", oldValue, value)
        }
    override var birthday: String?
        get() {
            return _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("birthday")) {
                return
            }
            val oldValue = __v_raw.birthday
            __v_raw.birthday = value
            _tRS(__v_raw, "birthday", oldValue, value)
        }
    override var city: String?
        get() {
            return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val oldValue = __v_raw.city
            __v_raw.city = value
            _tRS(__v_raw, "city", oldValue, value)
        }
    override var created_at: String?
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", oldValue, value)
        }
    override var display_name: String?
        get() {
            return _tRG(__v_raw, "display_name", __v_raw.display_name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("display_name")) {
                return
            }
            val oldValue = __v_raw.display_name
            __v_raw.display_name = value
            _tRS(__v_raw, "display_name", oldValue, value)
        }
    override var email: String?
        get() {
            return _tRG(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("email")) {
                return
            }
            val oldValue = __v_raw.email
            __v_raw.email = value
            _tRS(__v_raw, "email", oldValue, value)
        }
    /**
     * The setter stores null like any other value for nullable flags such as email_verified; null
     * is not treated as a reason to skip the write or the _tRS call.
     */
    override var email_verified: Boolean?
        get() {
            return _tRG(__v_raw, "email_verified", __v_raw.email_verified, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("email_verified")) {
                return
            }
            val oldValue = __v_raw.email_verified
            __v_raw.email_verified = value
            _tRS(__v_raw, "email_verified", oldValue, value)
        }
    override var gender: String?
        get() {
            return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", oldValue, value)
        }
    /**
     * id is typed Any?, so the setter accepts and stores a value of any type as it is, and code
     * reading it must check its type itself.
     */
    override var id: Any?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var is_active: Boolean?
        get() {
            return _tRG(__v_raw, "is_active", __v_raw.is_active, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_active")) {
                return
            }
            val oldValue = __v_raw.is_active
            __v_raw.is_active = value
            _tRS(__v_raw, "is_active", oldValue, value)
        }
    override var is_media: Boolean?
        get() {
            return _tRG(__v_raw, "is_media", __v_raw.is_media, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_media")) {
                return
            }
            val oldValue = __v_raw.is_media
            __v_raw.is_media = value
            _tRS(__v_raw, "is_media", oldValue, value)
        }
    override var is_system: Boolean?
        get() {
            return _tRG(__v_raw, "is_system", __v_raw.is_system, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_system")) {
                return
            }
            val oldValue = __v_raw.is_system
            __v_raw.is_system = value
            _tRS(__v_raw, "is_system", oldValue, value)
        }
    override var is_verified: Boolean?
        get() {
            return _tRG(__v_raw, "is_verified", __v_raw.is_verified, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_verified")) {
                return
            }
            val oldValue = __v_raw.is_verified
            __v_raw.is_verified = value
            _tRS(__v_raw, "is_verified", oldValue, value)
        }
    override var is_virtual: Boolean?
        get() {
            return _tRG(__v_raw, "is_virtual", __v_raw.is_virtual, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_virtual")) {
                return
            }
            val oldValue = __v_raw.is_virtual
            __v_raw.is_virtual = value
            _tRS(__v_raw, "is_virtual", oldValue, value)
        }
    override var last_login_at: String?
        get() {
            return _tRG(__v_raw, "last_login_at", __v_raw.last_login_at, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("last_login_at")) {
                return
            }
            val oldValue = __v_raw.last_login_at
            __v_raw.last_login_at = value
            _tRS(__v_raw, "last_login_at", oldValue, value)
        }
    override var is_followed: Boolean?
        get() {
            return _tRG(__v_raw, "is_followed", __v_raw.is_followed, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_followed")) {
                return
            }
            val oldValue = __v_raw.is_followed
            __v_raw.is_followed = value
            _tRS(__v_raw, "is_followed", oldValue, value)
        }
    override var mobile: String?
        get() {
            return _tRG(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("mobile")) {
                return
            }
            val oldValue = __v_raw.mobile
            __v_raw.mobile = value
            _tRS(__v_raw, "mobile", oldValue, value)
        }
    override var mobile_verified: Boolean?
        get() {
            return _tRG(__v_raw, "mobile_verified", __v_raw.mobile_verified, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("mobile_verified")) {
                return
            }
            val oldValue = __v_raw.mobile_verified
            __v_raw.mobile_verified = value
            _tRS(__v_raw, "mobile_verified", oldValue, value)
        }
    override var nickname: String?
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    /**
     * profile holds a nested Profile object, and the setter replaces the reference on __v_raw as a
     * whole, passing the previous object to _tRS. Changes made inside the existing Profile never
     * run this setter.
     */
    override var profile: Profile?
        get() {
            // The whole Profile object is passed to _tRG together with __v_isShallow, so any
            // handling of its nested fields is left to _tRG and that flag.
            return _tRG(__v_raw, "profile", __v_raw.profile, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("profile")) {
                return
            }
            val oldValue = __v_raw.profile
            __v_raw.profile = value
            _tRS(__v_raw, "profile", oldValue, value)
        }
    override var real_name: String?
        get() {
            return _tRG(__v_raw, "real_name", __v_raw.real_name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("real_name")) {
                return
            }
            val oldValue = __v_raw.real_name
            __v_raw.real_name = value
            _tRS(__v_raw, "real_name", oldValue, value)
        }
    /**
     * statistics and verification follow the same reference-replacing setter as profile. Assigning
     * the same object again still calls _tRS, with equal old and new values, because the setter
     * does not compare them.
     */
    override var statistics: UserStatistics?
        get() {
            return _tRG(__v_raw, "statistics", __v_raw.statistics, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("statistics")) {
                return
            }
            val oldValue = __v_raw.statistics
            __v_raw.statistics = value
            _tRS(__v_raw, "statistics", oldValue, value)
        }
    override var status: String?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var updated_at: String?
        get() {
            return _tRG(__v_raw, "updated_at", __v_raw.updated_at, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("updated_at")) {
                return
            }
            val oldValue = __v_raw.updated_at
            __v_raw.updated_at = value
            _tRS(__v_raw, "updated_at", oldValue, value)
        }
    override var user_type: String?
        get() {
            return _tRG(__v_raw, "user_type", __v_raw.user_type, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("user_type")) {
                return
            }
            val oldValue = __v_raw.user_type
            __v_raw.user_type = value
            _tRS(__v_raw, "user_type", oldValue, value)
        }
    override var username: String?
        get() {
            return _tRG(__v_raw, "username", __v_raw.username, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("username")) {
                return
            }
            val oldValue = __v_raw.username
            __v_raw.username = value
            _tRS(__v_raw, "username", oldValue, value)
        }
    override var verification: Verification?
        get() {
            return _tRG(__v_raw, "verification", __v_raw.verification, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("verification")) {
                return
            }
            val oldValue = __v_raw.verification
            __v_raw.verification = value
            // This is the last reactive property. A field added to UserInfo needs both an override
            // here and a matching argument in the superclass call above; otherwise reads of it
            // through this wrapper would return the copy made at construction.
            _tRS(__v_raw, "verification", oldValue, value)
        }
}
