/*
 * JSON-object header holding a fixed content type and SDK version, plus a per-request sequence id.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject

class UniCloudTencentRequestHeader(seqid: String) : UTSJSONObject() {
    var content_type_2: String = "application/json"
    var X_SDK_Version: String = "1.3.5"
    /**
     * Taken from the constructor argument, unlike the two fixed defaults above.
     */
    var X_Seqid: String = seqid
}
