/*
 * Menu entry with a name, an icon and a path. __v_create wraps this same instance in an
 * mtitemMuneReactiveObject with the given flags, so writes made through the wrapper reach this
 * object.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class mtitemMune (
    @JsonNotNull
    open var name: String,

    @JsonNotNull
    open var icon: String,

    @JsonNotNull
    open var path: String) : UTSReactiveObject() {        
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return mtitemMuneReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
