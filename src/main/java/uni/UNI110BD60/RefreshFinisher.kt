/*
 * After 800 ms, clears the flash-news loading flag, hides loading, then calls
 * updateHomeListTopHeight.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout
import kotlin.reflect.KFunction0

private fun gen_finishHomeRefresh_fn(flashNewsLoading: Ref<Boolean>, ui: Ui, updateHomeListTopHeight: KFunction0<Unit>) {
            setTimeout(fun() {
                flashNewsLoading.value = false
                ui.hideLoading()
                updateHomeListTopHeight()
            }, 800)
        }
