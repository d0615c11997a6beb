/*
 * JSON-object option carrying a class name, defaulting to pt-3.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class RefresherClassOptions (
	open var className: String = "pt-3"
) : UTSJSONObject()
