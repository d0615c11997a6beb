/*
 * Holds a token payload as a UTSObject whose fields all start as null. It lists camelCase,
 * snake_case and short spellings of the token, refresh token, expiry times, user and id side by
 * side, so a payload using any of these spellings fills the matching field.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

/**
 * Expiry and id fields are typed Any? and can take a number, a string or another value; the three
 * user fields share TokenUser.
 */
open class Token(
    var token: String? = null,
    var accessToken: String? = null,
    var access_token: String? = null,
    var refreshToken: String? = null,
    var refresh_token: String? = null,
    var refresh: String? = null,
    var expiresIn: Any? = null,
    var expires_in: Any? = null,
    var expires: Any? = null,
    var expire: Any? = null,
    var exp: Any? = null,
    var expiresAt: Any? = null,
    var expires_at: Any? = null,
    var expireTime: Any? = null,
    var expire_time: Any? = null,
    var expiredAt: Any? = null,
    var expired_at: Any? = null,
    var expireAt: Any? = null,
    var expire_at: Any? = null,
    var refreshExpiresIn: Any? = null,
    var refresh_expires_in: Any? = null,
    var refreshExpiresAt: Any? = null,
    var refresh_expires_at: Any? = null,
    var refreshExpireTime: Any? = null,
    var refresh_expire_time: Any? = null,
    var refreshExpiredAt: Any? = null,
    var refresh_expired_at: Any? = null,
    var user: TokenUser? = null,
    var userInfo: TokenUser? = null,
    var user_info: TokenUser? = null,
    var userId: Any? = null,
    var user_id: Any? = null,
    var id: Any? = null
) : UTSObject()
