/*
 * Carries only the clicked row's conversation_id, as navigation parameters for the detail page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ConversationItemClick : UTSJSONObject {
    var conversation_id: Any?;
    internal constructor(item: UTSJSONObject): super() {
        this.conversation_id = item["conversation_id"];
    }
}
