/*
 * Class names for each recommended article's two-line title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class TopItemStyle : UTSJSONObject() {
    var className: String = "istopItem mb-2"
}
