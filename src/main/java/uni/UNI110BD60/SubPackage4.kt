/*
 * Describes one route subpackage as a JSON object: a root folder and six page entries whose paths
 * are joined to it.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class SubPackage4 internal constructor() : UTSJSONObject() {
    var root: String = "pages/shenlanaiPage"
    /**
     * Each property initializer runs per instance, so every SubPackage4 builds its own page
     * objects; e.g. the third entry routes to pages/shenlanaiPage/imageGenerate.
     */
    var pages: UTSArray<UTSJSONObject> = _uA(
        AiPage1(),
        AiPage2(),
        SubPackage4Page3(),
        SubPackage4Page4(),
        SubPackage4Page5(),
        SubPackage4Page6()
    )
}
