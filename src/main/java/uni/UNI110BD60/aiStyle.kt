package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The writing style a history item was made with; only its name is shown.
 */
open class aiStyle(@JsonNotNull open var name: String) : UTSObject()
