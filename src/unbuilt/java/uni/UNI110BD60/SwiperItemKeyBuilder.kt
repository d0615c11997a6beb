/*
 * Delegates building a swiper item's key from item and index to GenPagesIndexHome.
 */
package uni.UNI110BD60

private val gen_buildSwiperItemKey_fn = { item: swiperType, index: Number ->
    GenPagesIndexHome.gen_buildSwiperItemKey_fn(item, index)
}
