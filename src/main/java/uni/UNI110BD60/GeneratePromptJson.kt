/*
 * Carries the text-to-image page prompt as a URI-encoded JSON navigation parameter.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent

// 文生图页面的跳转参数，prompt 经过 URI 编码
class ImagePromptParams : UTSJSONObject {
    constructor(prompt: String) {
        this.prompt = encodeURIComponent(prompt)
    }

    var prompt: String?
}
