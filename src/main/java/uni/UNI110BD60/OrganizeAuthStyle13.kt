/*
 * Fixed style object with one rounded-corner class, same as Style12.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OrganizeAuthStyle13 : UTSJSONObject() {
    var className: String = "-important-rounded-xl";
}
