/*
 * Holds one progress report for a send: a progress number and the bytes sent so far against the
 * bytes expected in total, each set once at construction.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OnProgressUpdateResult(progress: Number, totalBytesSent: Number, totalBytesExpectedToSend: Number) : UTSObject() {
    @JsonNotNull
    var progress: Number
    @JsonNotNull
    var totalBytesSent: Number
    @JsonNotNull
    var totalBytesExpectedToSend: Number
    init {
        this.progress = progress
        this.totalBytesSent = totalBytesSent
        this.totalBytesExpectedToSend = totalBytesExpectedToSend
    }
}
