/*
 * Binds the list view's tops helper into a no-argument callback.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Holds the props, the computed group data, the tops ref and an item-height function, and passes
 * all four to the helper in that order on each call.
 */
internal class GetTops(private val props: GenUniModulesCoolUiComponentsClListViewClListView, private val data: ComputedRef<UTSArray<ClListViewGroup>>, private val tops: Ref<UTSArray<Number>>, private val getItemHeight: KFunction<Number>): Function0<Unit> {
    override operator fun invoke() {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_getTops_fn`(props, data, tops, getItemHeight)
    }
}
