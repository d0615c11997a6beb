package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

// Pass-through style for the list view: gives the refresher a top padding
class ListRefresherStyle : UTSJSONObject {
    /**
     * The list view reads this as its refresher style, adding a top padding class.
     */
    var refresher: RefresherStyle = RefresherStyle();
    internal constructor(): super() {
    }
}

class RefresherStyle : UTSJSONObject {
    var className: String = "pt-3";
    internal constructor(): super() {
    }
}
