/*
 * Style settings for the home page, which set only the custom navigation style.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HomePageStyle (
  var navigationStyle: String = "custom"
) : UTSJSONObject() {
}
