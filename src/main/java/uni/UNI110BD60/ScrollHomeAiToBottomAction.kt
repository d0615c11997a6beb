/*
 * No-argument callback that forwards the scroll-target ref to gen_scrollHomeAiToBottom_fn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal class ScrollHomeAiToBottomAction(
	private val homeAiScrollToView: Ref<String>
) : () -> Unit {
	override fun invoke() {
		GenPagesIndexComponentsHomeAiAssistant.gen_scrollHomeAiToBottom_fn(
			homeAiScrollToView
		)
	}
}
