/*
 * JSON-object parameter holding a page number, defaulting to the first page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class HomeDataParams (
	open var page: Number = 1
) : UTSJSONObject()
