/*
 * Tag record: the constructor arguments seed the open fields, selected defaults to false, and a
 * generated wrapper provides reactivity.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One selectable tag of the radar form (industry or monitoring scope); value is what the scope
 * tiles send as content_types and stays empty for industries.
 */
open class instryItem (id: Number, name: String, selected: Boolean = false, value: String = ""): UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var selected: Boolean = selected
    @JsonNotNull
    open var value: String = value
    /**
     * Wraps this item for the reactive system, passing the three flags unchanged to
     * instryItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return instryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
