/*
 * Sample list entry with fixed user, ai, pic and time texts; only the id changes, taken from the
 * page's counter.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PagerItem4 : UTSJSONObject {
    constructor(id: Number) : super() {
        this.id = id
    }
    var id: Number;
    var user: String = "用新华社的风格写一篇关于2025年财经类的文章，字数不超过300"
    var ai: String = "展望2025年金融市场态势有消息称阿里云通义千问大模型面临算力缺口，阿里紧急追加寒武纪思元370芯片订单至15万片。9月1日凌晨..."
    var pic: String = ""
    var time: String = "2025-06-21"
}
