/*
 * Meta for the feedback page entry; isAuth defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FeedbackPageMeta : UTSJSONObject() {
    var isAuth: Boolean = true
}
