/*
 * Third sample news item. The caller supplies the id, and the other fields are fixed.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RadarNewsItem3(id: Number) : UTSJSONObject() {
    var id: Number = id;
    var title: String = "新希望:关于归还临时补充流动资金的募集资金的公告";
    var time: String = "17:39";
    var tag: String = "公告";
}
