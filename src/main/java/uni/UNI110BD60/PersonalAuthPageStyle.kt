/*
 * Style that holds the personal-auth title and the nested meta object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PersonalAuthPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "个人认证"
    var meta: PersonalAuthPageStyleMeta = PersonalAuthPageStyleMeta()
}
