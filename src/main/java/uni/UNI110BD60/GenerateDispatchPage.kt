/*
 * Route entry as a JSON object: a path segment and the page style object that goes with it.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class GenerateDispatchPage : UTSJSONObject() {
    /**
     * Full route is pages/GeneratePicture/dispath, where the share menu sends untitled dispatches.
     */
    var path = "dispath"
    var style: GenerateDispatchTitlePageStyle = GenerateDispatchTitlePageStyle()
}
