package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 发布输入缓存数据
 */
open class PublishInputCache (
    open var title: String? = null,
    open var articleId: Number? = null,
    open var userTitle: String? = null,
    open var content: String? = null,
    @JsonNotNull
    open var images: UTSArray<String>,
    open var imageType: Number? = null,
    @JsonNotNull
    open var visibility: Number,
    open var aiImageUrl: String? = null,
    open var aiPromptText: String? = null
): UTSObject()
