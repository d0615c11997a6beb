/*
 * Holds one share-menu entry as a reactive data object with three required strings and an optional
 * showWhen. Its __v_create hands the instance to ShareItemTypeReactiveObject, which wraps it as
 * the raw target for reactive reads and writes.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST")
open class ShareItemType: UTSReactiveObject {
    constructor(
        @JsonNotNull
        title: String,
        @JsonNotNull
        image: String,
        @JsonNotNull
        share: String,
        showWhen: String? = null,
    ) : super() {
        this.title = title
        this.image = image
        this.share = share
        this.showWhen = showWhen
    }
    @JsonNotNull
    open lateinit var title: String
    @JsonNotNull
    open lateinit var image: String
    @JsonNotNull
    open lateinit var share: String
    /**
     * Null when omitted, and it is the only field not marked JsonNotNull.
     */
    open var showWhen: String? = null
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ShareItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
