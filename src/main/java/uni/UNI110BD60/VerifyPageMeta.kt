/*
 * Meta for the verify page entry; isAuth defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class VerifyPageMeta : UTSJSONObject() {
    var isAuth: Boolean = true
}
