package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Page entry for aiWritingHistory under the subpackage root, pairing a title-only style with meta
 * carrying isAuth.
 */
class SubPackage4Page6 internal constructor() : UTSJSONObject() {
    var path: String = "aiWritingHistory"
    var style: SubPackage4Page6Style = SubPackage4Page6Style()
    var meta: SubPackage4Page6Meta = SubPackage4Page6Meta()
}
