/*
 * Plain, non-reactive record of one account, in which only id is required and every other field is
 * nullable with a null default. It extends UTSObject rather than UTSReactiveObject, so it defines
 * no reactive wrapper. The Boolean flags are nullable, so null stays distinct from false.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST")
open class ShenlanAccountItem: UTSObject {
    constructor(
        @JsonNotNull
        id: Number,
        username: String? = null,
        nickname: String? = null,
        display_name: String? = null,
        avatar: String? = null,
        bio: String? = null,
        is_verified: Boolean? = null,
        verification_name: String? = null,
        is_shenlan_account: Boolean? = null,
        is_followed: Boolean? = null,
    ) : super() {
        this.id = id
        this.username = username
        this.nickname = nickname
        this.display_name = display_name
        this.avatar = avatar
        this.bio = bio
        this.is_verified = is_verified
        this.verification_name = verification_name
        this.is_shenlan_account = is_shenlan_account
        this.is_followed = is_followed
    }
    @JsonNotNull
    var id: Number
    var username: String?
    var nickname: String?
    var display_name: String?
    var avatar: String?
    var bio: String?
    var is_verified: Boolean?
    var verification_name: String?
    var is_shenlan_account: Boolean?
    var is_followed: Boolean?
}
