/*
 * Meta object for the bind account page; its isAuth flag starts true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class BindAccountPageMeta : UTSJSONObject() {
    var isAuth:Boolean = true
}
