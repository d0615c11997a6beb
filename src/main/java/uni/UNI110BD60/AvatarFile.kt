/*
 * Holds an avatar's optional url and file_id, both defaulting to null, as a reactive object whose
 * __v_create returns an AvatarFileReactiveObject wrapping this instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject

open class AvatarFile (url: String? = null, file_id: String? = null): UTSReactiveObject() {
	open var url: String? = url;
	open var file_id: String? = file_id;
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return AvatarFileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
	}
}
