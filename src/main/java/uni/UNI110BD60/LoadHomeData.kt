/*
 * Starts the banner, user, account and refresh requests together, passes the four promises to
 * settleRefreshTasks and awaits the combined results.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await

internal suspend fun loadHomeData(
    getBanner: () -> UTSPromise<Unit>,
    getUser: () -> UTSPromise<Unit>,
    getShenlanAccounts: () -> UTSPromise<Unit>,
    refresh: (options: UTSJSONObject) -> UTSPromise<Unit>,
    hasLoadedHomeData: Ref<Boolean>
): Unit {
    ;
    val results = settleRefreshTasks(_uA(
        getBanner(),
        getUser(),
        getShenlanAccounts(),
        refresh(object : UTSJSONObject() {})
    )).await();
    // results[3] belongs to the refresh task
    if (results[3] == true) {
        hasLoadedHomeData.value = true;
    }
}
