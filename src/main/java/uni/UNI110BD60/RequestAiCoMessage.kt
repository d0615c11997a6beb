/*
 * One AI request message: a role string and content of any type.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RequestAiCoMessage(@JsonNotNull var role: String, @JsonNotNull var content: Any) : UTSObject()
