/*
 * Holds stats whose no-argument constructor starts likes at zero.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class NextStats (
	  var likes:Number
	  
) : UTSJSONObject() {
	 constructor() : this(likes = 0)
}
