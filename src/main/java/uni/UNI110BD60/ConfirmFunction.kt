/*
 * Bundles the state gen_confirm_fn needs into one callable taking no arguments. This state is the
 * props object, the values and rangeIndex refs, the ui object, the valueFormat computed ref, the
 * component instance, and the toDate, updateText and close function references. Each call forwards
 * all of it in that order.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * callback is a kotlin.jvm.internal.Ref.ObjectRef box. gen_confirm_fn therefore sees whatever
 * function is stored in the box when the call happens, not the one present when this wrapper was
 * built.
 */
internal class ConfirmFunction (private val props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, private val values: Ref<UTSArray<String>>, private val ui: Ui, private val rangeIndex: Ref<Number>, private val callback: kotlin.jvm.internal.Ref.ObjectRef<((value: Any) -> Unit)>, private val toDate: KFunction<String>, private val valueFormat: ComputedRef<String>, private val updateText: KFunction<Unit>, private val close: KFunction<Unit>, private val ins: ComponentInternalInstance): (() -> Unit) {
    override operator fun invoke() {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_confirm_fn(this.props, this.values, this.ui, this.rangeIndex, this.callback, this.toDate, this.valueFormat, this.updateText, this.close, this.ins);
    }
}
