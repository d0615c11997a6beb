/*
 * Forwards scroll events to the list view's scroll helper with the scroll-top, lock, tops and
 * active-index state.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * scrollLock is a BooleanRef, while scrollTop, tops and activeIndex are reactive Refs. All of them
 * are handed to the helper as live holders, not as values.
 */
internal class OnScroll(private val scrollTop: Ref<Number>, private val scrollLock: BooleanRef, private val tops: Ref<UTSArray<Number>>, private val activeIndex: Ref<Number>, private val instance: ComponentInternalInstance): Function1<UniScrollEvent, Unit> {
    override operator fun invoke(e: UniScrollEvent): Unit {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_onScroll_fn`(scrollTop, scrollLock, tops, activeIndex, instance, e)
    }
}
