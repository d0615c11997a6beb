/*
 * Builds a forward payload; article shares with an attached article send that article's id, while
 * all other posts send their own.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class HandelForwardPayload (data: CircleItemData) : UTSJSONObject() {
  open var id: Any? = if (data.type == "article_share" && data.shared_article != null) {
        data.shared_article!!.id
    } else {
        data.id
    }
  open var title: String = "转发" + config__1.name
  open var type: String? = data.type
}
