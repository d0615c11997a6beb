/*
 * Reactive-capable record with two required strings plus an optional path and disabled flag;
 * __v_create wraps it in a MenuItemTypeReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MenuItemType : UTSReactiveObject {
    @JsonNotNull
    open lateinit var icon: String
    @JsonNotNull
    open lateinit var title: String
    open var path: String? = null
    open var disabled: Boolean? = null
    /**
     * Omitted path and disabled stay null; the lateinit strings get their values here.
     */
    constructor(icon: String, title: String, path: String? = null, disabled: Boolean? = null): super() {
        this.icon = icon
        this.title = title
        this.path = path
        this.disabled = disabled
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
