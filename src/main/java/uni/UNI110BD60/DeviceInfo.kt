/*
 * Platform and screen queries that read system or window info fresh on every call; isDark and
 * isApp return fixed values.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed

// The app follows the light theme only (no theme switch exists in the app).
val isDark: ComputedRef<Boolean> = computed(fun(): Boolean {
    return false
})

val isApp: () -> Boolean = fun(): Boolean {
    return true
}

/**
 * Compares the platform string exactly, so only lowercase "android" matches.
 */
fun isAppAndroid(): Boolean {
    return getSystemInfoSync().platform == "android"
}

fun isAppIOS(): Boolean {
    return getSystemInfoSync().platform == "ios"
}

// Safe-area inset in px on the given side ("top" or "bottom").
fun getSafeAreaHeight(type: String): Number {
    val insets = getWindowInfo().safeAreaInsets
    // Any type other than "top" returns the bottom inset.
    return if (type == "top") insets.top else insets.bottom
}

fun getDevicePixelRatio(): Number {
    return getWindowInfo().pixelRatio
}
