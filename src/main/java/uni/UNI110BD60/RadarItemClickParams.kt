/*
 * Route params for an item click: copies the item's id and adds a fixed title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RadarItemClickParams(params: UTSJSONObject) : UTSJSONObject() {
    var id: Any? = params["id"];
    var title: String = "新希望";
}
