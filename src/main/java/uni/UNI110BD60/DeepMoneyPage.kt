/*
 * Joins the "deepMoney" path with new style and meta objects in one JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class DeepMoneyPage : UTSJSONObject() {
    open var path = "deepMoney"
    open var style = DeepMoneyPageStyle()
    open var meta = DeepMoneyPageMeta()
}
