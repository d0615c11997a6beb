/*
 * Reactive settings object whose theme, language and llm are all required. __v_create wraps this
 * instance in a SettingReactiveObject that uses it as its store.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Setting(@JsonNotNull
open var theme: String, @JsonNotNull
open var language: String, @JsonNotNull
open var llm: Llm) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SettingReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
