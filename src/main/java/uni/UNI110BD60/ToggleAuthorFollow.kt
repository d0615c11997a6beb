/*
 * Sends a follow toggle for the article's author, then marks the author as followed only when that
 * call does not throw.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await

internal suspend fun toggleAuthorFollow(getmessage: Ref<ArticleData>): Unit {
	try {
		// A null article or author id throws here and is caught, so nothing changes.
		toggleFollow(getmessage.value!!.author?.id as Number).await()
	}
	 catch (e: Throwable) {
		return
	}
	try {
		getmessage.value!!.is_following_author = true
	}
	 catch (e: Throwable) {
	}
}
