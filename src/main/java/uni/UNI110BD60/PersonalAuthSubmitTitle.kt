/*
 * Fixed props object carrying the personal form's submit title text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PersonalAuthSubmitTitle : UTSJSONObject() {
    var title: String = "提交";
}
