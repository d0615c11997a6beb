package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * A category of expertise areas as getareas returns it; isOpen marks the expanded group in the
 * area popup.
 */
open class ExpertiseAreaGroup (
    @JsonNotNull
    open var category: String,
    @JsonNotNull
    open var items: UTSArray<ExpertiseAreaOption>,
    @JsonNotNull
    open var isOpen: Boolean = false
) : UTSObject()
