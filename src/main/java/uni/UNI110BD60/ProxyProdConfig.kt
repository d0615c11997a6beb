/*
 * Holds a prod proxy entry whose rewrite maps "/prod" to "/api", so "/prod/list" becomes
 * "/api/list".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.replace

class ProxyProdConfig internal constructor() : UTSJSONObject() {
    var target: String = "https://portal.example"
    var changeOrigin: Boolean = true
    var rewrite: (path: String) -> String = { path -> path.replace("/prod", "/api") }
}
