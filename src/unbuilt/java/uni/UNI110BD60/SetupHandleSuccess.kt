/*
 * Exposes gen_handleSuccess_fn as a function object from String to Unit that holds no state.
 */
package uni.UNI110BD60

class SetupHandleSuccess : Function1<String, Unit> {
	override fun invoke(p1: String): Unit {
		return gen_handleSuccess_fn(p1)
	}
}
