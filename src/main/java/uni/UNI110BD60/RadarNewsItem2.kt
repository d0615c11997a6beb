/*
 * Second sample news item. The caller supplies the id, and the other fields are fixed text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RadarNewsItem2(id: Number) : UTSJSONObject() {
    var id: Number = id;
    var title: String = "同比增长162%！新希望净利扭亏，预计下半年继续稳步改善";
    var time: String = "17:39";
    var tag: String = "快讯";
}
