/*
 * Carries the className for the final wait-patiently text line.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal class WaitNoticePt : UTSJSONObject {
    var className: String = "text-base"
    constructor() : super()
}
