/*
 * Sample list entry carrying an image path in pic; the caller supplies the id, and every other
 * field is fixed.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PagerItem2 : UTSJSONObject {
    constructor(id: Number) : super() {
        this.id = id
    }
    var id: Number;
    var user: String = "一座被夕阳染成金黄色的山峰，山顶有一座古老的寺庙，周围环绕着云雾，风格写实，柔和的..."
    var ai: String = ""
    var pic: String = "/static/image/pic.png"
    var time: String = "2025-06-21"
}
