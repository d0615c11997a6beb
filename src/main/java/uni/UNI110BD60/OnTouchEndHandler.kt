/*
 * Zero-argument callback that hands the captured hover ref to genOnTouchEndFn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal class OnTouchEndHandler(private val isHover: Ref<Boolean>): () -> Unit {
	override fun invoke() {
		return genOnTouchEndFn(isHover);
	}
}
