/*
 * A no-argument function that holds the refresher status and refresh-triggered refs and passes
 * both to stopRefreshImpl on each call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesCoolUiComponentsClListViewClListViewStopRefresh(private val refresherStatus: Ref<String>, private val refreshTriggered: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesCoolUiComponentsClListViewClListView.stopRefreshImpl(refresherStatus, refreshTriggered)
    }
}
