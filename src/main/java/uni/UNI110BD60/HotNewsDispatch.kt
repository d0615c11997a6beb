/*
 * Reactive data holder for one dispatch: id, type, title, major flag, view count, publish-time
 * string and path. __v_create wraps the instance in a HotNewsDispatchReactiveObject, passing the
 * readonly, shallow and skip flags through.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * One flash-news dispatch of the hot-news payload.
 */
open class HotNewsDispatch (
    open var id: Number,
    open var type: String,
    open var title: String,
    open var is_major: Boolean,
    open var view_count: Number,
    open var published_at: String,
    open var path: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HotNewsDispatchReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
