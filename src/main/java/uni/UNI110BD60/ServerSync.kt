/*
 * Pushes locally stored chat conversations to a remote HTTP API and deletes or retitles them
 * there, with every call gated on a token read from storage. The single-conversation sync, the
 * delete and the title update each wrap one request in a UTSPromise. That promise resolves true
 * only on the accepted status codes and false otherwise. syncConversation records each id in a
 * shared in-flight map while its request is pending and clears it on every exit.
 * syncAllLocalConversations reads chats through StorageManager and fires one POST per chat without
 * awaiting. It counts finished chats to decide when to set the storage flag and release the bulk
 * flag.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

/**
 * uni AI 服务器同步客户端
 *
 * 功能：
 * 1. 同步单个对话到服务器
 * 2. 删除服务器上的对话
 * 3. 批量同步本地对话到服务器
 */
open class ServerSync {
    // 服务器地址
    private var baseUrl: String = "https://sync.example/api/v2/ai"
    
    // 是否正在批量同步
    private var isBulkSyncing: Boolean = false
    
    // 同步锁，防止同一对话并发提交
    private var syncingConversations: Map<String, Boolean> = Map<String, Boolean>()

    /**
     * 获取 token
     */
    private fun getToken(): String? {
        // Any exception from the storage read is swallowed, so a failed read gives null, the same
        // as an absent token.
        try {
            val storage = uni_getStorageSync("token")
            // An empty string counts as logged out; a stored value that is not a String fails the
            // cast, and the catch below turns that into null.
            if (storage != null && storage != "") {
                return storage as String
            }
        } catch (e: Throwable) {
            // 读取失败时视为未登录
        }
        return null
    }

    /**
     * 同步单个对话到服务器
     * @param chatItem 本地对话对象
     * @param provider AI 提供商（可选）
     * @param model 模型名称（可选）
     */
    open fun syncConversation(chatItem: ChatItem, provider: String? = null, model: String? = null): UTSPromise<Boolean> {
        // reject is never called: a missing token, a duplicate id, no valid messages, a
        // non-accepted status and a network failure all resolve false.
        return UTSPromise<Boolean>(fun(resolve, reject) {
            val token = this.getToken()
            if (token == null) {
                console.log("用户未登录，跳过对话同步")
                resolve(false)
                return
            }
            // 防止并发重复提交
            if (this.syncingConversations.get(chatItem.id) == true) {
                console.log("对话正在同步中，跳过重复请求", chatItem.id)
                resolve(false)
                return
            }
            // Once this is set, every later exit must reset it to false, as the empty-message
            // branch and both callbacks do; entries are set back to false, never removed.
            this.syncingConversations.set(chatItem.id, true)

            // 只同步有文本内容的消息
            val messages: UTSArray<SyncMessage> = UTSArray<SyncMessage>()
            var i: Number = 0
            while (i < chatItem.msgList.length) {
                val msg = chatItem.msgList[i] as MsgItem
                // Blank bodies are dropped: bodies "hi", "  " and "ok" give two messages. The role
                // is assistant only when from_uid is exactly "uni-ai"; any other sender becomes
                // user.
                if (msg.body != null && msg.body.trim() != "") {
                    messages.push(SyncMessage(
                        role = if (msg.from_uid == "uni-ai") "assistant" else "user",
                        content = msg.body,
                        null,
                        null
                    ))
                }
                i++
            }

            // No request will be made here to clear the in-flight entry, so it is reset in this
            // branch.
            if (numberEquals(messages.length, 0)) {
                console.log("没有有效消息，跳过同步")
                this.syncingConversations.set(chatItem.id, false)
                resolve(false)
                return
            }

            // An empty title is replaced by the default placeholder; provider and model are passed
            // through and may be null.
            val data = SyncData(
                conversation_id = chatItem.id,
                title = if (chatItem.title != "") chatItem.title else "新对话",
                provider = provider,
                model = model,
                messages = messages
            )

            uni_request<Any>(RequestOptions(
                url = this.baseUrl + "/conversations",
                data = data,
                header = object : UTSJSONObject() {
                    // The token is sent as a Bearer credential.
                    var Authorization = "Bearer " + token
                    var Content_Type = "application/json"
                    var Accept = "application/json"
                },
                method = "POST",
                success = fun(res: RequestSuccess<Any>) {
                    // The entry is cleared before the status is checked, so any response, good or
                    // bad, frees the id for another attempt.
                    this.syncingConversations.set(chatItem.id, false)
                    // Only 200 and 201 count as success; a 204 or 409, for example, resolves false
                    // and logs the status and body.
                    if (numberEquals(res.statusCode, 200) || numberEquals(res.statusCode, 201)) {
                        console.log("对话同步成功", chatItem.id)
                        resolve(true)
                    } else {
                        console.error("对话同步失败", res.statusCode, res.data)
                        resolve(false)
                    }
                },
                fail = fun(err: RequestFail) {
                    // A network-level failure also frees the id and resolves false.
                    this.syncingConversations.set(chatItem.id, false)
                    console.error("对话同步请求失败", err)
                    resolve(false)
                }
            ))
        })
    }

