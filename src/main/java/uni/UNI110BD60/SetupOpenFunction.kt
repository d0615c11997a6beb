/*
 * Turns the component's open function into a callable that takes one Function1<Any, Unit>. The
 * wrapper captures the props object, the visible and rangeIndex refs, the values ref, and the
 * setValues and setValue references. It also captures the callback ObjectRef box, which other
 * wrappers such as the confirm one can hold as well. It forwards everything, with the data
 * function last.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupOpenFunction (private val props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, private val visible: Ref<Boolean>, private val callback: kotlin.jvm.internal.Ref.ObjectRef<((value: Any) -> Unit)>, private val rangeIndex: Ref<Number>, private val setValues: KFunction<Unit>, private val setValue: KFunction<Unit>, private val values: Ref<UTSArray<String>>): ((Function1<Any, Unit>) -> Unit) {
    override operator fun invoke(data: Function1<Any, Unit>){
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.open(this.props, this.visible, this.callback, this.rangeIndex, this.setValues, this.setValue, this.values, data);
    }
}
