/*
 * Page entry for the "Feedback" path, with its title style and auth flag.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FeedbackPage : UTSJSONObject() {
    var path: String = "Feedback"
    var style: FeedbackPageStyle = FeedbackPageStyle()
    var meta: FeedbackPageMeta = FeedbackPageMeta()
}
