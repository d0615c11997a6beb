/*
 * Meta object built by DeepMoneyPage, holding a single isAuth field set to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class DeepMoneyPageMeta : UTSJSONObject() {
    open var isAuth: Boolean = true
}
