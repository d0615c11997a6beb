/*
 * Exposes the app's root instance through two equivalent getters, each casting appVm to GenApp on
 * every read.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp
        get() {
            return (appVm as GenApp)
        }
    open val `$vm`: GenApp
        get() {
            return (appVm as GenApp)
        }
}
