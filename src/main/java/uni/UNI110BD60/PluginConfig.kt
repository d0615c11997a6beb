/*
 * Holds an optional options object and an install callback that receives the VueApp.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class PluginConfig (
    open var options: UTSJSONObject? = null,
    open var install: (instance: VueApp) -> Any?,
) : UTSObject()
