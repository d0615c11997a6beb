/*
 * Plain data object for one history entry: id, status, an aiStyle and the input content.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class aiHistoryItem(@JsonNotNull open var id: Number, @JsonNotNull open var status: String, @JsonNotNull open var style: aiStyle, @JsonNotNull open var input_content: String) : UTSObject()
