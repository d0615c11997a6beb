/*
 * Wraps one raw conversation record as a list row: it copies both ids and fills the display text,
 * using defaults when the title is missing or empty.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.substring

class ConversationItem : UTSJSONObject {
    var id: Any?;
    var conversation_id: Any?;
    var title: String;
    var public_description: String;
    var created_at: String;
    internal constructor(obj: UTSJSONObject, title: String?, last_active_at: String?, created_at: String?): super() {
        this.id = obj["id"];
        this.conversation_id = obj["conversation_id"];
        this.title = if (title == null || title == "") "新对话" else title;
        // The description reuses the title, so a non-empty title appears as both title and
        // description. Only an absent or empty title gets the "tap to view details" hint.
        this.public_description = if (title == null || title == "") "点击查看对话详情" else title;
        // Date part only, preferring the last activity time
        this.created_at = if (last_active_at != null) {
            last_active_at.substring(0, 10);
        } else {
            if (created_at != null) {
                created_at.substring(0, 10);
            } else {
                "";
            }
        };
    }
}
