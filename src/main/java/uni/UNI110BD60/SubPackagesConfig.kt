/*
 * Describes a subpackage rooted at uni_modules/uni-ai-x/pages whose pages list holds three page
 * config objects in a fixed order.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class SubPackagesConfig internal constructor() : UTSJSONObject() {
    var root: String = "uni_modules/uni-ai-x/pages"
    var pages: UTSArray<UTSJSONObject> = _uA(
        SubPackagesPage1(),
        WebViewPage(),
        SelectTextPage(),
    )
}
