/*
 * Navigation bar title text used by the feedback page entry.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FeedbackPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "意见反馈"
}
