/*
 * Process-wide registry of page UIs, plus a single Ui that useUi returns.
 */
package uni.UNI110BD60

import io.dcloud.uts.Map

// 各页面（cl-page）按路径注册的 UI 实例
val list = Map<String, UiInstance>()

private val ui = Ui()

fun useUi(): Ui {
    return ui
}
