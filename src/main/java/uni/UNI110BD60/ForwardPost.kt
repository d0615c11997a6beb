/*
 * Reposts the current article or post with the user's text while a loading indicator shows. On
 * success it clears the text, asks for a social-circle refresh and hands a 500 delay to the
 * navigation callback. On any failure it shows an error toast and sets loading back to false.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

suspend fun forwardPost(ui: Ui, forwardType: Ref<String>, getmessage: Ref<ArticleData>, content: Ref<String>, notifySocialCircleRefresh: (reason: String) -> Unit, toSocialCircleAfterSuccess: (delay: Number) -> Unit, loading: Ref<Boolean>) {
    ui.showLoading(t("正在转发动态..."));
    try {
        // Only the exact value article_share goes to repostArticle; every other type, including an
        // empty one, goes to repost.
        if (forwardType.value == "article_share") {
            repostArticle(getmessage.value.id as Number, object : UTSJSONObject() {
                var content = content.value
            }).await()
        } else {
            repost(getmessage.value.id as Number, object : UTSJSONObject() {
                var content = content.value
            }).await()
        }
        ui.hideLoading();
        content.value = "";
        ui.showToast(ClToastOptions(title = "转发成功"));
        notifySocialCircleRefresh("repost-success");
        toSocialCircleAfterSuccess(500);
    }
    catch (err: Throwable) {
        // A failed request and an id that is not a Number both end here.
        hideLoading();
        ui.showToast(ClToastOptions(title = "转发失败"));
        loading.value = false;
    }
}
