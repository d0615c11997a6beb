/*
 * Plain data object whose five fields are all required and marked @JsonNotNull.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class HeadTop(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var relative_time: String,
    @JsonNotNull
    open var source_name: String,
    @JsonNotNull
    open var keyword: String
    ) : UTSReactiveObject() {
    /**
     * Returns a HeadTopReactiveObject that wraps this instance itself, so edits made through the
     * wrapper change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HeadTopReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
