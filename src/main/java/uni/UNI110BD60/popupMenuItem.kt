package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One row of the report popup: icon name and label.
 */
open class popupMenuItem(@JsonNotNull open var icon: String, @JsonNotNull open var text: String) : UTSObject()
