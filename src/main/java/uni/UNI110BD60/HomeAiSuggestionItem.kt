/*
 * Suggestion entry: text is required, id defaults to an empty string, and action and topic default
 * to null.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HomeAiSuggestionItem(
    @JsonNotNull
    open var text: String,
    open var id: String = "",
    open var action: String? = null,
    open var topic: String? = null
) : UTSObject()
