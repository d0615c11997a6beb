/*
 * Zero-argument function value that runs the page's scroll-to-result routine.
 */
package uni.UNI110BD60

internal object ScrollToResultFunction : () -> Unit {
	override fun invoke() {
		GenPagesShenlanaiPageImageGenerate.gen_scrollToResult_fn()
	}
}
