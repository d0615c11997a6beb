/*
 * Builds a JSON object from the values two refs hold at construction; later ref reassignments
 * don't change it.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class CloseResult : UTSJSONObject {
    internal constructor(articleIdRef: Ref<Any>, titleRef: Ref<String>) : super() {
        this.articleId = articleIdRef.value;
        this.title = titleRef.value;
    }
    var articleId: Any;
    var title: String;
}
