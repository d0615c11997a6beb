/*
 * Default paging request values as UTSJSONObject fields: page 1 and size 20.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PageQuery : UTSJSONObject() {
    var page: Number = 1
    var size: Number = 20
}
