/*
 * Page entry for route "dispathTitle"; GeneratePictureConfig lists it, so the route resolves under
 * "pages/GeneratePicture".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class GenerateDispatchTitlePage : UTSJSONObject() {
    var path = "dispathTitle"
    var style: GenerateDispatchTitlePageStyle = GenerateDispatchTitlePageStyle()
}
