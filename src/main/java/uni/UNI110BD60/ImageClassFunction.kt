/*
 * Callable that maps an image index to a class string through getImageClassImpl, using the
 * supplied layout lookup.
 */
package uni.UNI110BD60

import kotlin.reflect.KFunction

internal class ImageClassFunction (
	private val getImageLayout: KFunction<ImageLayoutItem>
) : Function1<Number, String> {
	override fun invoke(index: Number): String {
		return GenPagesArticlePageArticleDetail.getImageClassImpl(getImageLayout, index)
	}
}
