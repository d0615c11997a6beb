/*
 * Wraps gen_close_fn as a no-argument callback bound to the visible ref.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

class CloseAction__2(private val visible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesUserUserinfo.gen_close_fn(visible)
    }
}
