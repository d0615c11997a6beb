/*
 * Class names for the borderless search input in the top bar.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SearchInputStyle : UTSJSONObject() {
    var className: String = "bg-custom-bg-gray -important-w--bracket-start-500rpx-bracket-end-"
}
