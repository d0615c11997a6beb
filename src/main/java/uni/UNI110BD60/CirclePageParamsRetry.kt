/*
 * Holds the page for a retry; the default constructor starts at 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class CirclePageParamsRetry (
	  var page:Number
	  
) : UTSJSONObject() {
	 constructor() : this(page = 1)
}
