/*
 * Routes refresher restore events to the list view's restore helper, passing along the
 * refresherStatus string ref and the component instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

/**
 * Same shape as OnRefresherAbort, with a different helper target.
 */
internal class OnRefresherRestore(private val refresherStatus: Ref<String>, private val instance: ComponentInternalInstance): Function1<UniRefresherEvent, Unit> {
    override operator fun invoke(e: UniRefresherEvent): Unit {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_onRefresherRestore_fn`(refresherStatus, instance, e)
    }
}
