package uni.UNI110BD60

import io.dcloud.uts.UTSObject

// content and confirm are other names callers use for message and callback
open class ClConfirmOptions(
    open var title: String? = null,
    open var message: String? = null,
    open var callback: ((action: String) -> Unit)? = null,
    open var confirmText: String? = null,
    open var cancelText: String? = null,
    open var content: String? = null,
    open var confirm: ((action: String) -> Unit)? = null,
    open var showCancel: Boolean? = null
) : UTSObject()
