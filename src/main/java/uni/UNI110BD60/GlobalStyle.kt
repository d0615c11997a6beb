/*
 * Default window styling that is shared across pages, held as a JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * The color and text-style defaults are @-prefixed names that refer to theme variables, not
 * literal values.
 */
class GlobalStyle (
  var navigationBarTitleText: String = "示例金融",
  var navigationBarTextStyle: String = "@navTextStyle",
  var backgroundColorContent: String = "@bgContentColor",
  var backgroundColor: String = "@bgColor",
  var navigationBarBackgroundColor: String = "@navBgColor"
) : UTSJSONObject() {
}
