/*
 * Wraps the list view's scroller-height helper as a no-argument callback bound to the component
 * proxy and the scrollerHeight ref.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

/**
 * The helper receives the Ref object itself rather than a snapshot of its current value.
 */
internal class GetScrollerHeight(private val proxy: VueComponent, private val scrollerHeight: Ref<Number>): Function0<Unit> {
    override operator fun invoke() {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_getScrollerHeight_fn`(proxy, scrollerHeight)
    }
}
