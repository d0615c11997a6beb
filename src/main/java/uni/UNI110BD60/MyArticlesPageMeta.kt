/*
 * Meta for the my-articles pages; isAuth defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyArticlesPageMeta : UTSJSONObject() {
    var isAuth: Boolean = true
}
