/*
 * Copies id, username and avatar from the UserInfo ref's current value into a profile object, read
 * once at construction.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class UserProfileData : UTSJSONObject {
    constructor(userInfoRef: Ref<UserInfo>) : super() {
        // The cast fails at runtime when id is not a Number.
        this.id = userInfoRef.value.id as Number
        this.username = userInfoRef.value.username
        this.nickname = userInfoRef.value.username
        // The !! throws when avatar is null, so construction needs an avatar.
        this.avatar = userInfoRef.value.avatar!!
    }
    var id: Number
    var username: String?
    var nickname: String?
    var avatar: String
}
