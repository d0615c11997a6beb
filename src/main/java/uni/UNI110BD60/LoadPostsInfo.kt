/*
 * Fetches one article by articleId, parses it into getmessage, and reports an empty result or a
 * failure through loadError and a toast. Results and errors that arrive after isUnmounted is set
 * are dropped. pageLoading is cleared and the loading indicator hidden in the finally block,
 * whether or not the request succeeded.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import kotlin.jvm.internal.Ref.BooleanRef

suspend fun getpostsInfo(
    loadError: Ref<String>,
    articleId: Ref<Number>,
    isUnmounted: BooleanRef,
    getmessage: Ref<ArticleData?>,
    ui: Ui,
    pageLoading: Ref<Boolean>
) {
    try {
        // Clears any earlier error so a retry starts clean.
        loadError.value = ""
        val response = await(
            postsInfo(
                articleId.value,
                UTSJSONObject()
            )
        );
        if (isUnmounted.element) {
            return; // 组件已卸载，中断异步结果处理
        }

        if (!isNull(response)) {
            val data = (response as UTSJSONObject).toJSONObject();
            getmessage.value = JSON.parse<ArticleData>(data.toJSONString())!!;
        } else {
            loadError.value = "暂无数据";
        }
    } catch(e: Throwable) {
        if (isUnmounted.element) {
            return; // 组件已卸载，跳过错误处理
        }
        loadError.value = "获取圈子详情失败";
        ui.showToast(ClToastOptions(
            title = "获取圈子详情失败"
        ))
    } finally {
        if (!isUnmounted.element) {
            pageLoading.value = false;
            ui.hideLoading()
        }
    }
}
