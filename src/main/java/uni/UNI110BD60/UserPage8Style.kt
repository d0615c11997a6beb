/*
 * Style config for the "edit-name" page, holding only its navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage8Style : UTSJSONObject() {
    var navigationBarTitleText: String = "编辑昵称"
}
