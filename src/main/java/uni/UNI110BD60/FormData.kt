package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Form state of the radar keyword page: contacts holds the confirmed industry names,
 * content_types the chosen monitoring scope.
 */
open class FormData (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var contacts: UTSArray<String>,
    @JsonNotNull
    open var keyword: String,
    @JsonNotNull
    open var is_push: Boolean,
    @JsonNotNull
    open var content_types: String
) : UTSObject()
