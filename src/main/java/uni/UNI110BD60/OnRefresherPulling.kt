/*
 * Routes refresher pulling events to the list view's pulling helper. Unlike the abort and restore
 * adapters, it also passes the props along with the status ref and the instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

/**
 * Arguments go to the helper in order: props, status ref, instance, then the event.
 */
internal class OnRefresherPulling(private val props: GenUniModulesCoolUiComponentsClListViewClListView, private val refresherStatus: Ref<String>, private val instance: ComponentInternalInstance): Function1<UniRefresherEvent, Unit> {
    override operator fun invoke(e: UniRefresherEvent): Unit {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_onRefresherPulling_fn`(props, refresherStatus, instance, e)
    }
}
