/*
 * Joins the "followList" path with new style and meta objects in one JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FollowListPage : UTSJSONObject() {
    open var path = "followList"
    open var style = FollowListPageStyle()
    open var meta = FollowListPageMeta()
}
