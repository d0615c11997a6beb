/*
 * JSON page entry for "bindaccount" with a title style object and a meta object whose isAuth
 * starts true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class BindAccountPage : UTSJSONObject() {
    var path: String = "bindaccount"
    var style: BindAccountPageStyle = BindAccountPageStyle()
    var meta: BindAccountPageMeta = BindAccountPageMeta()
}
