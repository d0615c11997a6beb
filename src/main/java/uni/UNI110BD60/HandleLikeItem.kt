/*
 * Toggles a post's like optimistically: it flips the item's is_liked state at once, awaits the
 * request, then applies the server's result or restores the old state on failure. A pending mark
 * keyed by post id blocks overlapping toggles and is always cleared in finally.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo

internal suspend fun handleLikeItem(
	    getLikePayloadId: (payload: UTSJSONObject) -> Any?,
	    payload: UTSJSONObject,
	    isLikePending: (targetId: Any) -> Boolean,
	    findListIndexByPostId: (targetId: Any, fallbackIndex: Number) -> Number,
	    getLikePayloadIndex: (payload: UTSJSONObject) -> Number,
	    list: Ref<UTSArray<UTSJSONObject>>,
	    addLikePending: (targetId: Any) -> Unit,
	    setListItemLikeState: (itemIndex: Number, nextLiked: Boolean) -> Unit,
	    showLikeGif: (targetId: Any) -> Unit,
	    removeLikePending: (targetId: Any) -> Unit
	) {
	    val postId = getLikePayloadId(payload)
	    if (postId == null) {
	        return
	    }
	    // A second tap while a request is in flight is ignored.
	    if (isLikePending(postId)) {
	        return
	    }
	    // The payload's index is only a fallback when the id lookup finds nothing.
	    val currentIndex = findListIndexByPostId(postId, getLikePayloadIndex(payload))
	    if (currentIndex < 0) {
	        return
	    }

	    val currentItem = list.value[currentIndex]
	    // Any value other than true, including a missing key, counts as not liked.
	    val currentLiked = (currentItem as UTSJSONObject).get("is_liked") == true
	    val nextLiked = !currentLiked
	    addLikePending(postId)
	    setListItemLikeState(currentIndex, nextLiked)

	    try {
	        val response = toggleLike("post", postId, currentLiked, false).await()
	        val realLiked = response as Boolean
	        // The index is looked up again because the list can change while the request awaits.
	        val resolvedIndex = findListIndexByPostId(postId, currentIndex)
	        if (resolvedIndex >= 0) {
	            setListItemLikeState(resolvedIndex, realLiked)
	            if (realLiked) {
	                showLikeGif(postId)
	            }
	        }
	    } catch (err: Throwable) {
	        // Restore the previous like state when the request fails.
	        val rollbackIndex = findListIndexByPostId(postId, currentIndex)
	        if (rollbackIndex >= 0) {
	            setListItemLikeState(rollbackIndex, currentLiked)
	        }
	    } finally {
	        removeLikePending(postId)
	    }
	}
