/*
 * Awaits toggleFollow on the user's id, then sets is_followed true; any thrown error is swallowed.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await

suspend fun followUser(userInfo: Ref<UserInfo>) {
    try {
        await(toggleFollow(userInfo.value?.id as Number))
        userInfo.value!!.is_followed = true
    }
     catch (e: Throwable) {}
}
