/*
 * Zero-argument callback that hands the captured disabled flag and hover ref to genOnTouchStartFn
 * on each call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class OnTouchStartHandler(private val isDisabled: ComputedRef<Boolean>, private val isHover: Ref<Boolean>): () -> Unit {
	override fun invoke() {
		return genOnTouchStartFn(isDisabled, isHover);
	}
}
