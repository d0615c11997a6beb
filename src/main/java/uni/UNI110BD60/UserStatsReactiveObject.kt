/*
 * Wraps a UserStats object in a reactive view where each of the twelve counter properties reads
 * from the wrapped __v_raw object through _tRG. Each write runs in a fixed order: a __v_canSet
 * check, a write to __v_raw, then a _tRS call with the old and new value. The read-only, shallow
 * and skip flags are fixed per instance and passed to _tRG on every read. __v_clone gives another
 * view over the same raw data with different flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserStatsReactiveObject : UserStats, IUTSReactive<UserStats> {
    /**
     * The object that every accessor reads and writes, so two wrappers built over one raw object
     * see each other's writes.
     */
    override var __v_raw: UserStats
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Wraps the same __v_raw and does not copy the counters, so clone(true, false, false) gives a
     * view with other flags whose writes still reach the one shared raw object.
     */
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): UserStatsReactiveObject {
        return UserStatsReactiveObject(__v_raw, isReadonly, isShallow, skip)
    }
    /**
     * Each getter returns what _tRG yields for the raw field under its key string, and each key
     * string here matches its field name. Keep that match when adding a counter.
     */
    override var articles_count: Number
        get() = _tRG(__v_raw, "articles_count", __v_raw.articles_count, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: nothing is
            // thrown, __v_raw keeps its value and _tRS is not called.
            if (!__v_canSet("articles_count")) {
                 return
            }
            // Read before the assignment so that _tRS gets both values. Reading it afterwards
            // would pass the new value twice.
            val oldValue = __v_raw.articles_count
            __v_raw.articles_count = value
            // Runs only after the raw field already holds the new value, so any read made during
            // this call sees the updated counter.
            _tRS<Number>(__v_raw, "articles_count", oldValue, value)
        }
    override var comments_count: Number
        get() = _tRG(__v_raw, "comments_count", __v_raw.comments_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("comments_count")) {
                 return
            }
            val oldValue = __v_raw.comments_count
            __v_raw.comments_count = value
            _tRS<Number>(__v_raw, "comments_count", oldValue, value)
        }
    override var drafts_count: Number
        get() = _tRG(__v_raw, "drafts_count", __v_raw.drafts_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("drafts_count")) {
                 return
            }
            val oldValue = __v_raw.drafts_count
            __v_raw.drafts_count = value
            _tRS<Number>(__v_raw, "drafts_count", oldValue, value)
        }
    override var followers_count: Number
        get() = _tRG(__v_raw, "followers_count", __v_raw.followers_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("followers_count")) {
                 return
            }
            val oldValue = __v_raw.followers_count
            __v_raw.followers_count = value
            _tRS<Number>(__v_raw, "followers_count", oldValue, value)
        }
    override var following_count: Number
        get() = _tRG(__v_raw, "following_count", __v_raw.following_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("following_count")) {
                 return
            }
            val oldValue = __v_raw.following_count
            __v_raw.following_count = value
            _tRS<Number>(__v_raw, "following_count", oldValue, value)
        }
    /**
     * Same guarded sequence as the count fields. Being a Number, gold_coins accepts an Int or a
     * Double alike.
     */
    override var gold_coins: Number
        get() = _tRG(__v_raw, "gold_coins", __v_raw.gold_coins, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("gold_coins")) {
                 return
            }
            val oldValue = __v_raw.gold_coins
            __v_raw.gold_coins = value
            _tRS<Number>(__v_raw, "gold_coins", oldValue, value)
        }
    override var images_count: Number
        get() = _tRG(__v_raw, "images_count", __v_raw.images_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("images_count")) {
                 return
            }
            val oldValue = __v_raw.images_count
            __v_raw.images_count = value
            _tRS<Number>(__v_raw, "images_count", oldValue, value)
        }
    override var invite_count: Number
        get() = _tRG(__v_raw, "invite_count", __v_raw.invite_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("invite_count")) {
                 return
            }
            val oldValue = __v_raw.invite_count
            __v_raw.invite_count = value
            _tRS<Number>(__v_raw, "invite_count", oldValue, value)
        }
    override var likes_count: Number
        get() = _tRG(__v_raw, "likes_count", __v_raw.likes_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("likes_count")) {
                 return
            }
            val oldValue = __v_raw.likes_count
            __v_raw.likes_count = value
            _tRS<Number>(__v_raw, "likes_count", oldValue, value)
        }
    override var likes_received_count: Number
        get() = _tRG(__v_raw, "likes_received_count", __v_raw.likes_received_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("likes_received_count")) {
                 return
            }
            val oldValue = __v_raw.likes_received_count
            __v_raw.likes_received_count = value
            _tRS<Number>(__v_raw, "likes_received_count", oldValue, value)
        }
    override var posts_count: Number
        get() = _tRG(__v_raw, "posts_count", __v_raw.posts_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("posts_count")) {
                 return
            }
            val oldValue = __v_raw.posts_count
            __v_raw.posts_count = value
            _tRS<Number>(__v_raw, "posts_count", oldValue, value)
        }
    override var views_count: Number
        get() = _tRG(__v_raw, "views_count", __v_raw.views_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("views_count")) {
                 return
            }
            val oldValue = __v_raw.views_count
            __v_raw.views_count = value
            _tRS<Number>(__v_raw, "views_count", oldValue, value)
        }
    /**
     * Forwards the raw object's twelve current values by position to the UserStats constructor,
     * then stores raw and the three flags. All twelve arguments share the Number type, so a
     * swapped order would still compile and would silently mix the counters up.
     */
    constructor(__v_raw: UserStats, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.articles_count, __v_raw.comments_count, __v_raw.drafts_count, __v_raw.followers_count, __v_raw.following_count, __v_raw.gold_coins, __v_raw.images_count, __v_raw.invite_count, __v_raw.likes_count, __v_raw.likes_received_count, __v_raw.posts_count, __v_raw.views_count) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
