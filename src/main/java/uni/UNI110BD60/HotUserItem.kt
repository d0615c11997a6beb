/*
 * Holds one user entry. Only id is required, and it is typed Any. Name, avatar and follow state
 * may each be null.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 热点用户列表项
 */
open class HotUserItem : UTSObject {
  /**
   * Only id has no default; the other three arguments default to null when left out.
   */
  constructor(id: Any, username: String? = null, avatar: String? = null, is_followed: Boolean? = null)
    : super() {
    this.id = id
    this.username = username
    this.avatar = avatar
    this.is_followed = is_followed
}
    @JsonNotNull
    open lateinit var id: Any
    open var username: String? = null
    open var avatar: String? = null
    open var is_followed: Boolean? = null
}
