/*
 * Style record holding only a name; __v_create wraps this instance in an aiStyleTypeReactiveObject
 * with the requested flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class aiStyleType(@JsonNotNull open var name: String) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return aiStyleTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
