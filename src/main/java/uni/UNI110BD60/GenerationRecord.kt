/*
 * Data holder for one generation record that can be made reactive. __v_create hands the reactivity
 * layer a GenerationRecordReactiveObject that wraps this instance, passing the readonly, shallow
 * and skip flags through. Every field is marked @JsonNotNull, and createdAt is a number.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * One text-to-image generation: the prompt, the images it produced, their size and style, and
 * when it was made (ms).
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenerationRecord(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var prompt: String,
    @JsonNotNull
    open var images: UTSArray<String>,
    @JsonNotNull
    open var size: String,
    @JsonNotNull
    open var style: String,
    @JsonNotNull
    open var createdAt: Number
    ) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GenerationRecordReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
