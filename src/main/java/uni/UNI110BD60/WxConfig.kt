/*
 * Serializable settings object carrying a single debug flag, off by default.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WxConfig(@JsonNotNull open var debug: Boolean = false) : UTSObject()
