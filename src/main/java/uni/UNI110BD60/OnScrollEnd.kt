/*
 * Passes scroll-end events and the bound component instance to the list view's scroll-end helper.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class OnScrollEnd(private val instance: ComponentInternalInstance): Function1<UniScrollEvent, Unit> {
    /**
     * The event is forwarded even though its parameter name is underscored.
     */
    override operator fun invoke(_e: UniScrollEvent): Unit {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_onScrollEnd_fn`(instance, _e)
    }
}
