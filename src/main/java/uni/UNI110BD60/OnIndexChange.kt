/*
 * Turns an index change into a call on the list view's index-change helper, together with the
 * scroll lock, the target scroll top and the tops refs.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * BooleanRef is a mutable box, so any write through it is visible to every holder of the same box.
 */
internal class OnIndexChange(private val scrollLock: BooleanRef, private val targetScrollTop: io.dcloud.uniapp.vue.Ref<Number>, private val tops: io.dcloud.uniapp.vue.Ref<UTSArray<Number>>): Function1<Number, Unit> {
    override operator fun invoke(index: Number): Unit {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_onIndexChange_fn`(scrollLock, targetScrollTop, tops, index)
    }
}
