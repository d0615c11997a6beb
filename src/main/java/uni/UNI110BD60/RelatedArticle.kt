/*
 * Article summary with an id, a title, an optional cover image and a publish time; __v_create
 * wraps it in a RelatedArticleReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RelatedArticle(@JsonNotNull open var id: Number, @JsonNotNull open var title: String, open var cover_image: String? = null, @JsonNotNull open var published_at: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RelatedArticleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
