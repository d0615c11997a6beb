/*
 * Holds the signed-in user's session: the access token, the user id, and reactive refs for the
 * profile and the statistics, all kept in step with persistent storage. The constructor restores
 * token, id and profile from storage. setToken and set write them back. get() needs both token and
 * userId; it loads the profile and then the statistics. refreshToken() trades the stored refresh
 * token for a new access token through setToken. clear() and logout() wipe both memory and
 * storage.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.getPushClientId
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions

open class User() {
    open var token: String? = null
    /**
     * The id may arrive as a number or a string, so it is compared with "" and rendered in base 10
     * when building URLs.
     */
    open var userId: Any? = null
    open var info: Ref<UserInfo?> = ref<UserInfo?>(null)
    /**
     * All-zero statistics are the empty state, and clear() resets to the same value.
     */
    open var stats: Ref<UserStats> = ref(UserStats(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
    init {
        val storedUserInfo = storage.get("userInfo")
        val storedToken = storage.get("token") as String?
        val storedUserId = storage.get("userId")
        val tokenExpireSource = storage.get("tokenExpireSource") as String?
        // A stored token whose expiry was not set by the server is written back with expiry 0
        if (storedToken != null && storedToken != "" && tokenExpireSource != "server" && storage.hasExpires("token")) {
            storage.set("token", storedToken, 0)
        }
        // An empty stored id is treated as absent and leaves userId null.
        if (!isNull(storedUserId) && storedUserId != "") {
            this.userId = storedUserId
        }
        this.token = if (storedToken != null && storedToken != "") storedToken else null
        // Restoring through set() also writes the profile back to storage, and may replace userId
        // with the profile's own id.
        if (storedUserInfo != null && isObject(storedUserInfo)) {
            this.set(storedUserInfo)
        }
    }
    open fun get(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Without both a token and an id this resolves at once with no request.
            if (this.token == null || this.token == "" || this.userId == null || this.userId == "") {
                return@w
            }
            // The empty catch swallows request failures, so the returned promise resolves whether
            // or not the profile loaded.
            await(request(RequestOptions__1("/users/" + (this.userId!!).toString(10), "GET")).then(fun(res: Any?): Unit {
                if (res != null) {
                    this.set(res)
                    // Statistics load only after a non-null profile response, using the userId
                    // that set() may just have updated.
                    this.refreshStats()
                }
            }
            ).`catch`<Unit>(fun() {
            }
            ))
        })
    }
    open fun set(data: Any) {
        if (isNull(data)) return
        // The payload must be a UTSJSONObject; the cast throws otherwise.
        val userInfo = data as UTSJSONObject
        // The JSON string round trip turns the loose object into a typed UserInfo, while storage
        // keeps the raw data.
        this.info.value = JSON.parse<UserInfo>(userInfo.toJSONObject().toJSONString())!!
        // An id in the profile takes precedence over any earlier userId and is persisted.
        if (this.info.value != null && !isNull(this.info.value!!.id)) {
            this.userId = this.info.value!!.id!!
            storage.set("userId", this.userId!!, 0)
        }
        storage.set("userInfo", data, 0)
    }
    open fun refreshStats() {
        if (isNull(this.userId) || this.userId == "") return
        request(RequestOptions__1("/users/" + this.userId.toString_number_nullable(10) + "/statistics", "GET"))
            .then(fun(res: Any?) {
                val statsData = res as UTSJSONObject
                val convertedStats = JSON.parse<UserStats>(statsData.toJSONObject().toJSONString())!!
                this.updateStats(convertedStats)
            }
            ).`catch`<Unit>(fun() {
            }
            )
    }
    open fun updateStats(newStats: UserStats) {
        this.stats.value = newStats
    }
    open fun update(data: Any): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            console.log(data, "更新用户信息参数值")
            if (isNull(data) || isNull(this.info.value)) {
                return@w false
            }
            // Fields are copied into the local profile before the PUT, so they stay changed even
            // when the request fails and false is returned.
            forInObject(data, fun(value: Any?, key: String) {
                this.info.value!!.set(key, value)
            }
            )
            try {
                // The server receives the original data object, not the merged profile.
                await(request(RequestOptions__1("/users/" + this.userId.toString_number_nullable(10), "PUT", data)))
                return@w true
            }
            catch (error: Throwable) {
                console.error("更新用户信息失败:", error)
                return@w false
            }
        })
    }
    /**
     * Only the profile is dropped; the token and userId stay, so isLoggedIn() can still return
     * true.
     */
    open fun remove() {
        this.info.value = null
        storage.remove("userInfo")
    }
    /**
     * This reports a missing profile, not a logged-out state.
     */
    open fun isNull(): Boolean {
        return this.info.value == null
    }
    open fun isLoggedIn(): Boolean {
        if (this.token != null && this.token != "") {
            // Only a server-set expiry counts. For example, a token with tokenExpireSource
            // "server" that has expired, plus a non-empty refresh token that has not expired,
            // still yields true.
            val accessTokenServerExpired = storage.get("tokenExpireSource") == "server" && storage.hasExpires("token") && storage.isExpired("token")
            if (accessTokenServerExpired) {
                val refreshToken = storage.get("refreshToken")
                val hasRefreshToken = refreshToken != null && refreshToken != ""
                val refreshTokenExpired = storage.get("refreshTokenExpireSource") == "server" && storage.hasExpires("refreshToken") && storage.isExpired("refreshToken")
                return hasRefreshToken && !refreshTokenExpired
            }
            return true
        }
        return false
    }
    open fun clear() {
        storage.remove("userInfo")
        storage.remove("token")
        storage.remove("userId")
        storage.remove("refreshToken")
        storage.remove("tokenExpireSource")
        storage.remove("refreshTokenExpireSource")
        this.token = null
        this.userId = null
        this.stats.value = UserStats(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        // remove() removes userInfo again and nulls the profile ref.
        this.remove()
    }
    open fun logout() {
        this.clear()
        router.login()
    }
    open fun setToken(data: Token) {
        val nextToken = getTokenValue(data)
        // An empty token value is ignored and the previous session is left intact.
        if (nextToken == "") return
        this.token = nextToken
        // The current userId is passed along so the token data can fall back to it.
        val nextUserId = getUserIdFromTokenData(data, this.userId)
        this.userId = nextUserId
        storage.set("token", nextToken, 0)
        if (!isNull(nextUserId)) {
            storage.set("userId", nextUserId!!, 0)
        }
        getPushClientId(GetPushClientIdOptions(success = { val cid: String = it.cid
            if (cid.length > 0) {
                registerPushToken(cid).`catch`<Unit>(fun(error: Any?) {
                    console.log("推送功能实现[push] rebind after login failed", error)
                }
                )
            }
        }
        ))
    }
    /**
     * Resolves with the new token string after setToken has stored it. It rejects with a message
     * object when the response is null, does not parse, or carries an empty token. Request errors
     * are passed to reject unchanged.
     */
    open fun refreshToken(): UTSPromise<String> {
        return UTSPromise<String>(fun(resolve, reject): Unit {
            request(RequestOptions__1("/app/user/login/refreshToken", "POST", object : UTSJSONObject() {
                // The request body carries whatever refresh token is in storage, even when none is
                // stored.
                var refreshToken = storage.get("refreshToken")
            }
                )).then(fun(res: Any?) {
                if (res != null) {
                    val token = JSON.parse<Token>((res as UTSJSONObject).toJSONObject().toJSONString())
                    if (token != null) {
                        val nextToken = getTokenValue(token)
                        if (nextToken == "") {
                            reject(object : UTSJSONObject() {
                                var message: String = "refresh token invalid"
                            })
                            return
                        }
                        this.setToken(token)
                        resolve(nextToken)
                        return
                    }
                }
                reject(object : UTSJSONObject() {
                    var message: String = "refresh token invalid"
                })
            }
            ).`catch`<Unit>(fun(error: Any?) {
                reject(error)
            }
            )
        }
        )
    }
}
