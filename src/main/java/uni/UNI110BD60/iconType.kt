package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Action of the circle item's owner menu: icon name and label.
 */
open class iconType (
	@JsonNotNull
	open var icon: String,
	@JsonNotNull
	open var text: String
): UTSObject()
