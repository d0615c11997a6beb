/*
 * Builds click parameters from a list item, namely its id, its is_repost value and a fixed title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class ItemClickParams (
	  var articleId:Any?,
	  var title:String,
	  var isRepost:Any?
	  
) : UTSJSONObject() {
	 constructor(item:UTSJSONObject) : this(
		  articleId = item["id"], //文章的id
		  title = "圈子", //标题
		  isRepost = item["is_repost"]
		)
}
