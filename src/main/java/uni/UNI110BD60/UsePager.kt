/*
 * Requests a feed page, passing pager.render as the completion callback; if the request throws, it
 * calls pager.done() instead.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal suspend fun usePager(
	    requestCircleFeed: (params: UTSJSONObject, done: (res: Any) -> Unit) -> UTSPromise<Unit>,
	    params: UTSJSONObject,
	    pager: Pager
	) {
	    try {
	        requestCircleFeed(params, pager.render).await()
	    } catch (err: Throwable) {
	        pager.done()
	    }
	}
