/*
 * Holds a flash list entry in which every field is optional and defaults to null.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class FlashVirtualListItem(
	var id: Number? = null,
	var title: String? = null,
	var content: String? = null,
	var created_at: String? = null,
	var is_major: Boolean? = null
) : UTSObject() {}
