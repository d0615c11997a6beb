package uni.UNI110BD60

// 对话的本地存储键
object STORAGE_KEYS {
    // 会话列表
    val CHAT_LIST: String = "uni-ai-chat-list"
    // 会话消息 id 列表的前缀，后接 chatId + "-msgIds"
    val CHAT_MSG_IDS_PREFIX: String = "uni-ai-chat-"
    // 单条消息内容的前缀，后接消息 id
    val MSG_CONTENT_PREFIX: String = "uni-ai-msg-"
}
