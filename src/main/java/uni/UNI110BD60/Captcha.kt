/*
 * Reactive captcha state: visible, loading and sending flags default to false and an image path is
 * required; __v_create wraps this instance in a CaptchaReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Captcha (
	// 是否显示
	@JsonNotNull
	open var visible: Boolean = false,

	// 加载状态
	@JsonNotNull
	open var loading: Boolean = false,

	// 发送状态
	@JsonNotNull
	open var sending: Boolean = false,

	// path
	@JsonNotNull
	open var img: String,
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CaptchaReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
