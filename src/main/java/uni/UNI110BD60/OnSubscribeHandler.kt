/*
 * Turns a component instance into a (UniEvent) -> Unit callback that forwards every event to
 * genOnSubscribeFn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class OnSubscribeHandler(private val ins: ComponentInternalInstance): (UniEvent) -> Unit {
	override fun invoke(event: UniEvent) {
		return genOnSubscribeFn(ins, event);
	}
}
