/*
 * Message data with a required body and from_uid, plus optional about_msg_id and img_url_list.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class BaseMsgItem(
	@JsonNotNull
	open var body: String,

	@JsonNotNull
	open var from_uid: String,

	open var about_msg_id: String? = null,

	open var img_url_list: UTSArray<String>? = null,
) : UTSObject()
