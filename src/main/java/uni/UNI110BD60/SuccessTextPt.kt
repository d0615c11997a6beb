/*
 * Carries the className used for the larger success headline text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal class SuccessTextPt : UTSJSONObject {
    var className: String = "text-xl mt-6"
    constructor() : super()
}
