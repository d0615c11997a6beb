/*
 * Wraps a date-select label update as a no-argument function. Each call passes the stored props,
 * the text and values refs, the date formatter and the label format to
 * GenUniModulesCoolUiComponentsClSelectDateClSelectDate.updateTextImpl.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class UpdateTextFunction(private val props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, private val text: Ref<String>, private val values: Ref<UTSArray<String>>, private val toDate: KFunction<String>, private val labelFormat: ComputedRef<String>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesCoolUiComponentsClSelectDateClSelectDate.updateTextImpl(props, text, values, toDate, labelFormat)
    }
}
