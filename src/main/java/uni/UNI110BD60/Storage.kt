/*
 * Wraps the uni-app synchronous storage API and adds an optional expiry: set stores the value
 * under key and an expiry time in milliseconds under key plus EXPIRES_SUFFIX. hasExpires and
 * isExpired read that companion key, and remove deletes both entries. get, info and once return
 * stored data without checking expiry, so callers that care about expiry call isExpired first.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.getStorageInfoSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

open class Storage {
    open fun get(key: String): Any? {
        return getStorageSync(key)
    }

    open fun info(): UTSJSONObject {
        val info = getStorageInfoSync() as GetStorageInfoSuccess;
        val res = UTSJSONObject();
        // Each key that storage info reports is read back through get, so expiry companion keys
        // appear in the result next to ordinary keys.
        info.keys.forEach(fun(key: String){
            res.set(key, get(key));
        } as (key: String) -> Unit)
        return res;
    }

    open fun set(key: String, `value`: Any?, expires: Number) {
        setStorageSync(key, `value`);
        // expires is in seconds: a value of 60 at current time T ms stores T + 60000. Zero or less
        // deletes any earlier expiry, so the key stops expiring.
        if (expires > 0) {
            val expiresAt = Date().getTime() + (expires * 1000);
            setStorageSync(key + EXPIRES_SUFFIX, expiresAt);
        } else {
            removeStorageSync(key + EXPIRES_SUFFIX);
        }
    }

    open fun hasExpires(key: String): kotlin.Boolean {
        val expiresAt = getStorageSync(key + EXPIRES_SUFFIX);
        if (expiresAt == null) {
            return false;
        }
        // A stored empty string counts as no expiry; any other stored value counts as having one,
        // even a value that is not a number.
        return !(UTSAndroid.`typeof`(expiresAt) == "string" && (expiresAt as String) == "");
    }

    open fun isExpired(key: String): kotlin.Boolean { // 检查某个键是否过期
        val value = getStorageSync(key);
        if (value == null || value == "") {
            return true;
        }
        val expiresAt = getStorageSync(key + EXPIRES_SUFFIX);
        if (expiresAt == null || expiresAt == "") { // 如果没有过期时间信息，则视为非过期
            return false;
        }
        // Numbers are used as they are and strings are parsed. Any other type counts as expired,
        // and so does a string that parseFloat turns into NaN.
        val expiry = (if (UTSAndroid.`typeof`(expiresAt) == "number") {
            expiresAt as Number
        } else if (UTSAndroid.`typeof`(expiresAt) == "string") {
            parseFloat(expiresAt as String)
        } else {
            return true;
        });
        if (isNaN(expiry)) {
            return true;
        }
        // An expiry equal to the current time already counts as expired.
        return (expiry - Date().getTime()) <= 0;
    }

    open fun remove(key: String) { // 删除某个键对应的数据及其过期信息
        removeStorageSync(key);
        removeStorageSync(key + EXPIRES_SUFFIX);
    }

    open fun clear() {
        clearStorageSync();
    }

    open fun once(key: String): Any? {
        val res = get(key);
        remove(key);
        return res;
    }

}
