/*
 * Sample news item with an id given by the caller and fixed title, time and tag.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RadarNewsItem1(id: Number) : UTSJSONObject() {
    var id: Number = id;
    var title: String = "股票行情快报：新希望（000876）9月2日主力资金净卖出583.53万元";
    var time: String = "17:39";
    var tag: String = "资讯";
}
