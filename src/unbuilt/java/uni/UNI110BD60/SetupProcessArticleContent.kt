/*
 * Exposes gen_processArticleContent_fn as a function object that maps a nullable string to a
 * string.
 */
package uni.UNI110BD60

class SetupProcessArticleContent : Function1<String?, String> {
	override fun invoke(p1: String?): String {
		return gen_processArticleContent_fn(p1)
	}
}
