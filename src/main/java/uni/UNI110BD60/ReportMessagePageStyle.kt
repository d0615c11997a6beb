/*
 * Style object giving the report message page its long navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ReportMessagePageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "违法和不良信息举报受理和处置管理办法"
}
