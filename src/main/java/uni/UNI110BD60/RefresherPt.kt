/*
 * Refresher style options that give the list view's refresher the class pt-3.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RefresherPt : UTSJSONObject() {
    var className: String = "pt-3";
}
