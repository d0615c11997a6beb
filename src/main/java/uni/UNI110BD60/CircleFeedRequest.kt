/*
 * Holds the page and limit for a feed request as a JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class CircleFeedRequest (
	  var page:Number,
	  var limit:Number
	  
) : UTSJSONObject() {
	 constructor(source:UTSJSONObject) : this(
		  page = source.get("page") as Number,
		  limit = source.get("size") as Number
		)
}
