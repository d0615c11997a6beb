/*
 * Suspends until the promise returned by calling refresh with params completes.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun genPagesUserUserinfoSetupRefreshUserInfoList (
    refresh: (UTSJSONObject) -> UTSPromise<Unit>,
    params: UTSJSONObject,
): Unit {
    return refresh(params).await()
}
