/*
 * Holds one tab's rows. When the object is made reactive, __v_create returns a
 * TabCacheReactiveObject that wraps this instance with the requested readonly, shallow and skip
 * flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * One tab's list on the user page, kept while another tab is shown; loaded marks it usable.
 */
open class TabCache (
    @JsonNotNull
    open var list: UTSArray<UTSJSONObject>,

    @JsonNotNull
    open var loaded: Boolean) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabCacheReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
