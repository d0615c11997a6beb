/*
 * Holds a company name and a creation time. __v_create wraps this same instance in a
 * noticeItem__1ReactiveObject with the readonly, shallow and skip flags it is given.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class noticeItem__1 (
    @JsonNotNull
    open var company: String,

    @JsonNotNull
    open var create_time: String) : UTSReactiveObject() {        
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return noticeItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
