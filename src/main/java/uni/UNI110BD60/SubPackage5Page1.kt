package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Page entry for addKeyword that carries only a path and a style object.
 */
class SubPackage5Page1 internal constructor() : UTSJSONObject() {
    var path: String = "addKeyword"
    var style: SubPackage5Page1Style = SubPackage5Page1Style()
}
