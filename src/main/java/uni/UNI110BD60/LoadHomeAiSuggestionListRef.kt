/*
 * Adapts the suggestion-list loader to a three-argument function value: the item parser is fixed
 * here, and each call passes it along with that call's request, load callback and fallback error
 * text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class LoadHomeAiSuggestionListRef(private val parseHomeAiSuggestionItems: (UTSArray<Any?>?) -> UTSArray<HomeAiSuggestionItem>): (() -> UTSPromise<Any?>, (list: UTSArray<HomeAiSuggestionItem>) -> Unit, String) -> Unit {
    override fun invoke(request: () -> UTSPromise<Any?>, onLoaded: (list: UTSArray<HomeAiSuggestionItem>) -> Unit, fallbackErrorText: String) {
        GenPagesIndexComponentsHomeAiAssistant.loadHomeAiSuggestionList(this.parseHomeAiSuggestionItems, request, onLoaded, fallbackErrorText)
    }
}
