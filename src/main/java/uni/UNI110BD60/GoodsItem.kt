/*
 * Holds an entry whose id is required and marked @JsonNotNull, while the other four fields are
 * nullable and default to null.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GoodsItem(
    @JsonNotNull
    open var id: Number,
    open var username: String? = null,
    open var bio: String? = null,
    open var avatar: String? = null,
    open var is_followed: Boolean? = null
) : UTSObject() {
}
