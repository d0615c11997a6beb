/*
 * Reactive user record whose three nullable fields default to null; __v_create passes this
 * instance and the three flags to AiUserInfoReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject

open class AiUserInfo (
	open var _id: String? = null,
	open var nickname: String? = null,
	open var avatar_file: AvatarFile? = null
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return AiUserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
