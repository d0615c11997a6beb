package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Page entry for keywordlist that carries only a path and a style object.
 */
class SubPackage5Page2 internal constructor() : UTSJSONObject() {
    var path: String = "keywordlist"
    var style: SubPackage5Page2Style = SubPackage5Page2Style()
}
