package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Article row of the AI assistant's news bubble; cover and source may be missing.
 */
open class aihotArticleItem (
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var title: String,
	open var cover: String? = null,
	open var source: String? = null,
	@JsonNotNull
	open var published_at: String,
	open var is_major: Boolean? = null
): UTSObject()
