/*
 * Holds a name and an item count. __v_create wraps this same instance in a myItemReactiveObject,
 * so writes made through that wrapper change this object.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class myItem (
    @JsonNotNull
    open var name: String,

    @JsonNotNull
    open var itemNum: Number) : UTSReactiveObject() {        
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return myItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
