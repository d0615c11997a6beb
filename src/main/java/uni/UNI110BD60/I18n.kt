/*
 * Holds a locale ref fixed to one language and a translate function t that returns its key
 * unchanged. T wraps t as a named function. updateTitle copies the current page's configured
 * navigationBarTitleText through t into the navigation bar.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref

// 当前语言（仅中文）
val locale: Ref<String> = ref("zh-cn")

@JvmName("getLocaleRef")
fun getLocale(): Ref<String> {
    return locale
}

// 没有翻译表，原文即译文
val t = fun(key: String): String {
    return key
}

fun T(key: String): String {
    return t(key)
}

// 按当前页面的 navigationBarTitleText 设置标题
fun updateTitle() {
    val title = PageStack.current?.route?.style?.getString("navigationBarTitleText")
    // A missing page, route or style, or an empty title, leaves the bar unchanged.
    if (title == null || title == "") {
        return
    }
    setNavigationBarTitle(SetNavigationBarTitleOptions(title = t(title)))
}
