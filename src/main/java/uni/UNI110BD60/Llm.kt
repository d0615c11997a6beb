/*
 * A reactive choice of provider and model, with a webSearch flag that defaults to false.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Llm(
    @JsonNotNull
    open var provider: String,
    @JsonNotNull
    open var model: String,
    @JsonNotNull
    open var webSearch: Boolean = false,
) : UTSReactiveObject() {
    /**
     * Wraps this instance in an LlmReactiveObject with the requested readonly, shallow and skip
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LlmReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
