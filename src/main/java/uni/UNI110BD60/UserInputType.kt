/*
 * Holds an optional title, content text, list of image strings and numeric image type, all
 * defaulting to null, and creates its reactive wrapper on request.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class UserInputType(
    open var userTitle: String? = null,
    open var content: String? = null,
    open var images: UTSArray<String>? = null,
    open var imageType: Number? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passes this instance itself rather than a copy, along with the three flags.
        return UserInputTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
