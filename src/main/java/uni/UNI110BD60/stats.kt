/*
 * Groups five nullable Number fields, all defaulting to null, so stats() with no arguments is
 * valid.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class stats(
	open var shares: Number? = null,
	open var bookmarks: Number? = null,
	open var comments: Number? = null,
	open var views: Number? = null,
	open var likes: Number? = null
): UTSObject()
