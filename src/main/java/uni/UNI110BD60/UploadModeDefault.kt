/*
 * Holds the default upload settings, with both mode and type set to local.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UploadModeDefault internal constructor() : UTSJSONObject() {
    var mode: String = "local"
    var type: String = "local"
}
