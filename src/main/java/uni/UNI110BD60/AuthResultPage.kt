/*
 * Page entry that pairs the "authResult" path with its title style and its auth flag.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AuthResultPage : UTSJSONObject() {
    var path: String = "authResult"
    var style: AuthResultPageStyle = AuthResultPageStyle()
    var meta: AuthResultPageMeta = AuthResultPageMeta()
}
