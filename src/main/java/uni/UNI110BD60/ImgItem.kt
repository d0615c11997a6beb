/*
 * Describes one image entry by path, name, size, type and a numeric uploadPercent; the fields are
 * open so a reactive wrapper can override them.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ImgItem(
    @JsonNotNull
    open var path: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var size: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var uploadPercent: Number
) : UTSReactiveObject() {
    /**
     * Returns an ImgItemReactiveObject over this very instance, so reads and writes through the
     * wrapper land on these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ImgItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
