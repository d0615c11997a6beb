/*
 * Meta nested in OrganizeAuthPageStyle; isAuth defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OrganizeAuthPageStyleMeta : UTSJSONObject() {
    var isAuth: Boolean = true
}
