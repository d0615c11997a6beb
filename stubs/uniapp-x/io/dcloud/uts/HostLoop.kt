// Stand-in for the uni-app x runtime: the host's single UI thread (Android main Looper) and its background pool.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object HostLoop {
    @Volatile private var cached: Handler? = null
    val main: Handler
        get() {
            val l = Looper.getMainLooper()
            val h = cached
            if (h != null && h.looper === l) return h
            return Handler(l).also { cached = it }
        }
    val pending = AtomicInteger()
    /** Timers (setTimeout/setInterval) not yet fired or cleared. */
    val activeTimers: Int get() = Timers.live.size
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "host-worker").apply { isDaemon = true } }

    fun isMainThread(): Boolean = Looper.myLooper() === Looper.getMainLooper()

    fun post(delayMs: Long = 0, r: () -> Unit) {
        main.postDelayed(r, if (delayMs < 0) 0 else delayMs)
    }

    fun <T> offThread(work: () -> T, done: (Result<T>) -> Unit) {
        pending.incrementAndGet()
        pool.execute {
            val res = runCatching(work)
            main.post { try { done(res) } finally { pending.decrementAndGet() } }
        }
    }
}
