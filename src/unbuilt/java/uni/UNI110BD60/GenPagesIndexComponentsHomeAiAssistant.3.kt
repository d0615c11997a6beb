package uni.UNI110BD60

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexComponentsHomeAiAssistant : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){}

    /**
     * Appends a finished assistant message flagged as an error, clears busy and then notifies the
     * caller.
     */
    private fun pushHomeAiHotNewsError(messages: Ref<UTSArray<HomeAiMessage>>, nextId: Ref<Number>, tool: ComputedRef<HomeAiToolItem>, extra: Ref<String>, busy: Ref<Boolean>, onError: () -> Unit) {
        messages.value.push(
            HomeAiMessage(
                id = nextId.value++,
                role = "assistant",
                content = "热点数据加载失败，请稍后再试",
                displayContent = "热点数据加载失败，请稍后再试",
                mode = tool.value.name,
                modelName = extra.value,
                loading = false,
                streaming = false,
                done = true,
                error = true
            )
        )
        busy.value = false
        onError()
    }

    /**
     * Sets busy, shows a loading placeholder, then replaces it with a news_list message built from
     * the hot news response.
     */
    private fun fetchAndShowHomeAiHotNews(busy: Ref<Boolean>, nextId: Ref<Number>, tool: ComputedRef<HomeAiToolItem>, extra: Ref<String>, messages: Ref<UTSArray<HomeAiMessage>>, onStart: () -> Unit, onDone: () -> Unit, topic: String) {
        busy.value = true
        // The placeholder is wrapped in reactive so its loading state is observable while the
        // request runs; its id is captured now so it can be found and spliced out later.
        val loadingMsg = reactive<HomeAiMessage>(
            HomeAiMessage(
                id = nextId.value++,
                role = "assistant",
                content = "",
                displayContent = "",
                mode = tool.value.name,
                modelName = extra.value,
                loading = true,
                streaming = false,
                done = false,
                error = false
            )
        )
        messages.value.push(loadingMsg)
        onStart()
        hotNewsAPI(topic).then(fun(res: Any?) {
            // The response is round-tripped through a JSON string so the fields below are read
            // from a fresh UTSJSONObject; the cast throws if the result is not a UTSJSONObject,
            // which lands in the catch branch.
            val json = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())
            // the loading placeholder is removed before the result is shown
            val found = messages.value.findIndex(fun(msg): Boolean {
                return numberEquals(msg.id, loadingMsg.id)
            }
            )
            if (found != -1) {
                messages.value.splice(found, 1)
            }
            // A null parse leaves busy set to true; only the placeholder removal and onDone happen
            // on this path.
            if (json == null) {
                onDone()
                return
            }
            val payload = HotNewsPayload(
                as_of = json.getString("as_of"),
                dispatches = json.getArray("dispatches") ?: UTSArray(),
                articles = json.getArray("articles") ?: UTSArray()
            )
            messages.value.push(
                HomeAiMessage(
                    id = nextId.value++,
                    role = "assistant",
                    content = "",
                    displayContent = "",
                    mode = tool.value.name,
                    modelName = extra.value,
                    loading = false,
                    streaming = false,
                    done = true,
                    error = false,
                    contentType = "news_list",
                    hotNewsPayload = payload
                )
            )
            busy.value = false
            // On success the busy flag is cleared and onStart runs again, not onDone; onDone is
            // reserved for the null-parse and failure paths.
            onStart()
        }
        ).catch(fun() {
            val found = messages.value.findIndex(fun(msg): Boolean {
                return numberEquals(msg.id, loadingMsg.id)
            }
            )
            if (found != -1) {
                messages.value.splice(found, 1)
            }
            // On failure the loading placeholder is removed but busy is left true and no error
            // message is pushed; only onDone is notified.
            onDone()
        }
        )
    }

    /**
     * Common entry point for typed and suggested questions. The busy check comes before the
     * streaming check, so a pending hot news load reports through onBusy, while an active stream
     * returns silently.
     */
    private fun submitHomeAiMessage(busy: Ref<Boolean>, onBusy: () -> Unit, streaming: Ref<Boolean>, ui: Ui, onSubmitted: () -> Unit, panelOpen: Ref<Boolean>, onOpenPanel: () -> Unit, onClosePanel: () -> Unit, messages: Ref<UTSArray<HomeAiMessage>>, nextId: Ref<Number>, tool: ComputedRef<HomeAiToolItem>, modelName: Ref<String>, draft: Ref<String>, onMessageAdded: () -> Unit, onHotNews: (String) -> Unit, lastId: Ref<Number>, primaryFetch: () -> UTSArray<HomeAiApiMessage>, fallbackFetch: () -> UTSArray<HomeAiApiMessage>, onAnswerDone: () -> Unit, onAnswerError: () -> Unit, text: String, fromSuggestion: Boolean = false, intentContext: String = "", topicName: String = "general") {
        if (busy.value) {
            onBusy()
            return
        }
        if (streaming.value) {
            return
        }
        // Text is trimmed before the empty check, so a whitespace-only draft shows a toast and is
        // never sent.
        val content = text.trim()
        if (content == "") {
            ui.showToast(ClToastOptions(message = "请输入要咨询的内容"))
            return
        }
        // Suggestions open the panel if it is closed, while typed input closes it.
        if (fromSuggestion) {
            onSubmitted()
            if (!panelOpen.value) {
                onOpenPanel()
            }
        } else {
            onClosePanel()
        }
        messages.value.push(
            HomeAiMessage(
                id = nextId.value++,
                role = "user",
                content = content,
                displayContent = content,
                mode = tool.value.name,
                modelName = modelName.value,
                loading = false,
                streaming = false,
                done = true,
                error = false
            )
        )
        // The draft is cleared only after the user message is recorded, so rejected input stays in
        // the box.
        draft.value = ""
        onMessageAdded()
        val intent = resolveHomeAiIntent(content, intentContext)
        // An empty topic falls back to "general", which matches the default used for suggestions.
        val topic = if (topicName != "") {
            topicName
        } else {
            "general"
        }
        // hot news questions are answered from the news feed instead of the model
        if (intent == "hot_news") {
            onHotNews(topic)
            return
        }
        requestHomeAiAnswer(streaming, lastId, nextId, tool, modelName, messages, onMessageAdded, primaryFetch, fallbackFetch, onAnswerDone, onAnswerError, content)
    }

    private fun sendHomeAiMessage(draft: Ref<String>, busy: Ref<Boolean>, onBusy: () -> Unit, streaming: Ref<Boolean>, ui: Ui, onSubmitted: () -> Unit, panelOpen: Ref<Boolean>, onOpenPanel: () -> Unit, onClosePanel: () -> Unit, messages: Ref<UTSArray<HomeAiMessage>>, nextId: Ref<Number>, tool: ComputedRef<HomeAiToolItem>, modelName: Ref<String>, onMessageAdded: () -> Unit, onHotNews: (String) -> Unit, lastId: Ref<Number>, primaryFetch: () -> UTSArray<HomeAiApiMessage>, fallbackFetch: () -> UTSArray<HomeAiApiMessage>, onAnswerDone: () -> Unit, onAnswerError: () -> Unit, fromSuggestion: Boolean = false) {
        submitHomeAiMessage(busy, onBusy, streaming, ui, onSubmitted, panelOpen, onOpenPanel, onClosePanel, messages, nextId, tool, modelName, draft, onMessageAdded, onHotNews, lastId, primaryFetch, fallbackFetch, onAnswerDone, onAnswerError, draft.value, fromSuggestion)
    }

    private fun useHomeAiSuggestion(busy: Ref<Boolean>, onBusy: () -> Unit, streaming: Ref<Boolean>, ui: Ui, onSubmitted: () -> Unit, panelOpen: Ref<Boolean>, onOpenPanel: () -> Unit, onClosePanel: () -> Unit, messages: Ref<UTSArray<HomeAiMessage>>, nextId: Ref<Number>, tool: ComputedRef<HomeAiToolItem>, modelName: Ref<String>, draft: Ref<String>, onMessageAdded: () -> Unit, onHotNews: (String) -> Unit, lastId: Ref<Number>, primaryFetch: () -> UTSArray<HomeAiApiMessage>, fallbackFetch: () -> UTSArray<HomeAiApiMessage>, onAnswerDone: () -> Unit, onAnswerError: () -> Unit, item: HomeAiSuggestionItem) {
        // A suggestion's action becomes the intent context and its topic is routed, with a missing
        // or empty topic becoming "general".
        submitHomeAiMessage(busy, onBusy, streaming, ui, onSubmitted, panelOpen, onOpenPanel, onClosePanel, messages, nextId, tool, modelName, draft, onMessageAdded, onHotNews, lastId, primaryFetch, fallbackFetch, onAnswerDone, onAnswerError, item.text, true, item.action ?: "", if (item.topic ?: "" == "") {
            "general"
        } else {
            item.topic ?: ""
        })
    }

    private fun copyHomeAiMessage(messages: Ref<UTSArray<HomeAiMessage>>, id: Number) {
        val found = messages.value.find(fun(item): Boolean {
            return numberEquals(item.id, id)
        }
        )
        if (found == null) {
            return
        }
        // Copies the raw content and falls back to displayContent only when content is empty.
        setClipboardData(SetClipboardDataOptions(data = if (found.content != "") {
            found.content
        } else {
            found.displayContent
        }, success = fun(_: SetClipboardDataSuccess) {
            showToast(ShowToastOptions(
                title = "已复制",
                icon = "success"
            ))
        }
        , fail = fun(_: IClipBoardError) {
            showToast(ShowToastOptions(
                title = "复制失败",
                icon = "none"
            ))
        }
        ))
    }

    /**
     * Regenerates an existing assistant answer from the nearest preceding user question.
     */
    private fun refreshHomeAiMessage(busy: Ref<Boolean>, ui: Ui, streaming: Ref<Boolean>, messages: Ref<UTSArray<HomeAiMessage>>, lastId: Ref<Number>, nextId: Ref<Number>, tool: ComputedRef<HomeAiToolItem>, modelName: Ref<String>, onMessageAdded: () -> Unit, primaryFetch: () -> UTSArray<HomeAiApiMessage>, fallbackFetch: () -> UTSArray<HomeAiApiMessage>, onAnswerDone: () -> Unit, onAnswerError: () -> Unit, assistantId: Number) {
        if (busy.value) {
            ui.showToast(ClToastOptions(message = "请先暂停当前输出"))
            return
        }
        if (streaming.value) {
            ui.showToast(ClToastOptions(message = "AI正在回复中"))
            return
        }
        val targetIndex = messages.value.findIndex(fun(item): Boolean {
            return numberEquals(item.id, assistantId)
        }
        )
        if (targetIndex == -1) {
            ui.showToast(ClToastOptions(message = "消息不存在"))
            return
        }
        // walk back to the user question this answer belongs to
        var question = ""
        // The scan starts at the target itself and walks toward index 0. For [user q1, assistant
        // a1, user q2, assistant a2], refreshing a2 at index 3 finds q2 at index 2.
        for (index in targetIndex downTo 0) {
            if (messages.value[index].role == "user") {
                question = messages.value[index].content
                break
            }
        }
        // A blank question means no user message precedes the target, so nothing is requested.
        if (question.trim() == "") {
            ui.showToast(ClToastOptions(message = "未找到对应提问"))
            return
        }
        // targetIndex + 1 is passed so the new answer is positioned relative to the message being
        // refreshed.
        requestHomeAiAnswer(streaming, lastId, nextId, tool, modelName, messages, onMessageAdded, primaryFetch, fallbackFetch, onAnswerDone, onAnswerError, question, targetIndex + 1)
    }

    /**
     * Keeps only JSON object entries whose text is non-blank; a null array gives an empty list,
     * and missing id, action or topic fields become "".
     */
    private fun parseHomeAiSuggestionItems(array: UTSArray<Any?>?): UTSArray<HomeAiSuggestionItem> {
        val suggestions = UTSArray<HomeAiSuggestionItem>()
        if (array == null) {
            return suggestions
        }
        run {
            var index: Number = 0
            while (index < array.length) {
                val value = array[index]
                // Non-object entries are skipped and the index is advanced on every path, so the
                // loop always terminates.
                if (value !is UTSJSONObject) {
                    index++
                    continue
                }
                val current = value
                val text = current.getString("text") ?: ""
                if (text.trim() == "") {
                    index++
                    continue
                }
                suggestions.push(HomeAiSuggestionItem(id = current.getString("id") ?: "", text = text, action = current.getString("action") ?: "", topic = current.getString("topic") ?: ""))
                index++
            }
        }
        return suggestions
    }

    /**
     * Replaces the list only when at least one valid item is parsed, so an empty or malformed
     * response keeps the current suggestions. Errors are only logged.
     */
    private fun loadHomeAiSuggestionList(parse: (UTSArray<Any?>?) -> UTSArray<HomeAiSuggestionItem>, request: () -> UTSPromise<Any?>, onLoaded: (UTSArray<HomeAiSuggestionItem>) -> Unit, errorLabel: String) {
        request().then(fun(res: Any?) {
            val json = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())
            if (json == null) {
                return
            }
            val items = parse(json.getArray("items"))
            if (items.length > 0) {
                onLoaded(items)
            }
        }
        ).catch(fun(err: Any?) {
            console.error(errorLabel, err)
        }
        )
    }

}
