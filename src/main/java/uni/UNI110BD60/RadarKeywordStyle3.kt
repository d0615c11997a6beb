/*
 * Style object with the same base-size, vertically padded className as the others.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RadarKeywordStyle3 internal constructor() : UTSJSONObject() {
    var className: String = "text-base py-3"
}
