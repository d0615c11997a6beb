/*
 * Plain UTS object holding a prompt, the list of image strings under it, size and style text, and
 * a numeric creation time.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AiImageRecord (
	@JsonNotNull
	open var id: String,
	@JsonNotNull
	open var prompt: String,
	@JsonNotNull
	open var images: UTSArray<String>,
	@JsonNotNull
	open var size: String,
	@JsonNotNull
	open var style: String,
	@JsonNotNull
	open var createdAt: Number
) : UTSObject() {
}
