/*
 * Maps an image count to its layout's width string through the supplied layout lookup.
 */
package uni.UNI110BD60

import kotlin.reflect.KFunction1

internal open class ImageWidthGetter(
    private val getImageLayout: KFunction1<Number, ImageLayoutItem>
) : Function1<Number, String> {
  override fun invoke(count: Number): String {
        return getImageLayout(count).width
    }
}
