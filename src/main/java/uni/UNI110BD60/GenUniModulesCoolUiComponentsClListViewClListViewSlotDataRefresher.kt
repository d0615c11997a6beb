/*
 * Slot data with two strings, status and text, both annotated JsonNotNull and assigned in the
 * constructor.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesCoolUiComponentsClListViewClListViewSlotDataRefresher: SlotData {
    @JsonNotNull
    open lateinit var status: String
    @JsonNotNull
    open lateinit var text: String
    constructor(status: String, text: String) : super() {
        this.status = status
        this.text = text
    }
}
