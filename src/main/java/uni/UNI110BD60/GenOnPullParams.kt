/*
 * Holds the page for the pull handler, starting at page 1 by default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class GenOnPullParams (
	  var page:Number
	  
) : UTSJSONObject() {
	 constructor() : this(page = 1)
}
