/*
 * Class names for the date line of the second dispatch list, under the last heading.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class DispatchDateStyle2 : UTSJSONObject() {
    var className: String = "text-sm"
}
