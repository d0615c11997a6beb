/*
 * Holds a post record whose id, type, title, content, author and image list are all nullable and
 * default to null. Through __v_create, it wraps itself in an OriginalPostReactiveObject for
 * reactive access.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class OriginalPost (
    open var id: Number? = null,
    open var type: String? = null,
    open var title: String? = null,
    open var content: String? = null,
    open var author: ArticleAuthor? = null,
    open var images: UTSArray<String>? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OriginalPostReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
