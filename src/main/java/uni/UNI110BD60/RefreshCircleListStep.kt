/*
 * Runs the given refresh with the params and suspends until its promise settles.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal suspend fun refreshCircleListStep(
	    refresh: (loadMoreAction: UTSJSONObject?) -> UTSPromise<Unit>,
	    params: UTSJSONObject
	) {
	    refresh(params).await()
	}
