/*
 * Author details of a circle item: every field is nullable with a null default, and id is typed
 * Any, so it holds numeric and string ids alike.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class CircleItemAuthor(// uni.UNI110BD60.CircleItemAuthor
    open var id: Any? = null,
    open var username: String? = null,
    open var nickname: String? = null,
    open var avatar: String? = null,
    open var is_followed: Boolean? = null
) : UTSObject() {}
