/*
 * Event payload pairing the author's id with the item component's index.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class FollowItemPayload (author: CircleItemAuthor, item: GenComponentsCircleItem) : UTSJSONObject() {
  open var id: Any? = author.id
  open var index: Number = item.index
}
