/*
 * Joins the "mydiscuss" path with the style and meta classes of MyArticlesPage rather than its
 * own.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyDiscussPage : UTSJSONObject() {
    open var path = "mydiscuss"
    open var style = MyArticlesPageStyle()
    open var meta = MyArticlesPageMeta()
}
