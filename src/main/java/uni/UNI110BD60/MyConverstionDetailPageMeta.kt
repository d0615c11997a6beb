/*
 * Meta object built by MyConverstionDetailPage; unlike most pages here, isAuth is false.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyConverstionDetailPageMeta : UTSJSONObject() {
    open var isAuth: Boolean = false
}
