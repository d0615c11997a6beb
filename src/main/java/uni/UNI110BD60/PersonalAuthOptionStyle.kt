/*
 * Picks an option's text classes from its checked state: white when checked, gray otherwise.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PersonalAuthOptionStyle : UTSJSONObject {
    constructor(option: ExpertiseAreaOption){
        this.className = if (option.ischecked) {
            "text-white text-sm"
        } else {
            "text-sm text-gray-600"
        };
    }
    var className: String;
}
