/*
 * Carries the className that styles the review-time notice text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal class ReviewNoticePt : UTSJSONObject {
    var className: String = "text-base my-1"
    constructor() : super()
}
