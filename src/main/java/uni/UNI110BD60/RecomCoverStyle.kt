/*
 * Class names for the cover image of each recommended article.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RecomCoverStyle : UTSJSONObject() {
    var className: String = "rounded-xl"
}
