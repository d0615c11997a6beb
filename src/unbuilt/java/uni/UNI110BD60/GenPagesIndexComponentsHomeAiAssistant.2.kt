package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.charAt
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem

import kotlin.reflect.KFunction

open class GenPagesIndexComponentsHomeAiAssistant : VueComponent {
    companion object {
        private var name: String = "HomeAiAssistant"

        internal fun buildHomeAiSystemMessages(activeTool: ComputedRef<HomeAiToolItem>, resolveSystemPrompt: KFunction<String>, prompt: String): UTSArray<HomeAiApiMessage> {
            val toolName = activeTool.value.name
            var finalPrompt = prompt
            // This is the default system prompt for tools with no case below. AI翻译 replaces only
            // the system prompt and sends the user text without a prefix.
            var systemPrompt = "你是一个专业的财经内容助手，当前任务是" + activeTool.value.description + "。"
            when (toolName) {
                "AI翻译" -> systemPrompt = "你是一个专业的翻译编辑，请将用户输入的内容翻译为准确、自然的英文。"
                "新闻通稿改写" -> {
                    finalPrompt = "根据我所输入的内容帮我改写新闻通稿:" + finalPrompt
                    systemPrompt = "你是一个专业的新闻编辑，擅长改写新闻通稿。"
                }
                "改写快讯" -> {
                    finalPrompt = "根据我所输入的内容帮我改写为财经快讯:" + finalPrompt
                    systemPrompt = "你是一个专业的财经编辑，擅长将长内容改写为简洁快讯。"
                }
                "生成口播文案" -> {
                    finalPrompt = "根据我所输入的内容帮我生成财经口播文案:" + finalPrompt
                    systemPrompt = "你是一个专业的财经文案编辑，擅长生成短视频或直播口播文案。"
                }
                "财经智能写作" -> {
                    finalPrompt = "根据我所输入的内容帮我输出财经新闻稿:" + finalPrompt
                    systemPrompt = "你是一个专业的财经社编辑，擅长撰写新闻稿、财报点评和深度财经内容。"
                }
                else -> {}
            }
            // Whatever resolveSystemPrompt returns is placed before the tool-specific system
            // prompt in the single system message.
            return _uA(
                HomeAiApiMessage("system", (resolveSystemPrompt as () -> String)() + systemPrompt),
                HomeAiApiMessage("user", finalPrompt)
            )
        }
        
        private fun resolveHomeAiIntent(prompt: String, context: String = ""): String {
            if (context == "fetch_hot_news") {
                return "hot_news"
            }
            
            // Matches a time word followed within 15 characters by a news-type word, for example
            // "今天…新闻". The optional context value "fetch_hot_news" forces the hot_news result
            // without testing the prompt.
            val hotNewsReg = UTSRegExp("(今[天日早晚]|当下|此刻|实时|最近|最新).{0,15}(新闻|快讯|热点|头条|资讯|动态|要闻|事件|行情)", "")
            if (hotNewsReg.test(prompt)) {
                return "hot_news"
            }
            
            return "write"
        }
        internal fun buildHomeAiHistoryMessages(messages: Ref<UTSArray<HomeAiMessage>>, contextLimit: Number, finalPrompt: String): UTSArray<HomeAiApiMessage> {
            val apiMessages = UTSArray<HomeAiApiMessage>()
            val history = UTSArray<HomeAiMessage>()
            var idx: Number = 0
            while (idx < messages.value.length) {
                val item = messages.value[idx]
                // The user message that matches the current prompt is skipped because
                // buildHomeAiSystemMessages adds it again as the final user message. Any earlier
                // message with identical text is skipped too.
                val isCurrentUserMessage = item.role == "user" && item.content == finalPrompt
                // Only finished, non-error, non-blank messages count as history, so placeholders,
                // messages still typing and error notices are never sent back.
                if (item.isFinished && !item.loading && !item.isError && !isCurrentUserMessage && item.content.trim() != "") {
                    history.push(item)
                }
                idx = idx + 1
            }
            // Keeps only the newest contextLimit entries. With 9 eligible messages and a limit of
            // 6, copying starts at index 3. With fewer than the limit, it starts at 0.
            val startIndex = io.dcloud.uts.Math.max(0, history.length - contextLimit)
            idx = startIndex
            while (idx < history.length) {
                val item = history[idx]
                apiMessages.push(HomeAiApiMessage(item.role, item.content))
                idx = idx + 1
            }
            return apiMessages
        }
        internal fun startHomeAiTypewriter(clearHomeAiTimers: KFunction<Unit>, isTyping: Ref<Boolean>, scrollChatToBottom: KFunction<Unit>, messages: Ref<UTSArray<HomeAiMessage>>, target: HomeAiMessage, fullText: String) {
            (clearHomeAiTimers as () -> Unit)()
            isTyping.value = true
            target.isTyping = true
            target.isFinished = false
            target.displayContent = ""
            var index: Number = 0
            target.typewriterTimer = io.dcloud.uts.setInterval({
                if (index >= fullText.length) {
                    clearInterval(target.typewriterTimer as Number)
                    target.typewriterTimer = null
                    target.loading = false
                    target.isTyping = false
                    target.isFinished = true
                    // The global typing flag stays true while any other assistant message is still
                    // mid-typewriter. One finished segment must not clear the flag for the others.
                    var hasTypingMessage: Boolean = false
                    var checkIdx: Number = 0
                    while (checkIdx < messages.value.length) {
                        val item = messages.value[checkIdx]
                        if (item.role == "assistant" && item.isTyping && !item.isFinished) {
                            hasTypingMessage = true
                            break
                        }
                        checkIdx = checkIdx + 1
                    }
                    isTyping.value = hasTypingMessage
                    (scrollChatToBottom as () -> Unit)()
                    return@setInterval
                }
                // Adds two characters per 36 ms tick, or one on the last tick when the length is
                // odd. A 5-character text takes three ticks.
                val step = io.dcloud.uts.Math.min(2, fullText.length - index)
                var stepIndex: Number = 0
                while (stepIndex < step) {
                    target.displayContent = target.displayContent + fullText.charAt(index)
                    index = index + 1
                    stepIndex = stepIndex + 1
                }
                // The index only moves in steps of two, so `% 12` is hit every sixth tick, which
                // scrolls about every 12 characters. The end-of-text check makes sure a final
                // scroll happens.
                if (numberEquals(index % 12, 0) || index >= fullText.length) {
                    (scrollChatToBottom as () -> Unit)()
                }
            }, 36)
        }
        internal fun pauseHomeAiOutput(isAsking: Ref<Boolean>, isTyping: Ref<Boolean>, clearHomeAiTimers: KFunction<Unit>, messages: Ref<UTSArray<HomeAiMessage>>) {
            var idx: Number = 0
            while (idx < messages.value.length) {
                val item = messages.value[idx]
                // Cuts every running typewriter short by showing the full content right away, so
                // no message is left half-rendered after a pause.
                if (item.role == "assistant" && item.isTyping && !item.isFinished) {
                    if (item.typewriterTimer != null) {
                        clearInterval(item.typewriterTimer as Number)
                        item.typewriterTimer = null
                    }
                    item.displayContent = item.content
                    item.loading = false
                    item.isTyping = false
                    item.isFinished = true
                }
                idx = idx + 1
            }
            isAsking.value = false
            isTyping.value = false
            (clearHomeAiTimers as () -> Unit)()
        }
        /**
         * Turns the message into a finished error entry whose content is the error text. Its
         * isError flag keeps it out of future history.
         */
        internal fun setHomeAiLoadingError(isAsking: Ref<Boolean>, isTyping: Ref<Boolean>, clearHomeAiTimers: KFunction<Unit>, target: HomeAiMessage, text: String) {
            target.loading = false
            target.isTyping = false
            target.isFinished = true
            target.isError = true
            target.content = text
            target.displayContent = text
            isAsking.value = false
            isTyping.value = false
            (clearHomeAiTimers as () -> Unit)()
        }
        private fun requestHomeAiAnswer(isAsking: Ref<Boolean>, currentMessageToken: Ref<Number>, messageIdCounter: kotlin.jvm.internal.Ref.ObjectRef<Number>, activeTool: ComputedRef<HomeAiToolItem>, conversationId: Ref<String>, messages: Ref<UTSArray<HomeAiMessage>>, scrollChatToBottom: KFunction<Unit>, buildHomeAiHistoryMessages: KFunction<UTSArray<HomeAiApiMessage>>, buildHomeAiSystemMessages: KFunction<UTSArray<HomeAiApiMessage>>, setHomeAiLoadingError: KFunction<Unit>, startHomeAiTypewriter: KFunction<Unit>, finalPrompt: String, insertIndex: Number? = null) {
            isAsking.value = true
            // Captures the token at send time. Both callbacks compare it against the live value
            // and ignore the result once another request has changed it.
            val responseToken = currentMessageToken.value
            val assistantMessageId = messageIdCounter.element++
            val assistantMessage = reactive(HomeAiMessage(
                id = assistantMessageId,
                role = "assistant",
                content = "",
                displayContent = "",
                agentName = activeTool.value.name,
                resultId = conversationId.value,
                loading = true,
                isTyping = false,
                isFinished = false,
                isError = false
            ))
            // With no insertIndex, the placeholder goes at the end. Otherwise it is placed at that
            // position without removing anything.
            if (insertIndex == null) {
                messages.value.push(assistantMessage)
            } else {
                messages.value.splice(insertIndex, 0, assistantMessage)
            }
            (scrollChatToBottom as () -> Unit)()
            // History comes first and the system messages after it, so the request ends with the
            // system prompt and then the current user prompt. The history is capped at the last 6
            // eligible messages.
            val requestMessages: UTSArray<HomeAiApiMessage> = (buildHomeAiHistoryMessages as (Number, String) -> UTSArray<HomeAiApiMessage>)(6, finalPrompt).concat((buildHomeAiSystemMessages as (String) -> UTSArray<HomeAiApiMessage>)(finalPrompt))
            aichartAPI(object : UTSJSONObject() {
                var messages = requestMessages
                // An empty conversation id is sent as null so the service can start a new
                // conversation. Any id it returns is stored for later requests.
                var conversation_id = if (conversationId.value == "") { null } else { conversationId.value }
            }).then(fun(response: Any?) {
                // A newer request has started since this one; drop the stale answer
                if (!numberEquals(responseToken, currentMessageToken.value)) {
                    return
                }
                val jsonString = (response as UTSJSONObject).toJSONObject().toJSONString()
                var json: UTSJSONObject? = null
                json = JSON.parse<UTSJSONObject>(jsonString)
                if (json == null) {
                    (setHomeAiLoadingError as (HomeAiMessage, String) -> Unit)(assistantMessage, "AI响应解析失败，请稍后重试")
                    return
                }
                if (json.get("conversation_id") != null) {
                    conversationId.value = json.get("conversation_id") as String
                }
                val choices = json.get("choices") as UTSArray<Any?>
                val aiMessages = UTSArray<String>()
                
                var choiceIdx: Number = 0
                while (choiceIdx < choices.length) {
                    val choice = choices[choiceIdx] as UTSJSONObject
                    val messageObj = choice.get("message") as UTSJSONObject
                    // Choices without a message object are skipped. If none produce content, the
                    // placeholder becomes an error below.
                    if (messageObj == null) {
                        choiceIdx = choiceIdx + 1
                        continue
                    }
                    val aiContent = messageObj.get("content") as String
                    aiMessages.push(markdownToText(aiContent ?: ""))
                    choiceIdx = choiceIdx + 1
                }
                if (numberEquals(aiMessages.length, 0)) {
                    (setHomeAiLoadingError as (HomeAiMessage, String) -> Unit)(assistantMessage, "AI暂未返回内容，请稍后重试")
                    return
                }
                
                // 移除原本占位消息
                val targetTokenIdx = messages.value.findIndex(fun(m: HomeAiMessage): Boolean {
                    return numberEquals(m.id, assistantMessage.id)
                })
                // The placeholder's slot is reused as the insertion point, so the segments appear
                // where the placeholder was. If the placeholder is already gone, they are appended
                // at the end.
                var currentInsertOffset = if (targetTokenIdx != -1) {
                    messages.value.splice(targetTokenIdx, 1)
                    targetTokenIdx
                } else {
                    messages.value.length
                }
                
                // 将所有的AI回答段落适配为独立的聊天消息动态追加
                var segIdx: Number = 0
                while (segIdx < aiMessages.length) {
                    val segmentText = aiMessages[segIdx]
                    val newAiMsg = reactive(HomeAiMessage(
                        id = messageIdCounter.element++,
                        role = "assistant",
                        content = segmentText,
                        displayContent = "",
                        agentName = activeTool.value.name,
                        resultId = conversationId.value,
                        loading = false,
                        isTyping = false,
                        isFinished = false,
                        isError = false
                    ))
                    // Each segment goes at offset plus its index, so several choices keep their
                    // returned order, one after another.
                    messages.value.splice(currentInsertOffset + segIdx, 0, newAiMsg)
                    (startHomeAiTypewriter as (HomeAiMessage, String) -> Unit)(newAiMsg, segmentText)
                    segIdx = segIdx + 1
                }
                
                // Asking ends once the segments are queued. Typing continues separately through
                // isTyping.
                isAsking.value = false
                (scrollChatToBottom as () -> Unit)()
            }).`catch`(fun() {
                if (!numberEquals(responseToken, currentMessageToken.value)) {
                    return
                }
                (setHomeAiLoadingError as (HomeAiMessage, String) -> Unit)(assistantMessage, "网络服务失败，请稍后重试")
            })
        }
    }
}
