/*
 * Record wrapping a LocalUploadData with a numeric code; only message may be null.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LocalUploadResponse (
    @JsonNotNull
    var code: Number,
    var message: String? = null,
    @JsonNotNull
    var data: LocalUploadData
    ): UTSObject()
