/*
 * Callable that maps an image index to an ImageLayoutItem through getImageLayoutImpl, passing it
 * the computed layout list and defaultImageLayout.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray

internal class ImageLayoutFunction (
	private val imageLayouts: ComputedRef<UTSArray<ImageLayoutItem>>,
	private val defaultImageLayout: ImageLayoutItem
) : Function1<Number, ImageLayoutItem> {
	override fun invoke(index: Number): ImageLayoutItem {
		return GenPagesArticlePageArticleDetail.getImageLayoutImpl(imageLayouts, defaultImageLayout, index)
	}
}
