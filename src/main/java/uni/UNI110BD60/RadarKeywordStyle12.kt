/*
 * Style object whose className sets base-size text with vertical padding.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RadarKeywordStyle12 internal constructor() : UTSJSONObject() {
    var className: String = "text-base py-3"
}
