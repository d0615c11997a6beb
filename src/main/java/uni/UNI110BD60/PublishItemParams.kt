/*
 * Request body that carries only the item's name, as its title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PublishItemParams(item: discussItem) : UTSJSONObject() {
	/** 标题。 */
	var title: String = item.name
}
