package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Style settings for the article page, including a custom navigation style.
 */
class ArticlePageStyle (
  var navigationBarTitleText: String = "资讯",
  var titleNView: String = "custom",
  var navigationStyle: String = "custom"
) : UTSJSONObject() {
}
