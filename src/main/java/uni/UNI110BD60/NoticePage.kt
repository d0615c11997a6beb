/*
 * JSON page entry holding the "notice" path and its NoticePageStyle object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class NoticePage : UTSJSONObject() {
    var path: String = "notice"
    var style: NoticePageStyle = NoticePageStyle()
}
