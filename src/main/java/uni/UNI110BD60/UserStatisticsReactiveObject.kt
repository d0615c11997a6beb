/*
 * Reactive proxy for UserStatistics, built the same way for each of its four count fields. Reads
 * go through _tRG with the wrapper's readonly and shallow flags. Writes must pass a __v_canSet
 * check before they update __v_raw and report the old and new values to _tRS.
 * UserStatistics.__v_create builds this wrapper with itself as raw, and __v_clone reuses that raw
 * reference, so all wrappers of one object share its data.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Superclass fields get the raw values only at construction; since every count is overridden,
 * reads of these properties never see those copies.
 */
class UserStatisticsReactiveObject(__v_raw: UserStatistics, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UserStatistics(__v_raw.followers_count, __v_raw.following_count, __v_raw.articles_count, __v_raw.likes_received_count), IUTSReactive<UserStatistics> {
    override var __v_raw: UserStatistics
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStatisticsReactiveObject {
        return UserStatisticsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var followers_count: Number
        get() = _tRG(__v_raw, "followers_count", __v_raw.followers_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("followers_count")) {
                return
            }
            // Captured before the raw write so _tRS gets the previous count, for example 3 then 4,
            // instead of the new count twice.
            val followers_count = __v_raw.followers_count
            __v_raw.followers_count = value
            _tRS(__v_raw, "followers_count", followers_count, value)
        }
    override var following_count: Number
        get() = _tRG(__v_raw, "following_count", __v_raw.following_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("following_count")) {
                return
            }
            val following_count = __v_raw.following_count
            __v_raw.following_count = value
            _tRS(__v_raw, "following_count", following_count, value)
        }
    override var articles_count: Number
        get() = _tRG(__v_raw, "articles_count", __v_raw.articles_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("articles_count")) {
                return
            }
            val articles_count = __v_raw.articles_count
            __v_raw.articles_count = value
            _tRS(__v_raw, "articles_count", articles_count, value)
        }
    override var likes_received_count: Number
        get() = _tRG(__v_raw, "likes_received_count", __v_raw.likes_received_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("likes_received_count")) {
                return
            }
            val likes_received_count = __v_raw.likes_received_count
            __v_raw.likes_received_count = value
            _tRS(__v_raw, "likes_received_count", likes_received_count, value)
        }
    /**
     * The four override vars have no initializers, so they are set here from the constructor
     * parameters.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
