/*
 * JSON page entry for "index" with a title style object and an isAuth meta object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class IndexPage : UTSJSONObject() {
    var path: String = "index"
    var style: IndexPageStyle = IndexPageStyle()
    var meta: IndexPageMeta = IndexPageMeta()
}
