/*
 * Passes the two shared timer holders themselves, so gen_clearPageTimers_fn sees their values at
 * call time.
 */
package uni.UNI110BD60

import kotlin.jvm.internal.Ref

internal class ClearPageTimers(private val posterInitTimer: Ref.ObjectRef<Number?>, private val closeTimer: Ref.ObjectRef<Number?>) : () -> Unit {
    override fun invoke() {
        return gen_clearPageTimers_fn(posterInitTimer, closeTimer);
    }
}
