/*
 * Binds twenty refs and callbacks into a one-argument function object, so a caller supplies only a
 * HomeAiSuggestionItem. Each call passes every captured dependency, in constructor order, plus the
 * item to GenPagesIndexComponentsHomeAiAssistant.useHomeAiSuggestion, and the class keeps no state
 * beyond those references.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * homeAiMessageIdCounter is a mutable ObjectRef box, not a plain Number, so any reassignment
 * inside the called function is seen by every holder of the same box.
 */
internal class UseHomeAiSuggestionRef (private val homeAiStreaming: Ref<Boolean>, private val pauseHomeAiOutput: () -> Unit, private val homeAiSending: Ref<Boolean>, private val ui: Ui, private val closeHomeAiPromptPanel: () -> Unit, private val homeAiSheetExpanded: Ref<Boolean>, private val expandHomeAiSheet: () -> Unit, private val hideHomeAiPromptKeyboard: () -> Unit, private val homeAiMessages: Ref<UTSArray<HomeAiMessage>>, private val homeAiMessageIdCounter: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val currentHomeAiTool: ComputedRef<HomeAiToolItem>, private val homeAiConversationId: Ref<String>, private val homeAiInput: Ref<String>, private val scrollHomeAiToBottom: () -> Unit, private val fetchAndShowHomeAiHotNews: (String) -> Unit, private val homeAiRequestVersion: Ref<Number>, private val buildHomeAiHistoryMessages: (Number, String) -> UTSArray<HomeAiApiMessage>, private val buildHomeAiSystemMessages: (String) -> UTSArray<HomeAiApiMessage>, private val setHomeAiLoadingError: (HomeAiMessage, String) -> Unit, private val startHomeAiTypewriter: (HomeAiMessage, String) -> Unit): (HomeAiSuggestionItem) -> Unit {
    override fun invoke(item: HomeAiSuggestionItem) {
        // Arguments are positional, so any change to the constructor parameters must be mirrored
        // here.
        return GenPagesIndexComponentsHomeAiAssistant.useHomeAiSuggestion(homeAiStreaming, pauseHomeAiOutput, homeAiSending, ui, closeHomeAiPromptPanel, homeAiSheetExpanded, expandHomeAiSheet, hideHomeAiPromptKeyboard, homeAiMessages, homeAiMessageIdCounter, currentHomeAiTool, homeAiConversationId, homeAiInput, scrollHomeAiToBottom, fetchAndShowHomeAiHotNews, homeAiRequestVersion, buildHomeAiHistoryMessages, buildHomeAiSystemMessages, setHomeAiLoadingError, startHomeAiTypewriter, item);
    }
}
