/*
 * Wraps the pull handler's captured refs, refresh outlet, ui and refresh function as a no-argument
 * callable returning a promise.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class GenPagesUserUserinfoSetupOnPull (
    val tabCacheMap: Ref<Map<String, TabCache>>,
    val contentType: Ref<String>,
    val userRefreshOutlet: RefreshOutlet,
    val empyloading: Ref<Boolean>,
    val ui: Ui,
    val refresh: (UTSJSONObject) -> UTSPromise<Unit>,
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Each call passes the captured fields, in declaration order, to the page's setup pull
        // function and returns its promise.
        return GenPagesUserUserinfo.`setup$lambda$45$gen_onPull_fn`(this.tabCacheMap, this.contentType, this.userRefreshOutlet, this.empyloading, this.ui, this.refresh)
    }
}
