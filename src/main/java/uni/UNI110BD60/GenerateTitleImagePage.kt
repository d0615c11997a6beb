/*
 * Page entry at "articleImage/titleImage", nested under the picture sub-package root, paired with
 * its style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class GenerateTitleImagePage : UTSJSONObject() {
    var path = "articleImage/titleImage"
    var style: GenerateTitleImagePageStyle = GenerateTitleImagePageStyle()
}
