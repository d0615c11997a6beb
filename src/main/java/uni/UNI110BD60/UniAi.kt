/*
 * Keeps the chat state for an AI assistant: a reactive list of conversations with their messages,
 * the active conversation id and the user's settings. This state is mirrored to local storage
 * through StorageManager and to a server through serverSync. Construction loads conversations from
 * storage, starts a full server sync two seconds later, reads the saved setting and watches it.
 * From then on, each change to the setting is pushed to defaultBasicWindow and to storage. Sending
 * adds a user message and an empty reply to the current chat, then answerQuestion starts a
 * RequestAiWorker and applies each worker message to that reply through a table keyed by message
 * type. Storage and server writes go through one-second timers, so a burst of streaming updates
 * results in one write.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess
import uts.sdk.modules.uniCmark.MarkdownToken

open class UniAi {
    private var storageManager: StorageManager = StorageManager()
    /**
     * Backing flag for canRender; assigning it directly changes the value without telling the
     * worker, so use canRender when the worker must see the change.
     */
    var canRenderVue: Boolean = true;
    var canRender: Boolean
        get() {
            return canRenderVue;
        }
        set(value) {
            // When requestAiWorker is null, the safe call skips the message and only the local
            // flag changes.
            if (canRenderVue != value) {
                canRenderVue = value;
                // 只在值真正改变时才更新 worker
                requestAiWorker?.postMessage(_uO(
                    "type" to "setCanRender",
                    "value" to value
                ))
            }
        };

    /**
     * Images queued for the next message; sendMsg copies their paths into the user message and
     * then empties this array in place.
     */
    var imgList: UTSArray<ImgItem> = reactive(UTSArray<ImgItem>());
    var currentUser: AiUserInfo = uni.UNI110BD60.currentUser;
    /**
     * Defaults used until the stored "uni-ai-setting" is read in init, which overwrites theme,
     * language and llm field by field.
     */
    var setting: Setting = reactive<Setting>(Setting("light", "zh-CN", Llm(defaultLLM.provider, defaultLLM.model, false)));
    /**
     * Reads and writes go through the reactive setting, so assigning llm triggers the setting
     * watcher registered in init.
     */
    var llm: Llm
        get() = setting.llm;
        set(value) {
            setting.llm = value;
        }
    /**
     * datas holds every conversation; activeId selects the one most methods work on.
     */
    var chat: Chat = reactive<Chat>(Chat(reactive<UTSArray<ChatItem>>(UTSArray<ChatItem>()), ""));

    /**
     * The result is null whenever activeId matches no item, so every caller that applies !! to it
     * throws in that case.
     */
    fun getCurrentChat(): ChatItem? {
        // 如果当前对话被删除了 返回undefined
        return chat.datas.find(fun(item: ChatItem): Boolean {
            return item.id == chat.activeId;
        }
        );
    }

    /**
     * Built from the user id (or "tmp"), the time in hex and a random number below 10000 in hex;
     * for example, user "u1" at time 255 with random 0.5 gives "u1_ff_1388".
     */
    fun getLocalMsgId(): String {
        return ((if (currentUser._id != null) {
            currentUser._id;
        } else {
            "tmp";
        }
        ) + "_" + (Date.now()).toString(16) + "_" + (Math.floor(Math.random() * 10000)).toString(16));
    }

    fun addChat(checkEmpty: Boolean = true) {
        // Sorting a slice leaves chat.datas in its order; element 0 is the chat with the largest
        // update_time.
        val currentChat: ChatItem? = chat.datas.slice().sort(fun(item0: ChatItem, item1: ChatItem): Number {
            return item1.update_time - item0.update_time;
        }
        ).getOrNull(0);
        // With checkEmpty true, a newest chat that has no messages is reused instead of adding
        // another one; deleteChat passes false to force a new chat.
        if (checkEmpty && numberEquals(currentChat?.msgList?.length, 0)) {
            if (currentChat != null) {
                // activeId changes on the next tick, so code reading currentChat right after
                // addChat still sees the previous chat.
                nextTick(fun(){
                    chat.activeId = currentChat.id;
                }
                );
            }
            return;
        }
        // The title "新对话" together with an empty msgList is what cleanupEmptyChats treats as an
        // untouched chat.
        val newChat = ChatItem(getLocalMsgId(), "新对话", "none", "", reactive<UTSArray<MsgItem>>(UTSArray<MsgItem>()), Date.now());
        chat.datas.push(newChat);
        // Only the list metadata is saved here; messages are stored separately by addMessage and
        // updateMessage.
        saveChatList2Storage();
        nextTick(fun(){
            chat.activeId = newChat.id;
        }
        );
    }

    // 清理空的对话
    fun cleanupEmptyChats() {
        // 找出所有空对话，但保留最新的一个
        val emptyChats = chat.datas.filter(fun(item: ChatItem): Boolean {
            // A chat with no messages but a changed title does not match, so it is kept.
            return numberEquals(item.msgList.length, 0) && item.title == "新对话";
        }
        );

        // 如果空对话超过1个，删除其他空对话
        if (emptyChats.length > 1) {
            // 按更新时间排序，保留最新的
            emptyChats.sort(fun(a: ChatItem, b: ChatItem): Number {
                return b.update_time - a.update_time;
            }
            );

            // 删除除第一个外的所有空对话
            run {
                var i: Number = 1;
                while(i < emptyChats.length){
                    val chatToDelete = emptyChats[i];
                    // The index is looked up again for each chat because every splice shifts the
                    // positions in chat.datas.
                    val index = chat.datas.findIndex(fun(item: ChatItem): Boolean {
                        return item.id == chatToDelete.id;
                    }
                    );
                    if (index != -1) {
                        chat.datas.splice(index, 1);
                        storageManager.deleteChat(chatToDelete.id);
                    }
                    i++;
                }
            }

            // 保存更改
            saveChatList2Storage();

            console.log("已清理空对话数量:", emptyChats.length - 1);
        }
    }

    /**
     * Worked case: "标题：「周末计划」\n其他" keeps its first line, loses the prefix "标题：", then loses the
     * brackets, giving "周末计划".
     */
    private fun cleanTitleText(title: String): String {
        // 首行优先
        var t = title
        if (t.includes("\n")) {
            val lines = t.split("\n");
            t = lines[0];
        }
        t = t.trim();
        // "标题：" and "标题:" come before "标题", so the colon is removed together with the word;
        // checking "标题" first would leave the colon at the start.
        val prefixes = _uA(
            "标题：",
            "标题:",
            "标题",
            "Title:",
            "Title：",
            "主题：",
            "主题:"
        );
        // The break means at most one prefix is removed.
        for(p in prefixes){
            if (t.startsWith(p)) {
                t = t.substring(p.length).trim();
                break;
            }
        }
        // Only one pair of matching outer quotes or brackets is removed, and only when both ends
        // belong to the same pair.
        if (t.startsWith("\"") && t.endsWith("\"") || t.startsWith("'") && t.endsWith("'") || t.startsWith("「") && t.endsWith("」") || t.startsWith("【") && t.endsWith("】")) {
            t = t.substring(1, t.length - 1);
        }
        return t;
    }

    /**
     * Storage is written only when at least one title actually changed.
     */
    fun cleanupAllTitles() {
        var changed = false;
        chat.datas.forEach(fun(item: ChatItem){
            val cleaned = cleanTitleText(item.title);
            if (cleaned != item.title) {
                item.title = cleaned;
                changed = true;
            }
        }
        );
        if (changed) {
            saveChatList2Storage();
            console.log("已清理对话标题");
        }
    }

    fun deleteChat(chatId: String) {
        if (numberEquals(uniAi.chat.datas.length, 1)) {
            // 只剩一个对话时，先新增一个对话
            uniAi.addChat(false);

            // datas[0] is still the chat being deleted at this point; the nextTick callback that
            // addChat queued earlier then moves activeId to the new chat before the removal below
            // runs.
            chat.activeId = uniAi.chat.datas[0].id;
        } else {
            if (uniAi.chat.activeId == chatId) {
                // 切换到列表里第一个其他对话
                val targetChat = uniAi.chat.datas.find(fun(chat: ChatItem): Boolean {
                    return chat.id != chatId;
                }
                );
                // Since more than one chat exists, find always returns a chat other than the
                // deleted one: the first such chat in list order.
                uniAi.chat.activeId = targetChat!!.id;
            }
        }
        // Removal is deferred to the next tick so that the switch of activeId is applied before
        // the item leaves the list.
        nextTick(fun(){
            val index = uniAi.chat.datas.findIndex(fun(chatItem: ChatItem): Boolean {
                return chatItem.id == chatId;
            }
            );
            uniAi.chat.datas.splice(index, 1);

            // 从 Storage 删除对话
            storageManager.deleteChat(chatId);

            // 从服务器删除
            serverSync.deleteConversation(chatId);
        }
        );
    }

    /**
     * These getters recompute on every access; nothing is cached.
     */
    val currentChat: ChatItem?
        @JvmName("currentChat") get() = getCurrentChat()
    val lastAiMsg: MsgItem?
        @JvmName("lastAiMsg") get() = getLastAiMsg()

    /**
     * Returns the last message of the current chat whatever its from_uid, or null when there is no
     * current chat or it has no messages.
     */
    fun getLastAiMsg(): MsgItem? {
        if (getCurrentChat() != null && getCurrentChat()!!.msgList.length > 0) {
            return getCurrentChat()!!.msgList[getCurrentChat()!!.msgList.length - 1];
        }
        return null;
    }

    /**
     * Shared by syncCurrentChat and syncChatById, so a call to either one cancels a sync still
     * pending from the other; 0 means no sync is pending.
     */
    private var syncTimer: Number = 0;
    // 同步当前对话到服务器的防抖实现
    fun syncCurrentChat() {
        // 清除之前的定时器
        if (!numberEquals(syncTimer, 0)) {
            clearTimeout(syncTimer);
            syncTimer = 0;
        }

        // 设置新的定时器，防抖延迟1秒
        syncTimer = setTimeout(fun(){
            // The current chat is read when the timer fires, not when it is set, so a chat
            // switched to within the second is the one synced.
            if (getCurrentChat() != null) {
                console.log("同步对话到服务器", getCurrentChat()!!.id, getCurrentChat()!!.title);
                serverSync.syncConversation(getCurrentChat()!!, llm.provider, llm.model);
            }
        }, 1000);
    }

    private fun getChatById(chatId: String): ChatItem? {
        return chat.datas.find(fun(item: ChatItem): Boolean {
            return item.id == chatId;
        }
        );
    }

    /**
     * The chat is looked up by id when the timer fires; if it was deleted in the meantime, nothing
     * is sent.
     */
    private fun syncChatById(chatId: String) {
        if (!numberEquals(syncTimer, 0)) {
            clearTimeout(syncTimer);
            syncTimer = 0;
        }
        syncTimer = setTimeout(fun(){
            val target = getChatById(chatId);
            if (target != null) {
                serverSync.syncConversation(target, llm.provider, llm.model);
            }
        }, 1000);
    }

    /**
     * One timer serves all messages: if updateMsg2Storage is called for message A and then for
     * message B within a second, only B is written.
     */
    var sM2STimer: Number = 0;
    // 更新消息存储防抖
    fun updateMsg2Storage(msg: MsgItem) {
        if (!numberEquals(sM2STimer, 0)) {
            clearTimeout(sM2STimer);
            sM2STimer = 0;
        }
        // msg is captured by reference, so the write uses its fields as they are when the timer
        // fires, including streaming changes made during the delay.
        sM2STimer = setTimeout(fun(){
            storageManager.updateMessage(msg);
        }, 1000);
    }

    fun saveChatList2Storage() {
        // An empty list is never written from here.
        if (chat.datas.length > 0) {
            // Only id, title and update_time are persisted per chat.
            storageManager.saveChatList(chat.datas.map(fun(item: ChatItem): AiChat {
                return AiChat(item.id, item.title, item.update_time);
            }));
        }
    }

    /**
     * Throws when the id is unknown; addMsg and answerQuestion call it with the current chat's id.
     */
    fun updateChatUpdateTime(chatId: String) {
        val chat = chat.datas.find(fun(item: ChatItem): Boolean {
            return item.id == chatId;
        }
        );
        if (chat == null) {
            throw UTSError("updateChatUpdateTime 对话不存在" + chatId);
        }
        chat.update_time = Date.now();
        saveChatList2Storage();
    }

    fun updateChatTitle(chatId: String, title: String) {
        val chatItem = chat.datas.find(fun(item: ChatItem): Boolean {
            return item.id == chatId;
        }
        );
        if (chatItem == null) {
            console.error("updateChatTitle 对话不存在", chatId);
            throw UTSError("updateChatTitle 对话不存在");
        }
        // 防护：服务器可能返回包含换行或前缀的标题，这里统一清洗
        chatItem.title = cleanTitleText(title);
        saveChatList2Storage();
    }

    // 从新存储格式加载数据
    private fun loadDataFromNewStorage() {
        try {
            // 加载所有对话
            val chatList = storageManager.getChatList();

            if (numberEquals(chatList.length, 0)) {
                // 如果没有对话，创建一个新对话
                addChat();
                return;
            }

            // 恢复每个对话的消息
            for(chatInfo in chatList){
                val chatItem = ChatItem(chatInfo.id, chatInfo.title, "none", "", reactive<UTSArray<MsgItem>>(UTSArray<MsgItem>()), chatInfo.update_time);

                // 加载对话的消息
                val messages = storageManager.getChatMessages(chatInfo.id);
                // The stored messages are spread into the reactive msgList so that the reactive
                // wrapper is kept.
                chatItem.msgList.push(*messages.toTypedArray());

                chat.datas.push(chatItem);
            }

            // 如果有对话，设置第一个为活动对话
            if (chat.datas.length > 0) {
                chat.activeId = chat.datas[0].id;
            }
        } catch (error: Throwable) {
            console.error("从新存储结构加载数据失败:", error);
            // 如果加载失败，创建一个新对话
            addChat();
        }
    }

    var beforeRequestAiFns: UTSArray<(() -> Unit)> = UTSArray<(() -> Unit)>();
    init {
        // 从新存储结构加载数据
        loadDataFromNewStorage();

        // The full server sync runs two seconds after construction, after local data has already
        // been loaded.
        setTimeout(fun(){
            serverSync.syncAllLocalConversations();
        }
        , 2000);

        // 获取设置
        getStorage(GetStorageOptions("uni-ai-setting", fun(success: GetStorageSuccess){
            if (success.data != null) {
                // The stored data goes through a JSON round trip to become a Setting; its fields
                // are then copied onto the existing reactive object so that the watcher and other
                // references stay bound to it.
                val newSetting = JSON.parse<Setting>(JSON.stringify(success.data)) as Setting;
                setting.theme = newSetting.theme;
                setting.language = newSetting.language;
                setting.llm = newSetting.llm;
            }
        }
        , fun(_err: UniError){
            // 获取设置失败，请根据实际需求进行处理
        }
        ));

        // 处理设置模式带来的影响
        watch<Setting>(fun(): Setting {
            return setting;
        }
        , fun(){
            // Each change to the setting is forwarded to the basic window and then written to
            // storage under the same key that init reads.
            defaultBasicWindow.callMethod(_uO(
                "action" to "setSetting",
                "data" to setting
            ), fun(res: Any?){
                console.log("setSetting", res);
            }
            );
            setStorage(SetStorageOptions("uni-ai-setting", setting, fun(_res: SetStorageSuccess){
            }
            , fun(err: UniError){
                console.error("uni-ai-setting 存储失败", err);
            }
            ));
        }
        , WatchOptions(null, true, true));
    }

    /**
     * Requires a current chat; UTSJSONObject.assign copies left to right, so chat_id, _id,
     * create_time, state, markdownElList and rendered override any values of the same name in msg.
     */
    fun addMsg(msg: BaseMsgItem): MsgItem {
        val msgList = getCurrentChat()!!.msgList;

        // 确保创建的对象有正确的 MsgItem 类型，特别是 state 字段
        // 合并后转换为 MsgItem 类型
        val msgItem = UTSJSONObject.assign<MsgItem>(UTSJSONObject(), msg, _uO(
            "chat_id" to getCurrentChat()!!.id,
            "_id" to getLocalMsgId(),
            "create_time" to Date.now(),
            "state" to 0,
            "markdownElList" to UTSArray<MarkdownElItem>(),
            "rendered" to false
        )
        ) as MsgItem;
        msgList.push(msgItem);
        // 保存到存储
        storageManager.addMessage(msgItem);
        // Every user message overwrites the title; for example, "Hello\nworld, how are you" keeps
        // its first 20 characters and drops the newline, leaving 19.
        if (msg.from_uid != "uni-ai") {
            // 截取前20个字符，多了对话历史会显示不全，对话名称来自用户消息
            // Markdown 的 \n 只是格式，不是换行，所以要替换
            getCurrentChat()!!.title = msg.body.substring(0, 20).replace(UTSRegExp("\\n", "g"), "");
        }
        // 更新时间
        updateChatUpdateTime(getCurrentChat()!!.id);
        // Returns the element held in the reactive list, so later edits by answerQuestion go to
        // the stored item.
        return msgList[msgList.length - 1];
    }

    /**
     * Only the in-memory list changes; no storage or server call is made here.
     */
    @Throws(UTSError::class)
    fun deleteMsg(msgId: String) {
        val msgList = getCurrentChat()!!.msgList;
        val index = msgList.findIndex(fun(msg: MsgItem): Boolean {
            return msg._id == msgId;
        }
        );
        if (index == -1) {
            console.error("需要删除的消息未找到", msgId, getCurrentChat()!!.msgList);
            throw UTSError("需要删除的消息未找到");
        }
        msgList.splice(index, 1);
    }

    fun abortRequest() {
        if (requestAiWorker != null) {
            requestAiWorker!!.postMessage(object : UTSJSONObject() {
                var type = "abortRequest";
            }
            );
        }
    }

    /**
     * An empty argument means the chat's inputContent is used; a blank result throws inside
     * wrapUTSPromise, which rejects the returned promise.
     */
    fun sendMsg(reassignedInputContent: String = ""): UTSPromise<Unit> {
        var inputContent = reassignedInputContent;
        return wrapUTSPromise {
            if (inputContent == "") {
                inputContent = getCurrentChat()!!.inputContent;
            }
            inputContent = inputContent.trim();
            if (inputContent.length == 0) {
                throw UTSError("发给 AI 的消息不能为空");
            }
            console.log("send inputContent", inputContent);
            val userMsg = BaseMsgItem(inputContent, currentUser._id ?: "tmp_user_");
            if (imgList.length > 0) {
                userMsg.img_url_list = imgList.map(fun(img: ImgItem): String {
                    return img.path;
                }
                );
                // Setting length to 0 empties the reactive array in place, so the same images are
                // not attached to the next message.
                imgList.length = 0;
            }
            val msgRef = addMsg(userMsg);
            // The reply starts with an empty body and carries the user message's _id as its third
            // argument.
            val aiMsg = BaseMsgItem("", "uni-ai", msgRef._id);
            val aiMsgItem = addMsg(aiMsg);
            answerQuestion(aiMsgItem);
        }
    }
    /**
     * Clears all reply output so that answerQuestion can stream into the same message again.
     */
    fun resetMsg(msg: MsgItem) {
        msg.body = "";
        msg.rendered = false;
        msg.error_msg = null;
        msg.thinkContent = null;
        msg.markdownElList = UTSArray<MarkdownElItem>();
        updateMsg2Storage(msg);
    }

    /**
     * Each call creates a new worker and replaces requestAiWorker. The handlers close over
     * aiMsgItem and look up chats by aiMsgItem.chat_id, so updates reach that reply even after the
     * user switches chats.
     */
    fun answerQuestion(aiMsgItem: MsgItem) {
        defaultBasicWindow.callbackMap.clear();

        updateChatUpdateTime(getCurrentChat()!!.id);
        getCurrentChat()!!.state = "processing";
        // The history is taken from the current chat, so aiMsgItem is expected to belong to it.
        val msg = getMsgToAi(getCurrentChat()!!);
        val llm = llm;
        val options = RequestAiOptions("requestAi", msg, llm);
        requestAiWorker = RequestAiWorker();
        requestAiWorker?.postMessage(options);
        requestAiWorker?.onMessage(fun(message: Any?){
            if (message !is OnMessageOptions) {
                console.log("onMessage 类型错误", message);
                return;
            }
            val resOfWorker: OnMessageOptions = message;
            val data = resOfWorker.data;
            // Pairs of worker message type and handler; they become a Map below, so a message type
            // that appears twice keeps only its last handler.
            val messageHandlers = _uA(
                _uA(
                    "setMarkdownElList",
                    fun(){
                        // Once the chat is "stop", late markdown updates from the worker are
                        // dropped; other message types are still applied.
                        if (getChatById(aiMsgItem.chat_id)?.state == "stop") {
                            console.log("setMarkdownElList 当前对话已停止，忽略消息");
                            return;
                        }
                        // Actions: "set" replaces the whole list, "update" rewrites the element at
                        // index, "remove" splices size elements from index, and "add" appends.
                        if (resOfWorker.action == "set" && resOfWorker.markdownElList != null) {
                            aiMsgItem.markdownElList = resOfWorker.markdownElList!!;
                        } else if ("update" == resOfWorker.action) {
                            if (resOfWorker.index!! < aiMsgItem.markdownElList.length) {
                                // update 只会更新索引的元组列表项目，也就是有小项的列表
                                val list = resOfWorker.markdownElList!!;
                                val newItem = list[0];
                                if (newItem.type == "list") {
                                    val oldArray = (aiMsgItem.markdownElList[resOfWorker.index!!].datasList[0] as UTSArray<MarkdownToken>);
                                    val newArray = (newItem.datasList[0] as UTSArray<MarkdownToken>);
                                    var oldArrayLength = oldArray.length;
                                    val newArrayLength = newArray.length;

                                    if (newArrayLength >= oldArrayLength) {
                                        // 更新的数组更长或相等，找到最后一个共同位置
                                        run {
                                            // Example: old texts [a, b, c], new texts [a, b, c2,
                                            // d]; scanning down, c and c2 differ and b matches at
                                            // 1, so two items are removed from index 1 and [b, c2,
                                            // d] is inserted, giving [a, b, c2, d].
                                            var i = oldArrayLength - 1;
                                            while(i >= 0){
                                                if (oldArray[i].text == newArray[i].text) {
                                                    // The cut point is the matching index itself, not
                                                    // one past it, so that matched item is also
                                                    // replaced. If no index matches, the cut is at 0
                                                    // and the whole new list replaces the old one.
                                                    oldArrayLength = i;
                                                    break;
                                                }
                                                i--;
                                            }
                                            if (i < 0) {
                                                oldArrayLength = 0;
                                            }
                                        }

                                        // 移除从oldArrayLength到oldArray.length的所有元素，并插入新内容
                                        val removeCount = oldArray.length - oldArrayLength;
                                        // splice works in place, so the list element keeps the
                                        // same array object.
                                        oldArray.splice(oldArrayLength, removeCount, *newArray.slice(oldArrayLength).toTypedArray());
                                    } else {
                                        // 更新的数组更短，直接移除多余部分
                                        oldArray.splice(newArrayLength, oldArrayLength - newArrayLength);
                                    }
                                } else {
                                    // A non-list element is replaced as a whole.
                                    aiMsgItem.markdownElList[resOfWorker.index!!] = newItem;
                                }
                            } else {
                                console.error("setMarkdownElList 索引越界", resOfWorker.index, aiMsgItem.markdownElList.length);
                            }
                        } else if ("remove" == resOfWorker.action) {
                            aiMsgItem.markdownElList.splice(resOfWorker.index!!, resOfWorker.size!!);
                        } else if ("add" == resOfWorker.action) {
                            aiMsgItem.markdownElList.push(*resOfWorker.markdownElList!!.toTypedArray());
                        }
                    }
                ),
                _uA(
                    "setThinkContent",
                    fun(){
                        // The cast throws if the worker sends a value of another type; the same
                        // holds for the other handlers that cast data.
                        aiMsgItem.thinkContent = data as String;
                    }
                ),
                _uA(
                    "setMsgBody",
                    fun(){
                        aiMsgItem.body = data as String;
                    }
                ),
                _uA(
                    "setMsgState",
                    fun(){
                        getChatById(aiMsgItem.chat_id)?.state = data as String;
                    }
                ),
                _uA(
                    "setErrorMsg",
                    fun(){
                        aiMsgItem.error_msg = data as String;
                        syncChatById(aiMsgItem.chat_id);
                    }
                ),
                _uA(
                    "setCurrentChatState",
                    fun(){
                        getChatById(aiMsgItem.chat_id)?.state = data as String;
                        console.log("setCurrentChatState", data);
                        // 只有当状态为停止或错误时，才标记消息为完成
                        // processing 状态不应该标记消息完成
                        if (data == "stop" || data == "error") {
                            aiMsgItem.rendered = true;
                            // AI 回复完成后同步到服务器
                            syncChatById(aiMsgItem.chat_id);
                        }
                    }
                ),
                _uA(
                    "setRendered",
                    fun(){
                        aiMsgItem.rendered = data as Boolean;
                        // The server sync is scheduled only when rendering finished and the reply
                        // has a body.
                        if (data == true && aiMsgItem.body != "") {
                            syncChatById(aiMsgItem.chat_id);
                        }
                    }
                ),
                _uA(
                    "setChatTitle",
                    fun(){
                        val newTitle = data as String;
                        val chatId = aiMsgItem.chat_id;
                        // updateChatTitle cleans the title and saves the chat list before the
                        // server sync.
                        updateChatTitle(chatId, newTitle);
                        syncChatById(chatId);
                    }
                )
            );
            // The map is rebuilt for every worker message; a type with no handler is only logged.
            val methodHandlers: Map<String, (() -> Unit)> = Map(messageHandlers);
            val handler = methodHandlers[resOfWorker.type];
            if (handler != null) {
                handler();
            } else {
                console.error("other answerQuestion message", resOfWorker);
            }
            // Every other type, unknown ones included, schedules a debounced write of the reply; a
            // title change is already saved through saveChatList2Storage.
            if (resOfWorker.type != "setChatTitle") {
                updateMsg2Storage(aiMsgItem);
            }
        }
        );
    }

    // 1. 获取要给 AI 的历史消息列表
    fun getMsgToAi(chatItem: ChatItem): UTSArray<RequestAiCoMessage> {
        val list = UTSArray<RequestAiCoMessage>();
        var isFirstMsg = true;
        for(msg in chatItem.msgList){
            // 根据是否是 uni-ai 的消息，确定 role 和 content 内容
            var contentTmp: Any = msg.body as Any;
            // 如果是用户消息并且有图片，则构建包含图片的对话内容
            if (msg.from_uid != "uni-ai" && msg.img_url_list?.length ?: 0 > 0) {
                contentTmp = msg.img_url_list!!.map(fun(url: String): ImgParse {
                    return ImgParse("image_url", ImageUrl(url));
                }
                );
                (contentTmp as UTSArray<UTSObject>).push(TextParse("text", msg.body));
            }

            // 当前模型配置 如果是第一条消息，并且是用户消息，则在消息前加上提示词
            if (msg.from_uid != "uni-ai" && isFirstMsg) {
                val currentConfig = currentModeConfig;
                // The prompt is added only when the content is a string, so a first user message
                // with images gets no prompt; isFirstMsg is cleared either way, so later messages
                // never get it.
                if (currentConfig != null && UTSAndroid.`typeof`(contentTmp) == "string") {
                    val prompt = currentConfig.prompt;
                    contentTmp = prompt + (contentTmp as String);
                }
                isFirstMsg = false;
            }

            // 创建一个新的对象来避免修改原始对象
            list.push(RequestAiCoMessage(role = if (msg.from_uid == "uni-ai") {
                "assistant";
            } else {
                "user";
            }, content = contentTmp));
        }
        return list;
    }

    /**
     * No removal is offered, and registering the same function twice makes it run twice.
     */
    fun onBeforeRequestAi(fn: () -> Unit) {
        beforeRequestAiFns.push(fn);
    }

    fun emitBeforeRequestAi() {
        // Callbacks run in registration order, and an exception in one stops the rest.
        beforeRequestAiFns.forEach(fun(fn){
            fn();
        }
        );
    }

}
