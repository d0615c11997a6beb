/*
 * Holds a title and a create_time, both non-null and required by the constructor. __v_create wraps
 * the instance as the raw object of a dispathItemReactiveObject.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 修改日志类型
 */
open class dispathItem(
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var create_time: String
) : UTSReactiveObject() {
	override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
	    return dispathItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
