package uni.UNI110BD60

import io.dcloud.uts.UTSObject

/**
 * One AI conversation row as the server sends it; every field may be missing.
 */
open class converstionItem(
    open var id: Any? = null,
    open var conversation_id: String? = null,
    open var title: String? = null,
    open var public_description: String? = null,
    open var created_at: String? = null
) : UTSObject()
