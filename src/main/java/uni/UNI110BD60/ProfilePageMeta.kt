/*
 * Meta object with a single isAuth field, which is set to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ProfilePageMeta : UTSJSONObject() {
    open var isAuth: Boolean = true
}
