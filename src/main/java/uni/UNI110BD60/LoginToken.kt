/*
 * Turns any login response into a Token by a JSON round trip, so camelCase, snake_case and short
 * refresh-token names are all accepted, then stores what it finds.
 */
package uni.UNI110BD60

import io.dcloud.uts.JSON

/**
 * Keeps what a login returned: the refresh token (with the server's expiry, when it sends one)
 * and, through user.setToken, the access token and user id, which also binds the push client id.
 */
internal fun saveLoginToken(res: Any?): Token? {
    val token = JSON.parse<Token>(JSON.stringify(res)) ?: return null
    val refreshToken = token.refreshToken ?: token.refresh_token ?: token.refresh
    if (refreshToken != null && refreshToken != "") {
        val expires = token.refreshExpiresIn ?: token.refresh_expires_in
        // Without a numeric server expiry, 0 is passed as the expiry argument and no source marker
        // is written.
        storage.set("refreshToken", refreshToken, if (expires is Number) expires else 0)
        if (expires is Number) {
            storage.set("refreshTokenExpireSource", "server", 0)
        }
    }
    user.setToken(token)
    return token
}
