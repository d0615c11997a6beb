/*
 * Page entry for "organizeAuth"; its meta sits inside the style object, not beside it.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OrganizeAuthPage : UTSJSONObject() {
    var path: String = "organizeAuth"
    var style: OrganizeAuthPageStyle = OrganizeAuthPageStyle()
}
