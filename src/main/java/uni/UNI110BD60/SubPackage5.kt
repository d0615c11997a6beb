/*
 * Describes the radar subpackage: the root folder pages/radar and three page entries, none
 * carrying meta.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class SubPackage5 internal constructor() : UTSJSONObject() {
    var root: String = "pages/radar"
    /**
     * Paths resolve under root, so the first entry routes to pages/radar/addKeyword.
     */
    var pages: UTSArray<UTSJSONObject> = _uA(
        SubPackage5Page1(),
        SubPackage5Page2(),
        SubPackage5Page3()
    )
}
