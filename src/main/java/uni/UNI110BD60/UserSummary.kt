/*
 * Holds a user summary with a nullable avatar and username and a required id of any type.
 * __v_create wraps this same instance in a UserSummaryReactiveObject, so that view shares these
 * fields.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserSummary : UTSReactiveObject {
    open var avatar: String? = null
    open var username: String? = null
    @JsonNotNull
    open lateinit var id: Any
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserSummaryReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(avatar: String? = null, username: String? = null, id: Any) : super() {
        this.avatar = avatar
        this.username = username
        this.id = id
    }
}
