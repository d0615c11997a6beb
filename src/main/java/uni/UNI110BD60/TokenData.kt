/*
 * Both helpers try the field names in a fixed order and return the first non-null one.
 */
package uni.UNI110BD60

// 令牌数据的几种写法：取访问令牌，没有则为 ""
internal fun getTokenValue(data: Token): String {
    return data.token ?: data.accessToken ?: data.access_token ?: ""
}

// 令牌数据里的用户 id，没有则沿用当前的
internal fun getUserIdFromTokenData(data: Token, current: Any?): Any? {
    return data.userId ?: data.user_id ?: data.user?.id ?: data.userInfo?.id ?: data.user_info?.id ?: data.id ?: current
}
