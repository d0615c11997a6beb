/*
 * Fixed props object carrying the organization form's submit title text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OrganizeAuthSubmitTitle : UTSJSONObject() {
    var title: String = "提交认证";
}
