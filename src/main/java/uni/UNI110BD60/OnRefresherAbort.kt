/*
 * Routes refresher abort events to the list view's abort helper, passing along the refresherStatus
 * string ref and the component instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

/**
 * refresherStatus is passed as a Ref, so the helper can read and replace its current value.
 */
internal class OnRefresherAbort(private val refresherStatus: Ref<String>, private val instance: ComponentInternalInstance): Function1<UniRefresherEvent, Unit> {
    override operator fun invoke(e: UniRefresherEvent): Unit {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_onRefresherAbort_fn`(refresherStatus, instance, e)
    }
}
