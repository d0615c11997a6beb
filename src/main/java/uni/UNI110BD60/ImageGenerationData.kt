/*
 * Holds an image generation result: the image strings, the task id and the prompt, all required.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 图像生成响应数据
 */
open class ImageGenerationData : UTSObject {
  constructor(images: UTSArray<String>, task_id: String, prompt: String)
    : super() {
    this.images = images
    this.task_id = task_id
    this.prompt = prompt
}
    @JsonNotNull
    open lateinit var images: UTSArray<String>
    @JsonNotNull
    open lateinit var task_id: String
    @JsonNotNull
    open lateinit var prompt: String
}
