/*
 * Picks the layout whose inclusive min–max range contains the image count, falling back to the
 * default layout when none matches.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo

internal open class ImageLayoutGetter(
    private val imageLayouts: ComputedRef<UTSArray<ImageLayoutItem>>,
    private val defaultImageLayout: ImageLayoutItem
) : Function1<Number, ImageLayoutItem> {
  override fun invoke(count: Number): ImageLayoutItem {
        // When ranges overlap, the first match in array order wins; for example, count 4 against
        // ranges 1–1 and 2–9 returns the second.
        return this.imageLayouts.value.find(fun(item: ImageLayoutItem): Boolean {
            return count >= item.min && count <= item.max
        }
        ) ?: this.defaultImageLayout
    }
}
