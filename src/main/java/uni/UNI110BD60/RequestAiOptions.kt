/*
 * Request body for an AI call: a type, the message list and an Llm value.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RequestAiOptions(@JsonNotNull var type: String, @JsonNotNull var messages: UTSArray<RequestAiCoMessage>, @JsonNotNull var llm: Llm) : UTSObject()
