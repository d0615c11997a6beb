/*
 * Message record whose __v_create hands out an aiMessageTypeReactiveObject over this same
 * instance, so edits made through the wrapper land in these fields.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * error_message is the only nullable field and defaults to null.
 */
open class aiMessageType(@JsonNotNull open var id: Number, @JsonNotNull open var input_content: String, open var error_message: String? = null, @JsonNotNull open var generated_content: String, @JsonNotNull open var style: aiStyleType) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return aiMessageTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
