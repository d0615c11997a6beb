/*
 * Style object built by DeepMoneyPage: a fixed title text, with titleNView and navigationStyle set
 * to "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class DeepMoneyPageStyle : UTSJSONObject() {
    open var navigationBarTitleText = "深蓝币"
    open var titleNView = "custom"
    open var navigationStyle = "custom"
}
