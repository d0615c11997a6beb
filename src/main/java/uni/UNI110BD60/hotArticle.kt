/*
 * Holds a title, a numeric id and a children array of hotArticleItem entries, all three non-null.
 * __v_create wraps the instance as the raw object of a hotArticleReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class hotArticle(
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var children: UTSArray<hotArticleItem>
) : UTSReactiveObject() {
	override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
	    return hotArticleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
