/*
 * Holds eight nullable fields: id, title, content, created_at, two like and bookmark flags and
 * their two counts. Every constructor argument defaults to null, so dispathData() with no
 * arguments is valid.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * @desc 日志数据类型
 */
open class dispathData(
	id: Number? = null,
	title: String? = null,
	content: String? = null,
	created_at: String? = null,
	is_liked: Boolean? = null,
	is_bookmarked: Boolean? = null,
	like_count: Number? = null,
	bookmark_count: Number? = null
) : UTSReactiveObject() {
    open var id: Number? = id
    open var title: String? = title
    open var content: String? = content
    open var created_at: String? = created_at
    open var is_liked: Boolean? = is_liked
    open var is_bookmarked: Boolean? = is_bookmarked
    open var like_count: Number? = like_count
    open var bookmark_count: Number? = bookmark_count
	/**
	 * The plain instance becomes the raw object that the dispathDataReactiveObject wrapper reads
	 * and writes.
	 */
	override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
	    return dispathDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
