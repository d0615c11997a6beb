/*
 * Holds a style whose default constructor sets the class name pt-3.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class RefresherStyle (
	  var className:String
	  
) : UTSJSONObject() {
	 constructor() : this(className = "pt-3")
}
