/*
 * Wraps the list view's scroll-to-upper handling as a one-argument function that captures the
 * component instance and passes it to onScrollToUpperImpl with each event.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesCoolUiComponentsClListViewClListViewOnScrollToUpper(private val instance: ComponentInternalInstance): Function1<UniScrollToUpperEvent, Unit> {
    override fun invoke(event: UniScrollToUpperEvent) {
        GenUniModulesCoolUiComponentsClListViewClListView.onScrollToUpperImpl(instance, event)
    }
}
