package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Page entry for radarDetail that carries only a path and a style object.
 */
class SubPackage5Page3 internal constructor() : UTSJSONObject() {
    var path: String = "radarDetail"
    var style: SubPackage5Page3Style = SubPackage5Page3Style()
}
