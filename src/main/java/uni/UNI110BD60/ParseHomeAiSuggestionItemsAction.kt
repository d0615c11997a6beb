/*
 * Stateless singleton function object that hands the possibly-null array straight to
 * parseHomeAiSuggestionItems and returns its result.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray

internal object ParseHomeAiSuggestionItemsAction : (UTSArray<Any?>?) -> UTSArray<HomeAiSuggestionItem> {
	override fun invoke(array: UTSArray<Any?>?): UTSArray<HomeAiSuggestionItem> {
		return GenPagesIndexComponentsHomeAiAssistant.parseHomeAiSuggestionItems(
			array
		)
	}
}
