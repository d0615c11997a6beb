/*
 * Runs an async task while guarding against overlap: the reactive refreshing flag is set for the
 * task's lifetime, and a second call made during that time is refused. After either outcome the
 * caller can ask for the stop handler, which fires after stopDelay milliseconds (300 by default).
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class RefreshOutlet(private var stopRefresherHandler: (() -> Unit)? = null, private var stopDelay: Number = 300) {
    open var refreshing: Ref<Boolean> = ref(false)
    
    fun stopRefresher() {
        setTimeout({
            if (this.stopRefresherHandler != null) {
                this.stopRefresherHandler!!.invoke()
            }
        }, this.stopDelay)
    }
    
    open fun run(task: () -> UTSPromise<Unit>, shouldStopRefresher: Boolean = false): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // An overlapping call returns false without running its task, but it can still
            // schedule the stop handler.
            if (this.refreshing.value) {
                if (shouldStopRefresher) {
                    this.stopRefresher()
                }
                return@w false
            }
            this.refreshing.value = true
            var result = false
            try {
                await(task())
                result = true
            } catch (e: Throwable) {}
            this.refreshing.value = false
            if (shouldStopRefresher) {
                this.stopRefresher()
            }
            return@w result
        })
    }
}
