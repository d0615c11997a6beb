/*
 * Holds one flash news entry; every field is marked JsonNotNull, and is_major defaults to false.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FlashNews(
	@JsonNotNull
	var title: String,
	@JsonNotNull
	var id: Number,
	@JsonNotNull
	var created_at: String,
	@JsonNotNull
	var content: String,
	@JsonNotNull
	var is_major: Boolean = false
) : UTSObject() {}
