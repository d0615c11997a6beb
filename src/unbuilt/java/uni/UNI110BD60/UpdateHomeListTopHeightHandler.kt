/*
 * Returns a no-argument closure that hands the component proxy and the height ref to
 * gen_updateHomeListTopHeight_fn on each call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal fun updateHomeListTopHeightHandler(proxy: VueComponent, homeListTopHeight: Ref<Number>): () -> Unit {
    val resultFn = fun() {
        uni.UNI110BD60.gen_updateHomeListTopHeight_fn(proxy, homeListTopHeight);
    }
    ;
    return resultFn;
}
