/*
 * Slot data for a tab: the tab's item and whether it is active, which defaults to false.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesCoolUiComponentsClTabsClTabsSlotDataItem (
    @JsonNotNull
    open var item: Item,
    @JsonNotNull
    open var active: Boolean = false,
) : SlotData() {
}
