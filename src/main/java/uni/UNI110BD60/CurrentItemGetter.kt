/*
 * Function that reads the computed ref's current item on each call, not once at construction.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef

internal open class CurrentItemGetter(private val item: ComputedRef<CircleItemData>) : Function0<CircleItemData> {
  override fun invoke(): CircleItemData {
        return this.item.value
    }
}
