package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 同步到服务器的一条消息
open class SyncMessage(
    @JsonNotNull
    open var role: String,
    @JsonNotNull
    open var content: String,
    open var reasoning_content: String? = null,
    open var created_at: Number? = null,
) : UTSObject()
