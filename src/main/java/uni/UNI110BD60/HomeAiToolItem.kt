/*
 * Tool entry with a required, non-null name and description.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HomeAiToolItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var description: String
) : UTSObject()
