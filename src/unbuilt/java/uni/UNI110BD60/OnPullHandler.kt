/*
 * Builds the pull callback. Each time the returned no-argument function runs, it passes the
 * captured outlet, finish hook, loaders, refresh function, loaded flag and swiper re-render hook
 * to gen_onPull_fn and returns that call's promise.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal fun onPullHandler(
    homeRefreshOutlet: RefreshOutlet,
    finishHomeRefresh: KFunction<Unit>,
    getUser: () -> UTSPromise<Unit>,
    getShenlanAccounts: () -> UTSPromise<Unit>,
    getBanner: () -> UTSPromise<Unit>,
    refresh: (options: UTSJSONObject) -> UTSPromise<Unit>,
    hasLoadedHomeData: Ref<Boolean>,
    refreshSwiperRender: KFunction<Unit>
): () -> UTSPromise<Unit> {
    val resultFn = fun(): UTSPromise<Unit> {
        ;
        return uni.UNI110BD60.gen_onPull_fn(homeRefreshOutlet, finishHomeRefresh, getUser, getShenlanAccounts, getBanner, refresh, hasLoadedHomeData, refreshSwiperRender);
    }
    ;
    return resultFn;
}
