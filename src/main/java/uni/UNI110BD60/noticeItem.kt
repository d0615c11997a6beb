/*
 * Plain stock-notice record. It extends UTSObject, has no __v_create, and its fields are not open.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class noticeItem (
    @JsonNotNull
    var id: Number,

    @JsonNotNull
    var title: String,

    @JsonNotNull
    var stock_name: String,

    @JsonNotNull
    var created_at: String,

    @JsonNotNull
    var stock_code: String) : UTSObject() {        
}
