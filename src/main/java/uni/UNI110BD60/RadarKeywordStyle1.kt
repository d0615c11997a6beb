/*
 * Style object whose className sets base-size, centered text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RadarKeywordStyle1 internal constructor() : UTSJSONObject() {
    var className: String = "text-base text-center"
}
