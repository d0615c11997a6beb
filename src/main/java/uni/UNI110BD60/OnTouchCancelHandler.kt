/*
 * Zero-argument callback that hands the captured hover ref to genOnTouchCancelFn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal class OnTouchCancelHandler(private val isHover: Ref<Boolean>): () -> Unit {
	override fun invoke() {
		return genOnTouchCancelFn(isHover);
	}
}
