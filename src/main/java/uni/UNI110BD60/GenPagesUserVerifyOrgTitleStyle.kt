/*
 * JSON object carrying the text-lg class, used as a cl-text pt value.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OrgTitleStyle : UTSJSONObject {
    constructor(){
        this.`className` = "text-lg"
    }
    var className: String
}
