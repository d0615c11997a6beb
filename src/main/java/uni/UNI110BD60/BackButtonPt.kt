/*
 * Style options for the topbar back button, setting its size to 48.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class BackButtonPt : UTSJSONObject() {
    var size: Number = 48;
}
