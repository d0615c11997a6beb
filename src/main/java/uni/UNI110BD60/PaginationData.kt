/*
 * Builds pagination info from the request and the response, taking page and size from the request
 * and total from the response.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PaginationData : UTSJSONObject {
    constructor(requestData: UTSJSONObject, response: UTSJSONObject) {
        // Values are copied as they are and stay null when a key is absent.
        page = requestData["page"];
        size = requestData["size"];
        total = response["total"];
    }
    var page: Any? = null;
    var size: Any? = null;
    var total: Any? = null;
}
