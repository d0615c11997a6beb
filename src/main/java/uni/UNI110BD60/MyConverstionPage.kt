/*
 * Joins the "myConverstion" path with new style and meta objects in one JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyConverstionPage : UTSJSONObject() {
    open var path = "myConverstion"
    open var style = MyConverstionPageStyle()
    open var meta = MyConverstionPageMeta()
}
