/*
 * A JSON object whose content copies the value of postContent2 once, when the object is built.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class ZhuanfaJsonObject2(postContent2: Ref<String>) : UTSJSONObject() {
    public var content: String = postContent2.value ?: ""
}
