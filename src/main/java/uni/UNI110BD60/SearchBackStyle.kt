/*
 * Color given under the back key of the search page's top bar.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SearchBackStyle : UTSJSONObject() {
    var color: String = "#676767"
}
