/*
 * Reads the login token from synchronous storage for AI calls. A missing token fails with a
 * login-required message, and any other failure with a generic authentication error.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSError

internal suspend fun llmModelToken(): String {
    try {
        var token: String;
        val storedToken = getStorageSync("token");
        // A null value and an empty string both count as not logged in.
        if (storedToken == null || storedToken == "") {
            throw UTSError("请先登录后使用AI功能");
        }
        // A non-string stored value makes this cast throw, and the catch turns that into the
        // generic error.
        token = storedToken as String;
        return token;
    }
    catch (e: Throwable) {
        // the missing-login error is passed on unchanged
        if (e.message == "请先登录后使用AI功能") {
            throw e;
        }
        throw UTSError("获取用户认证信息失败");
    }
}
