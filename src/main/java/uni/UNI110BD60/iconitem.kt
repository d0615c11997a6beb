package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One action icon (share, comment, like): icon name and label.
 */
open class iconitem(@JsonNotNull open var icon: String, @JsonNotNull open var text: String) : UTSObject()
