/*
 * Refresher options for the list view, adding class pt-3.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class ListRefresher(): UTSJSONObject() {
    open var className: String = "pt-3"
}
