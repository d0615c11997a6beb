/*
 * Starts user, account, banner and first-page refreshes together, waits for all to settle, then
 * re-renders the swiper.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import kotlin.reflect.KFunction0

private suspend fun refreshHomeData(
	getUser: () -> UTSPromise<Unit>,
	getShenlanAccounts: () -> UTSPromise<Unit>,
	getBanner: () -> UTSPromise<Unit>,
	refresh: (UTSJSONObject) -> UTSPromise<Unit>,
	hasLoadedHomeData: Ref<Boolean>,
	refreshSwiperRender: KFunction0<Unit>,
) {
	val result = await(
		settleRefreshTasks(
			_uA(
				getUser(),
				getShenlanAccounts(),
				getBanner(),
				refresh(RefreshPageParams(page = 1))
			)
		)
	)
	// Only a true result at index 3, the page-1 refresh, marks home data as loaded.
	if (result[3] == true) {
		hasLoadedHomeData.value = true
	}
	refreshSwiperRender()
}
