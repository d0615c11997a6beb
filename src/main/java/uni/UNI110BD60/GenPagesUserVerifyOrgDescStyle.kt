/*
 * JSON object carrying the text-sm class, used as a cl-text pt value.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OrgDescStyle : UTSJSONObject {
    constructor(){
        this.`className` = "text-sm"
    }
    var className: String
}
