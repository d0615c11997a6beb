/*
 * Loads one page of a user's profile and posts, and writes the results into the caller's reactive
 * refs and the pager. A null or zero user id ends paging without a request. Otherwise the
 * userprofile response is re-parsed from JSON. The user block fills userInfo, and the verification
 * block fills verified, isAuthMessage, areaList and organization. The posts block goes to
 * pager.render together with the caller's params. Any thrown error, including a failed cast, ends
 * the pager and shows a toast.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

suspend fun userPagerLoad(userId: Ref<Number?>, pager: Pager, userInfo: Ref<UserInfo>, verified: Ref<Boolean>, isAuthMessage: Ref<Verification>, areaList: Ref<UTSArray<String>>, organization: Ref<Organization>, ui: Ui, contentType: Ref<String>, params: UTSJSONObject): Unit {
    // There is nothing to load for a null or zero id, so the pager is closed before any request is
    // sent.
    if (userId.value == null || numberEquals(userId.value, 0)) {
        pager.done()
        return
    }
    try {
        // The request carries the current contentType plus page and size copied unchanged from
        // params.
        var root: UTSJSONObject = await(userprofile(userId.value!!, object : UTSJSONObject() {
            var content_type = contentType.value
            var page = params["page"]
            var size = params["size"]
        })) as UTSJSONObject
        // Round-trips the response through a JSON string, so the result is a freshly parsed
        // UTSJSONObject whose nested fields are read and cast below.
        root = JSON.parse<UTSJSONObject>(root.toJSONObject().toJSONString())!!
        val _u = root["user"] as UTSJSONObject
        // 头像
        val avatar = _u.getString("avatar") ?: ""
        // A relative avatar path gets the image host prefixed. Empty values and values starting
        // with http are kept unchanged.
        userInfo.value.avatar = if (avatar != "" && !avatar.startsWith("http")) {
            "https://img.example/${avatar}"
        } else {
            avatar
        }
        // 昵称
        userInfo.value.username = _u.getString("username")
        // id
        userInfo.value.id = _u.getNumber("id")
        // 是否已关注
        userInfo.value.is_followed = _u.getBoolean("is_followed")
        // 认证信息
        val _v = _u["verification"] as UTSJSONObject
        // If verified is missing or not a boolean, this cast throws and control goes to the catch
        // block.
        verified.value = _v["verified"] as Boolean
        if (verified.value == true) {
            // 获取认证信息
            isAuthMessage.value.display_title = _v.getString("display_title")
            isAuthMessage.value.description = _v.getString("description")
            isAuthMessage.value.type_label = _v.getString("type_label")
            isAuthMessage.value.joined_at = _v.getString("joined_at")
            // 组织认证 或 个人认证
            var _r = UTSJSONObject()
            val areas_labels_l = UTSArray<String>()
            // The type label decides whether the area labels, intro and city come from the
            // organization block or the personal block.
            if (isAuthMessage.value.type_label == "组织认证") {
                _r = _v["organization"] as UTSJSONObject
                if (!isNull(_r["areas_labels"])) {
                    val _areas_labels = _r.getArray<String>("areas_labels")!!
                    for (_item_i in _areas_labels) {
                        areas_labels_l.push(_item_i)
                    }
                }
            } else {
                _r = _v["personal"] as UTSJSONObject
                val _expertise_areas_labels = _r.getArray<String>("expertise_areas_labels")
                // When the labels array is absent, areaList is still replaced, with an empty
                // array.
                if (!isNull(_expertise_areas_labels)) {
                    for (_item_i in _expertise_areas_labels!!) {
                        areas_labels_l.push(_item_i)
                    }
                }
            }
            areaList.value = areas_labels_l
            // 认证简介
            organization.value.intro = _r.getString("intro")
            // 城市
            organization.value.city = _r.getString("city")
        }
        // 文章
        root = root["posts"] as UTSJSONObject
        // Without pagination, render receives only params and no list.
        if (!isNull(root["pagination"])) {
            val _u_pagination = JSON.parse<UTSJSONObject>((root["pagination"] as UTSJSONObject).toJSONObject().toJSONString())!!
            var listData: UTSArray<UTSJSONObject> = root["items"] as UTSArray<UTSJSONObject>
            val newList = UTSArray<UTSJSONObject>()
            if (listData.length > 0) {
                for (item in listData) {
                    // 补充用户信息
                    if (item["author"] == null) {
                        item["author"] = object : UTSJSONObject() {
                            var id = userInfo.value.id
                            var avatar = userInfo.value.avatar
                            var username = userInfo.value.username
                        }
                    }
                    newList.push(item)
                }
            }
            // render receives the completed list, the caller's params and the re-parsed pagination
            // under user_posts_v2.
            pager.render(object : UTSJSONObject() {
                var list = newList
                var params = params
                var user_posts_v2 = _u_pagination
            })
        } else {
            pager.render(object : UTSJSONObject() {
                var params = params
            })
        }
    }
     catch (e: Throwable) {
        // A Response supplies its own message; any other failure falls back to the throwable's
        // message.
        pager.done()
        ui.showToast(ClToastOptions(message = (e as? Response)?.message ?: e.message ?: ""))
    }
}
