/*
 * Holds the input logic shared by the two fields. A local ref mirrors modelValue through watch,
 * and user input updates the ref and emits update:modelValue and input. Blur and confirm emit
 * change with the current value, and clear resets the value to "" and emits every event. The
 * disabled state combines the field's own flag with the injected form's flag.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch

/**
 * Value, focus and events shared by cl-input and cl-textarea; built in their setup. The value follows
 * modelValue, and a surrounding cl-form's disabled flag disables the field too.
 */
internal class ClFieldState(private val ins: ComponentInternalInstance, modelValue: () -> String, autofocus: Boolean, disabled: () -> Boolean) {
    /**
     * Without a surrounding form this is null, and only the field's own flag counts.
     */
    private val form = inject("cl-form") as GenUniModulesCoolUiComponentsClFormClForm?
    val value = ref(modelValue())
    val isFocus = ref(autofocus)
    val isDisabled = computed<Boolean>(fun(): Boolean {
        return disabled() || form?.disabled == true
    })
    init {
        // Keeps value in step when the parent changes modelValue; without this watch, value would
        // keep its first value.
        watch(modelValue, fun(v: String) {
            value.value = v
        })
    }
    private fun emit(event: String, vararg args: Any?) {
        ins.emit(event, *args)
    }
    val onInput = fun(e: UniInputEvent) {
        val v = e.detail.value
        value.value = v
        emit("update:modelValue", v)
        emit("input", v)
    }
    val onFocus = fun(e: Any?) {
        isFocus.value = true
        emit("focus", e)
    }
    val onBlur = fun(e: Any?) {
        isFocus.value = false
        emit("blur", e)
        // Blur emits change even when the value did not change.
        emit("change", value.value)
    }
    val onConfirm = fun(e: Any?) {
        emit("confirm", value.value)
        emit("change", value.value)
    }
    /**
     * Emits change and clear even when the field is already empty.
     */
    val clear = fun() {
        value.value = ""
        emit("update:modelValue", "")
        emit("input", "")
        emit("change", "")
        emit("clear")
    }
    val focus = fun() {
        // Only sets the flag; no focus event is emitted.
        isFocus.value = true
    }
}
