package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Visibility option on the publish page: label, the value sent (0 公开, 1 粉丝, 2 仅自己) and its note.
 */
open class cholceTyoe (
	@JsonNotNull
	open var label: String,
	@JsonNotNull
	open var value: Number,
	@JsonNotNull
	open var dec: String
): UTSObject()
