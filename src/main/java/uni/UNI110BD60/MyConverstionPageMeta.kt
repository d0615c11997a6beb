/*
 * Meta object built by MyConverstionPage, holding a single isAuth field set to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyConverstionPageMeta : UTSJSONObject() {
    open var isAuth: Boolean = true
}
