// Stand-in for the uni-app x runtime: setTimeout/setInterval and their clear functions, on the main Looper.
package io.dcloud.uts

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

internal object Timers {
    val seq = AtomicInteger(0)
    val live = ConcurrentHashMap<Int, Runnable>()

    fun start(cb: () -> Unit, delay: Number, repeat: Boolean): Number {
        val id = seq.incrementAndGet()
        val ms = delay.toDouble().let { if (it.isNaN() || it < 0) 0L else it.toLong() }
        val r = object : Runnable {
            override fun run() {
                if (live[id] !== this) return
                if (repeat) HostLoop.main.postDelayed(this, kotlin.math.max(ms, 1)) else live.remove(id)
                cb()
            }
        }
        live[id] = r
        HostLoop.main.postDelayed(r, ms)
        return id
    }

    fun clear(id: Number?) {
        if (id == null) return
        live.remove(id.toInt())?.let { HostLoop.main.removeCallbacks(it) }
    }
}

fun setTimeout(callback: () -> Unit, delay: Number = 0): Number = Timers.start(callback, delay, false)
fun setInterval(callback: () -> Unit, delay: Number = 0): Number = Timers.start(callback, delay, true)
fun clearTimeout(id: Number?) = Timers.clear(id)
fun clearInterval(id: Number?) = Timers.clear(id)
