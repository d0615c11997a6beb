/*
 * Holds a single required numeric key as reactive data; __v_create hands out a
 * CacheDataReactiveObject wrapping this same instance with the given readonly, shallow and skip
 * flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 数据接口，uts类型属性是不带undefined和null的类型，故也没有?，可以用JsonNotNull注解
 *
 */
open class CacheData (
	@JsonNotNull
	open var key: Number,
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CacheDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
