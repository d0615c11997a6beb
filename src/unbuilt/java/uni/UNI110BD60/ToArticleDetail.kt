/*
 * Function value that forwards an article id to gen_toArticleDetail_fn.
 */
package uni.UNI110BD60

internal val toArticleDetail = fun(articleId: Number) {
    uni.UNI110BD60.gen_toArticleDetail_fn(articleId);
}
