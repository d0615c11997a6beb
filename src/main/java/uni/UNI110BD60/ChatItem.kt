/*
 * Reactive state for one chat: id, title, state, an input-box draft, its message list and update
 * time, all required; __v_create wraps this instance in a ChatItemReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChatItem (
	@JsonNotNull
	open var id: String,

	// 标题
	@JsonNotNull
	open var title: String,

	// 当前状态
	@JsonNotNull
	open var state: String,

	// 输入框内容，草稿字段
	@JsonNotNull
	open var inputContent: String,

	// 消息列表
	@JsonNotNull
	open var msgList: UTSArray<MsgItem>,

	// 更新时间
	@JsonNotNull
	open var update_time: Number,
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ChatItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
