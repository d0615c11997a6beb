/*
 * Slot data carrying one index string, annotated JsonNotNull and set by the constructor before any
 * read.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesCoolUiComponentsClListViewClListViewSlotDataHeader: SlotData {
    @JsonNotNull
    open lateinit var index: String
    constructor(index: String) : super() {
        this.index = index
    }
}
