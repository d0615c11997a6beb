/*
 * Binds the current tool and the date-prefix builder into a function that asks the component to
 * build the system messages for a given text.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The computed ref is captured, not its value at creation time.
 */
internal fun gen_buildHomeAiSystemMessages_fn(currentHomeAiTool: ComputedRef<HomeAiToolItem>, buildHomeAiDatePrefix: KFunction<String>): (String) -> UTSArray<HomeAiApiMessage> {
    return object : (String) -> UTSArray<HomeAiApiMessage> {
        override fun invoke(text: String): UTSArray<HomeAiApiMessage> {
            return GenPagesIndexComponentsHomeAiAssistant.buildHomeAiSystemMessages(currentHomeAiTool, buildHomeAiDatePrefix, text)
        }
    }
}