    /**
     * Sends DELETE with the id appended to the path unencoded, and resolves true only on 200 or
     * 204. The in-flight map is not used, so repeated deletes of one id all go out.
     */
    open fun deleteConversation(conversationId: String): UTSPromise<Boolean> {
        return UTSPromise<Boolean>(fun(resolve, reject) {
            val token = this.getToken()
            if (token == null) {
                resolve(false)
                return
            }

            uni_request<Any>(RequestOptions(
                url = this.baseUrl + "/conversations/" + conversationId,
                header = object : UTSJSONObject() {
                    var Authorization = "Bearer " + token
                    var Accept = "application/json"
                },
                method = "DELETE",
                success = fun(res: RequestSuccess<Any>) {
                    // Unlike the sync and title calls, 204 is accepted here alongside 200.
                    if (numberEquals(res.statusCode, 200) || numberEquals(res.statusCode, 204)) {
                        console.log("服务器对话删除成功", conversationId)
                        resolve(true)
                    } else {
                        console.error("服务器对话删除失败", res.statusCode)
                        resolve(false)
                    }
                },
                fail = fun(err: RequestFail) {
                    console.error("删除对话请求失败", err)
                    resolve(false)
                }
            ))
        })
    }

    /**
     * Posts to the same endpoint as syncConversation with the new title and an empty messages
     * array. It skips the in-flight map, so it can overlap a pending sync of the same id.
     */
    open fun updateTitle(conversationId: String, title: String): UTSPromise<Boolean> {
        return UTSPromise<Boolean>(fun(resolve, reject) {
            val token = this.getToken()
            if (token == null) {
                resolve(false)
                return
            }

            uni_request<Any>(RequestOptions(
                url = this.baseUrl + "/conversations",
                data = _uO(
                    "conversation_id" to conversationId,
                    "title" to title,
                    "messages" to UTSArray<Any>()
                ),
                header = object : UTSJSONObject() {
                    var Authorization = "Bearer " + token
                    var Content_Type = "application/json"
                    var Accept = "application/json"
                },
                method = "POST",
                success = fun(res: RequestSuccess<Any>) {
                    if (numberEquals(res.statusCode, 200) || numberEquals(res.statusCode, 201)) {
                        console.log("标题更新成功", conversationId, title)
                        resolve(true)
                    } else {
                        console.error("标题更新失败", res.statusCode)
                        resolve(false)
                    }
                },
                fail = fun(err: RequestFail) {
                    console.error("更新标题请求失败", err)
                    resolve(false)
                }
            ))
        })
    }

