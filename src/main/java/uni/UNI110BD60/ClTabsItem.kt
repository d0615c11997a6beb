package uni.UNI110BD60

import io.dcloud.uts.UTSObject

// cl-tabs 的选项；name 是 label 的另一种写法
open class ClTabsItem(
    open var label: String? = null,
    open var value: Any? = null,
    open var name: String? = null,
    open var disabled: Boolean? = null
) : UTSObject()
