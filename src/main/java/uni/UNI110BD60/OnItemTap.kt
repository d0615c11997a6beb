/*
 * Forwards each tapped virtual item, along with the bound component instance, to the list view's
 * item-tap helper.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class OnItemTap(private val instance: ComponentInternalInstance): Function1<ClListViewVirtualItem, Unit> {
    override operator fun invoke(e: ClListViewVirtualItem): Unit {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_onItemTap_fn`(instance, e)
    }
}
