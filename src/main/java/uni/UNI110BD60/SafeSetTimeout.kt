/*
 * Schedules callbacks whose ids are tracked in timers. After a callback fires, its id is removed
 * even if the callback throws. Callbacks are skipped after unmount.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction1

// 安全的 setTimeout，自动清理定时器
fun safeSetTimeout(
	timers: Ref.ObjectRef<UTSArray<Number>>,
	removeTimer: KFunction1<Number, Unit>,
	isUnmounted: Ref.BooleanRef
): (cb: () -> Unit, delay: Number) -> Number {
	val fn = fun (cb: () -> Unit, delay: Number): Number {
		lateinit var id: Number
		id = setTimeout(fun () {
			if (isUnmounted.element) {
				return; // 组件已卸载，终止执行
			}
			try {
				cb();
			} finally {
				removeTimer(id);
			}
		}, delay);
		timers.element.push(id);
		return id;
	}
	return fn
}
