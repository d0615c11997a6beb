/*
 * Returns a callback that drops one id from the shared timers list by replacing the array.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

// 移除已执行的定时器
fun removeTimer(
	timers: Ref.ObjectRef<UTSArray<Number>>
): (timer: Number) -> Unit {
	val fn = fun (timer: Number) {
		timers.element = timers.element.filter(fun(t: Number): Boolean {
			return t !== timer;
		})
	}
	return fn
}
