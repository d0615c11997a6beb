/*
 * Share post payload with a fixed title, an image, and the prompt copied from a ref at
 * construction.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class SharePostParams : UTSJSONObject {
	var title: String = "分享AI作品"
	var aiImage: String
	var aiPrompt: String
	internal constructor(propAiImage: String, propPromptRef: Ref<String>) : super() {
		this.aiImage = propAiImage
		this.aiPrompt = propPromptRef.value
	}
}
