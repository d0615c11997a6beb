/*
 * Holds a non-null numeric id plus optional cover, excerpt and title strings that default to null.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class shared_article(
	@JsonNotNull
	open var id: Number,
	open var cover: String? = null,
	open var excerpt: String? = null,
	open var title: String? = null
): UTSObject()
