/*
 * Returns a no-argument closure that passes both captured swiper refs to
 * gen_refreshSwiperRender_fn on each call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal fun refreshSwiperRenderHandler(
    swiperCurrent: Ref<Number>,
    swiperRenderKey: Ref<Number>
): () -> Unit {
    val resultFn = fun() {
        uni.UNI110BD60.gen_refreshSwiperRender_fn(swiperCurrent, swiperRenderKey);
    }
    ;
    return resultFn;
}
