/*
 * Converts the pager's request params into the API's naming, where size is sent as per_page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RequestDataParams : UTSJSONObject {
    constructor(requestData: UTSJSONObject) {
        page = requestData["page"];
        per_page = requestData["size"];
    }
    var page: Any? = null;
    var per_page: Any? = null;
}
