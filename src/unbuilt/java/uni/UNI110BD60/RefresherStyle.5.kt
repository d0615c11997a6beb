/*
 * Pass-through style for the list view's refresher that adds class pt-3.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class RefresherStyle: UTSJSONObject() {
    open var className = "pt-3"
}
