/*
 * Pagination reply that echoes the requested page and size, with the total fixed at 4.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RadarPagination(params: UTSJSONObject) : UTSJSONObject() {
    var page: Any? = params["page"];
    var size: Any? = params["size"];
    var total: Number = 4;
}
