/*
 * Holds a required name, icon string and numeric size, and its __v_create wraps this instance in a
 * ThirdLoginItemReactiveObject, passing the readonly, shallow and skip flags through unchanged.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ThirdLoginItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var size: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ThirdLoginItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
