/*
 * Builds a JSON payload with the original post's id and a fixed title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class QuotePayload (post: CircleItemOriginalPost) : UTSJSONObject() {
  open var articleId: Number? = post.id
  open var title: String = "圈子"
}
