/*
 * One upload entry: uid, preview and url strings and a numeric progress, all required.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClUploadItem (
    open var uid: String,
    open var preview: String,
    open var url: String,
    open var progress: Number
) : UTSObject() {
}
