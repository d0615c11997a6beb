/*
 * Holds one writing style with a numeric id, name, slug, description and an optional example input
 * and output pair. __v_create makes this instance the raw object of a WritingStyleReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WritingStyle (id: Number, name: String, slug: String, description: String, example_input: String? = null, example_output: String? = null): UTSReactiveObject() {
    /**
     * The id is typed as Number rather than Int, so it can hold integer or fractional values.
     */
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var slug: String = slug
    @JsonNotNull
    open var description: String = description
    /**
     * Both example fields are nullable and default to null, so a style can be built from its four
     * required fields alone.
     */
    open var example_input: String? = example_input
    open var example_output: String? = example_output
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WritingStyleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
