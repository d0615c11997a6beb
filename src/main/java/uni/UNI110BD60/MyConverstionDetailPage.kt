/*
 * Joins the path string "myconverstionDeatail", spelled exactly as written, with new style and
 * meta objects in one JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyConverstionDetailPage : UTSJSONObject() {
    open var path = "myconverstionDeatail"
    open var style = MyConverstionDetailPageStyle()
    open var meta = MyConverstionDetailPageMeta()
}
