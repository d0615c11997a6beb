/*
 * Callable taking a label and returning the number that findAiMenuIndexByLabelImpl computes from
 * the reactive menu list held in aiMwnu.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class FindAiMenuIndexByLabelAction (
	private val aiMwnu: Ref<UTSArray<AiMenuItem>>
) : Function1<String, Number> {
	override fun invoke(label: String): Number {
		return GenPagesArticlePageArticleDetail.findAiMenuIndexByLabelImpl(aiMwnu, label)
	}
}
