/*
 * Style object giving the notice page its Chinese navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class NoticePageStyle: UTSJSONObject() {
    var navigationBarTitleText: String = "公告"
}
