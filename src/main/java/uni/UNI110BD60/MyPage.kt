/*
 * Page entry for the "my" path, with its custom-styled title and its meta.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyPage : UTSJSONObject() {
    var path: String = "my"
    var style: MyPageStyle = MyPageStyle()
    var meta: MyPageMeta = MyPageMeta()
}
