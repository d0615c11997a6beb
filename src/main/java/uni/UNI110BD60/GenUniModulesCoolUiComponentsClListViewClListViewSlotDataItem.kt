/*
 * Slot data bundling a list entry, its virtual item, an optional value and a numeric index, with
 * every lateinit field assigned in the constructor.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem: SlotData {
    @JsonNotNull
    open lateinit var data: ClListViewItem
    @JsonNotNull
    open lateinit var item: ClListViewVirtualItem
    open var value: Any? = null
    @JsonNotNull
    open lateinit var index: Number
    /**
     * Because value has a default but index follows it, a caller that omits value must pass index
     * by name.
     */
    constructor(data: ClListViewItem, item: ClListViewVirtualItem, value: Any? = null, index: Number) : super() {
        this.data = data
        this.item = item
        this.value = value
        this.index = index
    }
}
