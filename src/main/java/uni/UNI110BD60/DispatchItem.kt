/*
 * Holds one dispatch record as a reactive object with seven fields, all non-null for JSON, and
 * gives the reactivity runtime a DispatchItemReactiveObject wrapped around itself.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * is_major defaults to false but comes before required parameters, so a caller who leaves it out
 * must pass the later arguments by name.
 */
open class DispatchItem (id:Number, type:String, title:String, is_major:Boolean = false, view_count:Number, published_at:String, path:String): UTSReactiveObject() {
    @JsonNotNull
    open var id:Number = id
    @JsonNotNull
    open var type:String = type
    @JsonNotNull
    open var title:String = title
    @JsonNotNull
    open var is_major:Boolean = is_major
    @JsonNotNull
    open var view_count:Number = view_count
    @JsonNotNull
    open var published_at:String = published_at
    @JsonNotNull
    open var path:String = path
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DispatchItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
