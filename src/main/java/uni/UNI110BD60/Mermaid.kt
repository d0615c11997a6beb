/*
 * Holds a diagram's href with show and renderd flags, both false by default; __v_create returns a
 * MermaidReactiveObject wrapping this instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Mermaid (
    @field:JsonNotNull
    open var href: String,
    @field:JsonNotNull
    open var show: Boolean = false,
    @field:JsonNotNull
    open var renderd: Boolean = false,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MermaidReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
