package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

// 同步到服务器的一个对话
open class SyncData(
    @JsonNotNull
    open var conversation_id: String,
    @JsonNotNull
    open var title: String,
    open var provider: String? = null,
    open var model: String? = null,
    @JsonNotNull
    open var messages: UTSArray<SyncMessage>,
) : UTSObject()
