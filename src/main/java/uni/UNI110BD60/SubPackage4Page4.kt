/*
 * Page entry for imageHistory under the subpackage root, pairing its navigation bar style with
 * meta carrying isAuth.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SubPackage4Page4 internal constructor() : UTSJSONObject() {
    var path: String = "imageHistory"
    var style: SubPackage4Page4Style = SubPackage4Page4Style()
    var meta: SubPackage4Page4Meta = SubPackage4Page4Meta()
}
