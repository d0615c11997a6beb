/*
 * A no-argument function that holds the targetScrollTop ref and hands it to scrollToTopImpl on
 * each call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesCoolUiComponentsClListViewClListViewScrollToTop(private val targetScrollTop: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesCoolUiComponentsClListViewClListView.scrollToTopImpl(targetScrollTop)
    }
}
