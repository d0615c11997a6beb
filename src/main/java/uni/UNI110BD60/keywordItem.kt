/*
 * Holds a keyword's title and id. __v_create returns a keywordItemReactiveObject built over this
 * same instance, so edits made through the wrapper change this object.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class keywordItem (
    @JsonNotNull
    open var title: String,

    @JsonNotNull
    open var id: Number) : UTSReactiveObject() {        
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return keywordItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
