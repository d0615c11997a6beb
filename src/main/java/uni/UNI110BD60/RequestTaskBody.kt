/*
 * Image request body that copies prompt, size and style from refs at construction, so later ref
 * changes do not alter it, with n fixed at 1.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class RequestTaskBody : UTSJSONObject {
	var prompt: String
	var size: String
	var style: String
	var n: Number = 1
	internal constructor(propPromptRef: Ref<String>, propSizeRef: Ref<String>, propStyleRef: Ref<String>) : super() {
		this.prompt = propPromptRef.value
		this.size = propSizeRef.value
		this.style = propStyleRef.value
	}
}
