/*
 * Chat message record whose reactive wrapper is created on demand.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * One chat message: who sent it, its text and the conversation it belongs to; all may be absent.
 */
open class aiMesage(open var role: String? = null, open var content: String? = null, open var conversation_id: String? = null) : UTSReactiveObject() {
    /**
     * Hands this message and the readonly, shallow and skip flags to aiMesageReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return aiMesageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
