/*
 * Plain UTSObject record holding four strings and a numeric size, each marked @JsonNotNull and
 * mutable.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LocalUploadData (
    @JsonNotNull
    var mime_type: String,
    @JsonNotNull
    var original_name: String,
    @JsonNotNull
    var path: String,
    @JsonNotNull
    var size: Number,
    @JsonNotNull
    var url: String
    ): UTSObject()
