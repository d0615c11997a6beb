/*
 * Holds a page parameter; the no-argument constructor starts at page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class CirclePageParams (
	  var page:Number
	  
) : UTSJSONObject() {
	 constructor() : this(page = 1)
}
