package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Image category option on the publish page; isActive marks the chosen one.
 */
open class image_type (
	@JsonNotNull
	open var icon_name: String,
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var description: String,
	@JsonNotNull
	open var isActive: Boolean = false
): UTSObject()
