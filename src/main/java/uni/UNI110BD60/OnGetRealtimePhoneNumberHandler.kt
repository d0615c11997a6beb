/*
 * Binds a component instance into a UniEvent callback. Each event goes, together with that
 * instance, to the get-realtime-phone-number setup function on
 * GenUniModulesCoolUiComponentsClButtonClButton.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class OnGetRealtimePhoneNumberHandler (
    private val `$instance`: ComponentInternalInstance
): Function1<UniEvent, Unit> {
    override fun invoke(`$event`: UniEvent): Unit {
        return GenUniModulesCoolUiComponentsClButtonClButton.`setup$lambda$12$gen_onGetRealtimePhoneNumber_fn`(
            `$instance`,
            `$event`
        )
    }
}
