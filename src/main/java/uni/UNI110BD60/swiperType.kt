package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * One home banner: picture url, title, the article it opens and a key unique within the swiper.
 */
open class swiperType (
    open var url: String,
    open var title: String,
    open var id: Number,
    open var key: String
) : UTSJSONObject()
