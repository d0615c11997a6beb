/*
 * Persists AI chats in storage as JSON strings under three kinds of key: one chat list, a
 * message-id array per chat, and one entry per message body. addMessage appends the id to its
 * chat's array and then saves the body. getChatMessages resolves each id to a body and sorts the
 * results by create_time. deleteChat removes the bodies, the id array and the chat's entry in the
 * list. Read and write errors are caught, logged and returned as empty arrays, null or false.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus

open class StorageManager {
    /**
     * 获取全部会话列表
    */
    open fun getChatList(): UTSArray<AiChat> {
        try {
            // A null or non-string stored value makes this cast throw, and the catch turns that
            // into an empty list. An empty string skips parsing.
            val data = getStorageSync(STORAGE_KEYS.CHAT_LIST) as String;
            return (if (data.length > 0) {
                JSON.parse<UTSArray<AiChat>>(data)!!
            } else UTSArray<AiChat>());
        } catch (err: Throwable){
            console.error("获取会话列表失败:", err);
            return UTSArray<AiChat>();
        }
    }

    /**
     * 保存会话列表
    */
    open fun saveChatList(chatList: UTSArray<AiChat>): Boolean {
        try {
            setStorageSync(STORAGE_KEYS.CHAT_LIST, JSON.stringify(chatList));
            return true;
        } catch (err: Throwable){
            console.error("保存会话列表失败:", err);
            return false;
        }
    }

    /**
     * 获取某个会话对应消息ID列表
    */
    private fun _getChatMsgIds(chatId: String): UTSArray<String> {
        try {
            // The key joins the prefix, the chat id and "-msgIds", so chat id c1 gives the prefix
            // followed by "c1-msgIds".
            val data = getStorageSync(STORAGE_KEYS.CHAT_MSG_IDS_PREFIX + chatId + "-msgIds") as String;
            return (if (data.length > 0) {
                JSON.parse<UTSArray<String>>(data)!!
            } else UTSArray<String>());
        } catch (err: Throwable){
            console.error("获取会话 " + chatId + " 消息ID列表失败:", err);
            return UTSArray<String>();
        }
    }

    /**
     * 向某个会话的消息ID列表添加一个ID并保存
    */
    private fun _addChatMsgIds(chatId: String, msgId: String): Boolean {
        // This reads the array, changes it and writes it back, with no duplicate check: the same
        // id pushed twice is stored twice. If the read fails, the saved array holds only msgId.
        val msgIds = _getChatMsgIds(chatId);
        msgIds.push(msgId);
        try {
            setStorageSync(STORAGE_KEYS.CHAT_MSG_IDS_PREFIX + chatId + "-msgIds", JSON.stringify(msgIds));
            return true;
        } catch (err: Throwable){
            console.error("保存会话 " + chatId + " 消息ID列表失败:", err);
            return false;
        }
    }

    /**
     * 获取某条消息
    */
    open fun getMessage(msgId: String): MsgItem? {
        try {
            // The same cast applies here: a null, non-string or empty stored value makes this
            // method return null.
            val data = getStorageSync(STORAGE_KEYS.MSG_CONTENT_PREFIX + msgId) as String;
            return ( if (data.length > 0) {
                JSON.parse<MsgItem>(data)!!
            } else null);
        } catch (err: Throwable){
            console.error("获取消息 " + msgId + " 失败:", err);
            return null;
        }
    }

    /**
     * 保存某条消息
     */
    open fun saveMessage(msgId: String, message: MsgItem): Boolean {
        try {
            setStorageSync(STORAGE_KEYS.MSG_CONTENT_PREFIX + msgId, JSON.stringify(message));
            return true;
        } catch (err: Throwable){
            console.error("保存消息 " + msgId + " 失败:", err);
            return false;
        }
    }

    /**
     * 增加一个消息到某个会话
    */
    open fun addMessage(message: MsgItem): Boolean {
        // The result of writing the id array is ignored; the return value reflects only the body
        // save.
        _addChatMsgIds(message.chat_id, message._id);
        return saveMessage(message._id, message);
    }

    /**
     * 更新某个会话的某条消息
    */
    open fun updateMessage(message: MsgItem): Boolean {
        // This only overwrites the body. A message that was never added through addMessage stays
        // out of getChatMessages.
        return saveMessage(message._id, message);
    }

    /**
     * 删除某条消息的内容
    */
    open fun deleteMessage(msgId: String): Boolean {
        // Only the body is removed and the id stays in its chat's array. getChatMessages drops any
        // id for which getMessage returns null.
        try {
            removeStorageSync(STORAGE_KEYS.MSG_CONTENT_PREFIX + msgId);
            return true;
        } catch (err: Throwable){
            console.error("删除消息 " + msgId + " 失败:", err);
            return false;
        }
    }

    /**
     * 获取某个会话对应全部消息列表（按创建时间排序）
    */
    open fun getChatMessages(chatId: String): UTSArray<MsgItem> {
        val msgIds = _getChatMsgIds(chatId);
        val messages = UTSArray<MsgItem>();
        run {
            var i: Number = 0;
            while (i < msgIds.length) {
                val msgItem = this.getMessage(msgIds[i]);
                if (msgItem != null) {
                    messages.push(msgItem);
                }
                i++;
            }
        }
        // Sorts by ascending create_time: for times 250 and 100 the comparator gives 150, so the
        // message with 100 comes first.
        return messages.sort(fun(a: MsgItem, b: MsgItem): Number {
            return (a.create_time - b.create_time);
        });
    }

    /**
     * 删除某个会话及其全部消息
    */
    open fun deleteChat(chatId: String): Boolean {
        try {
            val msgIds = this._getChatMsgIds(chatId);
            // 删除该会话中的所有消息内容
            run {
                var i: Number = 0;
                while (i < msgIds.length) {
                    // The results of deleteMessage are ignored, so one failed removal does not
                    // stop the loop.
                    this.deleteMessage(msgIds[i]);
                    i++;
                }
            }
            // 删除该会话中的消息ID列表
            removeStorageSync(STORAGE_KEYS.CHAT_MSG_IDS_PREFIX + chatId + "-msgIds");
            // 删除该会话本身
            val chatList = this.getChatList();
            val index = chatList.findIndex(fun(chat: AiChat): Boolean {
                return (chat.id == chatId);
            });
            // findIndex gives -1 when no chat matches, and the list is then saved unchanged.
            if (index >= 0) {
                chatList.splice(index, 1);
            }
            this.saveChatList(chatList);
            return true;
        } catch (err: Throwable){
            console.error("删除会话 " + chatId + " 失败:", err);
            return false;
        }
    }
}
