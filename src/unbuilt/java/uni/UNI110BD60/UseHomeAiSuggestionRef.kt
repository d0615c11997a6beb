package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Captures twenty refs and callbacks in the order genUseHomeAiSuggestionFn expects, then appends
 * the chosen item on each call. Arguments of the same type, such as the several Ref<Boolean> or
 * KFunction<Unit> values, compile in any order, so a reordering here would wire the wrong flag or
 * callback without error. homeAiMessageIdCounter is an ObjectRef, so counter updates made during a
 * call persist into later calls.
 */
internal class UseHomeAiSuggestionRef (private val homeAiStreaming: Ref<Boolean>, private val pauseHomeAiOutput: KFunction<Unit>, private val homeAiSending: Ref<Boolean>, private val ui: Ui, private val closeHomeAiPromptPanel: KFunction<Unit>, private val homeAiSheetExpanded: Ref<Boolean>, private val expandHomeAiSheet: KFunction<Unit>, private val hideHomeAiPromptKeyboard: KFunction<Unit>, private val homeAiMessages: Ref<UTSArray<HomeAiMessage>>, private val homeAiMessageIdCounter: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val currentHomeAiTool: ComputedRef<HomeAiToolItem>, private val homeAiConversationId: Ref<String>, private val homeAiInput: Ref<String>, private val scrollHomeAiToBottom: KFunction<Unit>, private val fetchAndShowHomeAiHotNews: KFunction<Unit>, private val homeAiRequestVersion: Ref<Number>, private val buildHomeAiHistoryMessages: KFunction<UTSArray<HomeAiApiMessage>>, private val buildHomeAiSystemMessages: KFunction<UTSArray<HomeAiApiMessage>>, private val setHomeAiLoadingError: KFunction<Unit>, private val startHomeAiTypewriter: KFunction<Unit>): (HomeAiSuggestionItem) -> Unit {
    override fun invoke(item: HomeAiSuggestionItem) {
        // The item is the only per-call input; everything else stays fixed from construction.
        return GenPagesIndexComponentsHomeAiAssistant.genUseHomeAiSuggestionFn(homeAiStreaming, pauseHomeAiOutput, homeAiSending, ui, closeHomeAiPromptPanel, homeAiSheetExpanded, expandHomeAiSheet, hideHomeAiPromptKeyboard, homeAiMessages, homeAiMessageIdCounter, currentHomeAiTool, homeAiConversationId, homeAiInput, scrollHomeAiToBottom, fetchAndShowHomeAiHotNews, homeAiRequestVersion, buildHomeAiHistoryMessages, buildHomeAiSystemMessages, setHomeAiLoadingError, startHomeAiTypewriter, item);
    }
}
