/*
 * Joins the "fansList" path with new style and meta objects in one JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FansListPage : UTSJSONObject() {
    open var path = "fansList"
    open var style = FansListPageStyle()
    open var meta = FansListPageMeta()
}
