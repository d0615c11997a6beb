/*
 * Handles a publish tap: when canPublish is false it shows a toast and stops; otherwise it shows a
 * loading indicator, then calls zhuanfa or pushlishData.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun clicksend(canPublish: ComputedRef<Boolean>, isAiImageMode: Ref<Boolean>, ui: Ui, title: Ref<String>, zhuanfa: () -> UTSPromise<Unit>, pushlishData: (data: String) -> Unit): Unit {
    if (!canPublish.value) {
        // The toast text depends on isAiImageMode.
        showToast(ShowToastOptions(title = if (isAiImageMode.value) {
            "请输入内容"
        } else {
            "图片加载中..."
        }, icon = "none"))
        return
    }
    ui.showLoading(t("发布中...") as String)
    // Only a title equal to the fixed prefix plus config.name takes the zhuanfa route; any other
    // title calls pushlishData with "published".
    if (title.value == "转发" + config.name) {
        zhuanfa()
    } else {
        pushlishData("published")
    }
}
