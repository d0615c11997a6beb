/*
 * Meta nested in PersonalAuthPageStyle; isAuth defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PersonalAuthPageStyleMeta : UTSJSONObject() {
    var isAuth: Boolean = true
}
