package uni.UNI110BD60

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

/**
 * This component declares no injections, props, emits or child components, so every companion
 * registry starts empty.
 */
open class GenPagesIndexComponentsHomeAiAssistant : VueComponent {
    companion object {
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(
            _uM()
        )
        /**
         * Empty, to match the empty props declaration above.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray(
            
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
