/*
 * Describes a model by a required name, with nullable capability flags that default to null, so an
 * unset flag stays distinct from false.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LLMModel(
    @JsonNotNull
    var name: String,
    var thinking: Boolean? = null,
    var webSearch: Boolean? = null,
    var image: Boolean? = null,
    var video: Boolean? = null,
    var audio: Boolean? = null,
) : UTSObject()
