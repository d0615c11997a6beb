/*
 * Describes one positioned entry: its key and type, its index, a top offset and height, and the
 * ClListViewItem it shows, all required.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ClListViewVirtualItem (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var index: Number,
    @JsonNotNull
    open var top: Number,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var data: ClListViewItem,
) : UTSObject()
