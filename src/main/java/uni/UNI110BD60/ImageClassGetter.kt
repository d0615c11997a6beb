/*
 * Maps an image count to its layout's class name through the supplied layout lookup.
 */
package uni.UNI110BD60

import kotlin.reflect.KFunction1

internal open class ImageClassGetter(
    private val getImageLayout: KFunction1<Number, ImageLayoutItem>
) : Function1<Number, String> {
  override fun invoke(count: Number): String {
        return getImageLayout(count).className
    }
}
