/*
 * Plain UTS object holding a chat's id, title and numeric update time.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AiChat (
	@JsonNotNull
	open var id: String,
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var update_time: Number
) : UTSObject() {
}
