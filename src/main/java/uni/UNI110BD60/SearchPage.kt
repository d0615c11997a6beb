/*
 * JSON page entry holding the "serach" path string and its SearchPageStyle object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SearchPage : UTSJSONObject() {
    var path: String = "serach"
    var style: SearchPageStyle = SearchPageStyle()
}
