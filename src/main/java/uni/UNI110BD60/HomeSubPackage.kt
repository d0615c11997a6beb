/*
 * Sub-package entry whose root is "pages/homePage" and whose pages array holds six page entry
 * objects, created anew for each HomeSubPackage instance.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class HomeSubPackage: UTSJSONObject() {
    public var root:String = "pages/homePage"
    public var pages:UTSArray<UTSJSONObject> = _uA(
        HotPage(),
        SlhNumPage(),
        NoticePage(),
        NewsPage(),
        AiPicturePage(),
        SearchPage()
    )
}
