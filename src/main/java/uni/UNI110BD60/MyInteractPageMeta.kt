/*
 * Meta object built by MyInteractPage; unlike most pages here, isAuth is false.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyInteractPageMeta : UTSJSONObject() {
    open var isAuth: Boolean = false
}
