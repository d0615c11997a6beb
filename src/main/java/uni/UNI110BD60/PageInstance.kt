/*
 * Records an opened page: its path, vm, query and exposed values are required, while style and
 * meta may be null and isCustomNavbar defaults to false.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class PageInstance : UTSObject {
    @JsonNotNull
    var path: String
    @JsonNotNull
    var vm: Any
    var style: UTSJSONObject? = null
    @JsonNotNull
    var query: UTSJSONObject
    @JsonNotNull
    var exposed: Any
    @JsonNotNull
    var isCustomNavbar: Boolean = false
    var meta: UTSJSONObject? = null
    /**
     * Because query has no default but follows the defaulted style, a caller that leaves out style
     * must pass query and the later arguments by name.
     */
    constructor(path: String, vm: Any, style: UTSJSONObject? = null, query: UTSJSONObject, exposed: Any, isCustomNavbar: Boolean = false, meta: UTSJSONObject? = null) : super() {
        this.path = path
        this.vm = vm
        this.style = style
        this.query = query
        this.exposed = exposed
        this.isCustomNavbar = isCustomNavbar
        this.meta = meta
    }
}
