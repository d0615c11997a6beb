package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Page entry for articleDetail that carries only a path and a style object.
 */
class SubPackage6Page1 internal constructor() : UTSJSONObject() {
    var path: String = "articleDetail"
    var style: SubPackage6Page1Style = SubPackage6Page1Style()
}
