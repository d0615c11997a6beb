/*
 * Turns a component instance into a (UniEvent) -> Unit callback that forwards every event to
 * genOnOpenSettingFn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class OnOpenSettingHandler(private val ins: ComponentInternalInstance): (UniEvent) -> Unit {
	override fun invoke(event: UniEvent) {
		return genOnOpenSettingFn(ins, event);
	}
}
