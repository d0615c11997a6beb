/*
 * Style object giving the news page its Chinese navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class NewsPageStyle: UTSJSONObject() {
    var navigationBarTitleText: String = "新闻稿"
}
