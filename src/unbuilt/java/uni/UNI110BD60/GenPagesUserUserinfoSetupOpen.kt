/*
 * Each call hands the captured visible ref to the page's setup open function.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUserUserinfoSetupOpen (
    val visible: Ref<Boolean>,
) : () -> Unit {
    override fun invoke() {
        return GenPagesUserUserinfo.`setup$lambda$45$gen_open_fn`(this.visible)
    }
}
