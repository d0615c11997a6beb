/*
 * Meta object built by FollowListPage, holding a single isAuth field set to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FollowListPageMeta : UTSJSONObject() {
    open var isAuth: Boolean = true
}
