/*
 * Follows a post's author by awaiting toggleFollow, then marking the author followed and emitting
 * follow-item; any thrown error ends silently.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.await

internal suspend fun GenComponentsCircleItem.`$followBtn`(
    getCurrentItem: () -> CircleItemData?,
    __ins: ComponentInternalInstance
): Unit {
    try {
        // Returns without doing anything when there is no current item or it has no author.
        val data = getCurrentItem() ?: return
        val author = data.author ?: return
        toggleFollow(author.id as Number).await()
        // Runs only after the request completes, so a failed request leaves the flag and the event
        // untouched.
        author.is_followed = true
        __ins.emit("follow-item", FollowItemPayload(author, this))
        }
     catch (e: Throwable) {
        // failures are ignored
    }
}
