/*
 * Page entry for the "verify" path, with its title style and auth flag.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class VerifyPage : UTSJSONObject() {
    var path: String = "verify"
    var style: VerifyPageStyle = VerifyPageStyle()
    var meta: VerifyPageMeta = VerifyPageMeta()
}
