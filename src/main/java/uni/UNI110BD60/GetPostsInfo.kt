/*
 * Loads a post by id through postsInfo, hides the loading indicator, and converts the response to
 * ArticleData through a JSON string. Loading becomes true on success or false on any throw.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

suspend fun getpostsinFO(id: Number, getmessage: Ref<ArticleData>, loading: Ref<Boolean>, ui: Ui): Unit {
    try {
        val response = postsInfo(id, UTSJSONObject()).await()
        hideLoading()
        // A response that is not a UTSJSONObject throws here and goes to the catch branch.
        getmessage.value = JSON.parse<ArticleData>((response as UTSJSONObject).toJSONObject().toJSONString())!!
        loading.value = true
    }
     catch (e: Throwable) {
        hideLoading()
        ui.showToast(ClToastOptions(message = "获取转发卡片失败"))
        loading.value = false
    }
}
