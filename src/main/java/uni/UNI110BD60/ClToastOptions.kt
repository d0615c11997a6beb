package uni.UNI110BD60

import io.dcloud.uts.UTSObject

// content and msg are other names callers use for message
open class ClToastOptions(
    open var type: String? = null,
    open var icon: String? = null,
    open var title: String? = null,
    open var message: String? = null,
    open var content: String? = null,
    open var msg: String? = null,
    open var image: String? = null,
    open var duration: Number? = null,
    open var position: String? = null
) : UTSObject()
