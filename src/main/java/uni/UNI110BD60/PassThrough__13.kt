package uni.UNI110BD60

import io.dcloud.uts.UTSObject

// cl-list-view 的 pt
open class PassThrough__13(
    open var className: String? = null,
    open var item: PassThroughProps? = null,
    open var refresher: PassThroughProps? = null,
    open var header: PassThroughProps? = null
) : UTSObject()
