/*
 * Turns a captured disabled flag and component instance into a pointer-event callback for
 * genOnTapFn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef

internal class OnTapHandler(private val isDisabled: ComputedRef<Boolean>, private val ins: ComponentInternalInstance): (UniPointerEvent) -> Unit {
	override fun invoke(event: UniPointerEvent) {
		// The ref itself is passed, not its value, so construction does not fix that value.
		return genOnTapFn(isDisabled, ins, event);
	}
}