    /**
     * 批量同步所有历史本地对话到服务器
     */
    open fun syncAllLocalConversations() {
        // Returns nothing and does not wait for the requests; outcomes are only logged.
        val token = this.getToken()
        if (token == null) {
            console.log("用户未登录，跳过历史对话同步")
            return
        }

        // 防止重复同步
        if (this.isBulkSyncing) {
            console.log("正在批量同步中，跳过")
            return
        }

        // 检查同步标记
        try {
            // Only the exact string "true" skips the run; if the read fails, the run goes ahead.
            val syncedV2 = uni_getStorageSync("ai_history_synced_v2")
            if (syncedV2 == "true") {
                console.log("历史对话已同步过，跳过")
                return
            }
        } catch (e: Throwable) {
            // 读取失败时继续同步
        }

        // From here on, every way of finishing must set isBulkSyncing back to false.
        this.isBulkSyncing = true
        val storage = StorageManager()
        val chatList = storage.getChatList()
        // An empty list is marked as done at once, so later calls stop at the flag check.
        if (numberEquals(chatList.length, 0)) {
            console.log("没有本地对话需要同步")
            // 标记为已同步
            try {
                uni_setStorageSync("ai_history_synced_v2", "true")
            } catch (e: Throwable) {
                // 写入失败时忽略
            }
            this.isBulkSyncing = false
            return
        }

        console.log("开始同步 " + chatList.length.toString(10) + " 条本地对话到服务器")

        // 已处理（跳过、成功或失败）的对话数
        var totalCount: Number = 0
        // The target is fixed at the starting list length; both skipped chats and callbacks count
        // toward it.
        val chatCount = chatList.length

        var i: Number = 0
        while (i < chatList.length) {
            val chatInfo = chatList[i] as AiChat
            val chatMessages = storage.getChatMessages(chatInfo.id)
            // Chats with no stored messages are counted as processed immediately.
            if (numberEquals(chatMessages.length, 0)) {
                totalCount++
                i++
                continue
            }

            // 收集有效消息
            val messages: UTSArray<SyncMessage> = UTSArray<SyncMessage>()
            var j: Number = 0
            while (j < chatMessages.length) {
                val msg = chatMessages[j]
                if (msg.body != null && msg.body.trim() != "") {
                    messages.push(SyncMessage(
                        role = if (msg.from_uid == "uni-ai") "assistant" else "user",
                        content = msg.body,
                        null,
                        null
                    ))
                }
                j++
            }

            if (numberEquals(messages.length, 0)) {
                console.log("对话没有有效消息，跳过", chatInfo.id)
                totalCount++
                i++
                continue
            }

            // Bulk sync sends no provider or model.
            val data = SyncData(
                conversation_id = chatInfo.id,
                title = if (chatInfo.title != "") chatInfo.title else "新对话",
                provider = null,
                model = null,
                messages = messages
            )
            // Requests are fired back to back without waiting, so they run concurrently. This path
            // does not touch syncingConversations and can overlap syncConversation for the same
            // id.
            uni_request<Any>(RequestOptions(
                url = this.baseUrl + "/conversations",
                data = data,
                header = object : UTSJSONObject() {
                    var Authorization = "Bearer " + token
                    var Content_Type = "application/json"
                    var Accept = "application/json"
                },
                method = "POST",
                success = fun(res: RequestSuccess<Any>) {
                    // Example: with three chats where one is empty, the loop leaves totalCount at
                    // 1, and the two callbacks raise it to 2 and then 3. Reaching 3 triggers
                    // completion.
                    totalCount++
                    if (numberEquals(res.statusCode, 200) || numberEquals(res.statusCode, 201)) {
                        console.log("历史对话同步成功", chatInfo.id, chatInfo.title)
                    } else {
                        console.error("历史对话同步失败", chatInfo.id, res.statusCode)
                    }
                    // 全部完成后标记
                    if (totalCount >= chatCount) {
                        try {
                            uni_setStorageSync("ai_history_synced_v2", "true")
                        } catch (e: Throwable) {
                            // 写入失败时忽略
                        }
                        this.isBulkSyncing = false
                        console.log("所有历史对话同步完成")
                    }
                },
                fail = fun(err: RequestFail) {
                    totalCount++
                    console.error("历史对话同步请求失败", chatInfo.id, err)
                    // Network failures count too, so the flag is set despite failures and those
                    // chats are not retried later.
                    if (totalCount >= chatCount) {
                        try {
                            uni_setStorageSync("ai_history_synced_v2", "true")
                        } catch (e: Throwable) {
                            // 写入失败时忽略
                        }
                        this.isBulkSyncing = false
                        console.log("所有历史对话同步完成（部分失败）")
                    }
                }
            ))
            i++
        }
        // This covers the case where every chat was skipped in the loop, so no callback will
        // arrive to finish the batch.
        if (totalCount >= chatCount) {
            try {
                uni_setStorageSync("ai_history_synced_v2", "true")
            } catch (e: Throwable) {
                // 写入失败时忽略
            }
            this.isBulkSyncing = false
            console.log("所有历史对话同步完成")
        }
    }
}
