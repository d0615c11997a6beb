/*
 * Page entry for aiWriting under the subpackage root, pairing a title-only style with meta
 * carrying isAuth.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SubPackage4Page5 internal constructor() : UTSJSONObject() {
    var path: String = "aiWriting"
    var style: SubPackage4Page5Style = SubPackage4Page5Style()
    var meta: SubPackage4Page5Meta = SubPackage4Page5Meta()
}
