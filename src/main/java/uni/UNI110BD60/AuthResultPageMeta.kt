/*
 * Meta for the auth result page entry; isAuth defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AuthResultPageMeta : UTSJSONObject() {
    var isAuth: Boolean = true
}
