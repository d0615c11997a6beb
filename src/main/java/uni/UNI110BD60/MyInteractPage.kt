/*
 * Joins the "myinteract" path with new style and meta objects in one JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyInteractPage : UTSJSONObject() {
    open var path = "myinteract"
    open var style = MyInteractPageStyle()
    open var meta = MyInteractPageMeta()
}
