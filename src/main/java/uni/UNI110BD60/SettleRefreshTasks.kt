/*
 * Collects outcomes through a countdown. results is prefilled with false, each task writes its own
 * slot when it settles, and the last task to settle resolves the whole promise. It never rejects.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/**
 * Waits until every task has settled; each result is true when that task resolved, false when it
 * rejected, in the order given.
 */
fun settleRefreshTasks(tasks: UTSArray<UTSPromise<Unit>>): UTSPromise<UTSArray<Boolean>> {
    return UTSPromise(fun(resolve, reject) {
        val results = UTSArray<Boolean>()
        tasks.forEach(fun(task: UTSPromise<Unit>) { results.push(false) })
        var left = tasks.size
        // An empty list resolves at once with an empty array, since no task would count down.
        if (left == 0) {
            resolve(results)
            return
        }
        tasks.forEach(fun(task: UTSPromise<Unit>, index: Number) {
            val settle = fun(ok: Boolean) {
                results[index] = ok
                left--
                if (left == 0) {
                    resolve(results)
                }
            }
            task.then(fun(v: Unit) { settle(true) }, fun(e: Any?) { settle(false) })
        })
    })
}
