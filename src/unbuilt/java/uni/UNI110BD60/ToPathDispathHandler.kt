/*
 * Returns a closure that passes each HeadTop item, plus toArticleDetail, to gen_toPathDispath_fn.
 */
package uni.UNI110BD60

import kotlin.reflect.KFunction

internal fun toPathDispathHandler(toArticleDetail: KFunction<Unit>): (item: HeadTop) -> Unit {
    val resultFn = fun(tabs: HeadTop) {
        uni.UNI110BD60.gen_toPathDispath_fn(toArticleDetail, tabs);
    }
    ;
    return resultFn;
}
