/*
 * JSON object whose articleId is read once from the ref at construction.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class SetupCloseJsonObject (articleId_ref: Ref<Any>): UTSJSONObject() {
    var articleId: Any = articleId_ref.value
}
