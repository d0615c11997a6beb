/*
 * Sets the search page title; titleNView and navigationStyle are both "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SearchPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "搜索"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
