/*
 * JSON page entry holding the "reportMessage" path and its ReportMessagePageStyle object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ReportMessagePage : UTSJSONObject() {
    var path: String = "reportMessage"
    var style: ReportMessagePageStyle = ReportMessagePageStyle()
}
