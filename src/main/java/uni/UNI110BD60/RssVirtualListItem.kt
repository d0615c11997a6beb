/*
 * Row data for an RSS list: id is required and non-null, and every other field is nullable and
 * defaults to null.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RssVirtualListItem(@JsonNotNull
open var id: Number, open var title: String? = null, open var summary: String? = null, open var author: String? = null, open var cover_image: String? = null, open var published_at: String? = null, open var view_count: Number? = null) : UTSObject() {
}
