/*
 * Callable that maps an image index to a width string through getImageWidthImpl, using the
 * supplied layout lookup.
 */
package uni.UNI110BD60

import kotlin.reflect.KFunction

internal class ImageWidthFunction (
	private val getImageLayout: KFunction<ImageLayoutItem>
) : Function1<Number, String> {
	override fun invoke(index: Number): String {
		return GenPagesArticlePageArticleDetail.getImageWidthImpl(getImageLayout, index)
	}
}
