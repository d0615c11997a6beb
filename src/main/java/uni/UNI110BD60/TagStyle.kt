/*
 * Class names for the text inside each tag chip on the search page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class TagStyle : UTSJSONObject() {
    var className: String = "text-sm"
}
