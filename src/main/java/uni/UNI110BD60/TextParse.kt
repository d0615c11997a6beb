/*
 * Plain pair of a type and a text string, with no reactive wrapper.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TextParse (
	@JsonNotNull
	open var type: String,
	@JsonNotNull
	open var text: String
) : UTSObject()
