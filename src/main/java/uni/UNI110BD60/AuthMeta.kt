/*
 * JSON object carrying a single isAuth flag, which starts as true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AuthMeta : UTSJSONObject() {
    var isAuth:Boolean = true;
}
