/*
 * JSON-object parameter for a refresh request, defaulting to page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class RefreshPageParams (
	open var page: Number = 1
) : UTSJSONObject()
