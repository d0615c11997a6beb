/*
 * Exposes the component's date-prefix builder as one shared no-argument function value.
 */
package uni.UNI110BD60

internal val gen_buildHomeAiDatePrefix_fn = object : () -> String {
    override fun invoke(): String {
        return GenPagesIndexComponentsHomeAiAssistant.gen_buildHomeAiDatePrefix_fn()
    }
}
