/*
 * Style that holds the organization-auth title and the nested meta object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OrganizeAuthPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "组织认证"
    var meta: OrganizeAuthPageStyleMeta = OrganizeAuthPageStyleMeta()
}
