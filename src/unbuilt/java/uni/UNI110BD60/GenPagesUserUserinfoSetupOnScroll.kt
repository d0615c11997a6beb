/*
 * Function object that forwards each scroll event, with the captured showNavbar ref, to the page's
 * setup scroll function.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref

internal class GenPagesUserUserinfoSetupOnScroll (
    val showNavbar: Ref<Boolean>,
) : (UniScrollEvent) -> Unit {
    override fun invoke(p0: UniScrollEvent) {
        return GenPagesUserUserinfo.`setup$lambda$45$gen_onScroll_fn`(this.showNavbar, p0)
    }
}
