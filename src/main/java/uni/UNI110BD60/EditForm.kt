/*
 * Holds an avatar URL and a nickname as a reactive object, with both fields non-null for JSON.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EditForm (avatarUrl:String, nickName:String): UTSReactiveObject() {
    @JsonNotNull
    open var avatarUrl:String = avatarUrl
    @JsonNotNull
    open var nickName:String = nickName
    /**
     * The wrapper gets this instance as its raw object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EditFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
