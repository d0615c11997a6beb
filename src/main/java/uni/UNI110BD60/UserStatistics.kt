/*
 * Holds four required counts for a user and, when made reactive, hands itself to
 * UserStatisticsReactiveObject as the raw object with the readonly, shallow and skip flags
 * unchanged.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserStatistics (
    @JsonNotNull
    open var followers_count: Number,
    @JsonNotNull
    open var following_count: Number,
    @JsonNotNull
    open var articles_count: Number,
    @JsonNotNull
    open var likes_received_count: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserStatisticsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
