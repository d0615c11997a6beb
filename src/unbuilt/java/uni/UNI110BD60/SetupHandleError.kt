/*
 * Wraps gen_handleError_fn as a one-argument function and passes it the ui given at construction.
 */
package uni.UNI110BD60

class SetupHandleError(private val ui: Ui) : Function1<String, Unit> {
	override fun invoke(p1: String): Unit {
		return gen_handleError_fn(ui, p1)
	}
}
