/*
 * Fixed pt options for the more label, always carrying one constant class name.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MoreTextPt : UTSJSONObject {
    internal constructor() : super() {}
    var className: String = "-important-text-xs"
}
