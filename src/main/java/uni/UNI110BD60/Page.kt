/*
 * Describes a page by its required path plus optional style and meta JSON objects, which stay null
 * when the constructor omits them.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class Page : UTSObject {
    @JsonNotNull
    var path: String
    var style: UTSJSONObject? = null
    var meta: UTSJSONObject? = null
    constructor(path: String, style: UTSJSONObject? = null, meta: UTSJSONObject? = null) : super() {
        this.path = path
        this.style = style
        this.meta = meta
    }
}
