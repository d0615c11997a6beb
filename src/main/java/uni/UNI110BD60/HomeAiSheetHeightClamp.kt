/*
 * Binds the expanded-height getter and the collapsed height into a function that passes a
 * requested sheet height to the component's clamp routine.
 */
package uni.UNI110BD60

import kotlin.reflect.KFunction0

internal fun gen_clampHomeAiSheetHeight_fn(getHomeAiSheetExpandedHeight: KFunction0<Number>, homeAiSheetCollapsedHeight: Number): (Number) -> Number {
    return object : (Number) -> Number {
        override fun invoke(height: Number): Number {
            return GenPagesIndexComponentsHomeAiAssistant.gen_clampHomeAiSheetHeight_fn(getHomeAiSheetExpandedHeight, homeAiSheetCollapsedHeight, height)
        }
    }
}
