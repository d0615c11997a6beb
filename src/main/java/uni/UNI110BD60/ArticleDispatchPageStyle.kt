/*
 * Page style with an empty navigation bar title and navigationStyle set to "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ArticleDispatchPageStyle : UTSJSONObject() {
    var navigationBarTitleText = ""
    var navigationStyle = "custom"
}
