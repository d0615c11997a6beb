/*
 * Models a selectable option with a label, a value and an active flag that is false unless given,
 * in a form the reactive layer can wrap.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OptionItem(label: String, value: String, active: Boolean = false) : UTSReactiveObject() {
    @JsonNotNull
    open lateinit var label: String
    @JsonNotNull
    open lateinit var value: String
    @JsonNotNull
    open var active: Boolean = false
    init {
        this.label = label
        this.value = value
        this.active = active
    }
    /**
     * The wrapper keeps this same instance as its raw store, so writes made through the wrapper
     * land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OptionItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
