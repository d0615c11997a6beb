/*
 * Captures a component instance as a UniEvent callback. Each invoke hands the event and instance
 * to the choose-avatar setup function on GenUniModulesCoolUiComponentsClButtonClButton.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class OnChooseAvatarHandler (
    private val `$instance`: ComponentInternalInstance
): Function1<UniEvent, Unit> {
    override fun invoke(`$event`: UniEvent): Unit {
        return GenUniModulesCoolUiComponentsClButtonClButton.`setup$lambda$12$gen_onChooseAvatar_fn`(
            `$instance`,
            `$event`
        )
    }
}
