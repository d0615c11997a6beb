/*
 * Routes refresher refresh events to the list view's refresh helper, together with the refresher
 * status ref, the refreshTriggered flag ref and the instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

/**
 * Both refs reach the helper as Ref objects, not as copied values.
 */
internal class OnRefresherRefresh(private val refresherStatus: Ref<String>, private val refreshTriggered: Ref<Boolean>, private val instance: ComponentInternalInstance): Function1<UniRefresherEvent, Unit> {
    override operator fun invoke(e: UniRefresherEvent): Unit {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_onRefresherRefresh_fn`(refresherStatus, refreshTriggered, instance, e)
    }
}
