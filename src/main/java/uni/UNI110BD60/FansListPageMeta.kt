/*
 * Meta object built by FansListPage, holding a single isAuth field set to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FansListPageMeta : UTSJSONObject() {
    open var isAuth: Boolean = true
}
