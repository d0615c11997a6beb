/*
 * Reactive chat list state: the chat items plus the currently selected id, with __v_create
 * wrapping this instance in a ChatReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Chat (
	@JsonNotNull
	open var datas: UTSArray<ChatItem>,

	// 当前选中id
	@JsonNotNull
	open var activeId: String,
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ChatReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
