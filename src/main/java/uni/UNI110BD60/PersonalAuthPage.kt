/*
 * Page entry for "personalAuth"; its meta is nested inside its style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PersonalAuthPage : UTSJSONObject() {
    var path: String = "personalAuth"
    var style: PersonalAuthPageStyle = PersonalAuthPageStyle()
}
