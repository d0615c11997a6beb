/*
 * Holds a dev proxy entry whose rewrite strips "/dev" from request paths, so "/dev/user" becomes
 * "/user".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.replace

class ProxyDevConfig internal constructor() : UTSJSONObject() {
    var target: String = "https://portal.example"
    var changeOrigin: Boolean = true
    var rewrite: (path: String) -> String = { path -> path.replace("/dev", "") }
}
