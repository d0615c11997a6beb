/*
 * Holds one entry whose id is required, while title may be left out and then stays null.
 * __v_create wraps it for reactive access.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class hotArticleItem(
	@JsonNotNull
	open var id: Number,
	open var title: String? = null
) : UTSReactiveObject() {
	override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
	    return hotArticleItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
