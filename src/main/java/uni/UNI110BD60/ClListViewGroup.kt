/*
 * Pairs a required index string with its required list of ClListViewItem children.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ClListViewGroup (
    @JsonNotNull
    open var index: String,
    @JsonNotNull
    open var children: UTSArray<ClListViewItem>,
) : UTSObject()
