/*
 * Holds a page number that defaults to 1 when no argument is given.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class DeletedPostPage (
	  var page:Number
	  
) : UTSJSONObject() {
	 constructor() : this(page = 1)
}
