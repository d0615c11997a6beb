/*
 * JSON payload holding the author's id, or null when no author is given.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class ToPathUserPayload (author: CircleItemAuthor?) : UTSJSONObject() {
  open var userId: Any? = author?.id
}
