/*
 * Passes scroll-to-lower events and the bound component instance to the list view's
 * scroll-to-lower helper.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class OnScrollToLower(private val instance: ComponentInternalInstance): Function1<UniScrollToLowerEvent, Unit> {
    /**
     * The event is forwarded unchanged despite its underscored parameter name.
     */
    override operator fun invoke(_e: UniScrollToLowerEvent): Unit {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_onScrollToLower_fn`(instance, _e)
    }
}
