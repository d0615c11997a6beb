/*
 * Holds twelve required numeric counters for a user, each marked JsonNotNull, and turns itself
 * into a reactive wrapper by passing itself and the three flags to UserStatsReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserStats (
    @JsonNotNull
    open var articles_count: Number,
    @JsonNotNull
    open var comments_count: Number,
    @JsonNotNull
    open var drafts_count: Number,
    @JsonNotNull
    open var followers_count: Number,
    @JsonNotNull
    open var following_count: Number,
    @JsonNotNull
    open var gold_coins: Number,
    @JsonNotNull
    open var images_count: Number,
    @JsonNotNull
    open var invite_count: Number,
    @JsonNotNull
    open var likes_count: Number,
    @JsonNotNull
    open var likes_received_count: Number,
    @JsonNotNull
    open var posts_count: Number,
    @JsonNotNull
    open var views_count: Number,
) : UTSReactiveObject() {
    /**
     * Returns a new wrapper on each call, with this instance as its raw object; the readonly,
     * shallow and skip flags are passed through as received.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserStatsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
