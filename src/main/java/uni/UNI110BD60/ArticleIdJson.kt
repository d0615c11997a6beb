package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uniapp.vue.Ref

// JSON payload carrying the current article id.
class ArticleIdJson (articleId: Ref<Any>): UTSJSONObject() {
    /**
     * Reads the ref once at construction, so later changes to the id are not reflected.
     */
    var articleId: Any = articleId.value
}
