/*
 * Refresh argument fixed at page 1, passed when the tab changes.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class PageRequest: UTSJSONObject() {
    open var page: Number = 1
}
