/*
 * Meta for the "my" page, whose isAuth defaults to false, unlike the feedback and verify metas.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyPageMeta : UTSJSONObject() {
    var isAuth: Boolean = false
}
