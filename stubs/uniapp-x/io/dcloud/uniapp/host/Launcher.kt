// Stand-in host launcher: runs the app's start code (which calls io.dcloud.uniapp.framework.defineApp), mounts the App
// component, opens the entry page and idles the Looper. The start code is a static no-arg `main` (or `main(String[])`)
// of the class named by the system property `uniapp.main`, else by the manifest <meta-data android:name="uniapp.main">.
package io.dcloud.uniapp.host

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import io.dcloud.uniapp.extapi.resetUniApiState
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.vue.Scheduler

object Launcher {
    /** Set by tests to run start code directly instead of the named main class. */
    var main: (() -> Unit)? = null
    /** The routes now defined came from a test's [main]: once that is unset, the next start runs the app's own start code again. */
    private var testDefined = false

    private fun appContext(ctx: Context?): Context? = ctx ?: try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Exception) { null }

    private fun mainClass(ctx: Context?): String? {
        System.getProperty("uniapp.main")?.let { return it }
        val c = appContext(ctx) ?: return null
        return try {
            c.packageManager.getApplicationInfo(c.packageName, PackageManager.GET_META_DATA).metaData?.getString("uniapp.main")
        } catch (e: Exception) { null }
    }

    private fun runMain(ctx: Context?) {
        main?.let { it(); return }
        val name = mainClass(ctx) ?: error("no app start code: set -Duniapp.main or <meta-data android:name=\"uniapp.main\">")
        val cls = Class.forName(name)
        val m = cls.methods.firstOrNull { it.name == "main" && it.parameterCount == 0 }
        if (m != null) m.invoke(null)
        else cls.getMethod("main", Array<String>::class.java).invoke(null, arrayOf<String>())
    }

    /** Clears pages, queued updates and the uni API host state. */
    fun reset() {
        try { PageStack.reset() } catch (e: Throwable) { System.err.println("[host] reset: $e") }
        Scheduler.reset()
        resetUniApiState()
        Driver.toasts.clear()
    }

    /** Boots the app (pages fresh each time) and returns the driver, idle on the entry page. */
    fun start(ctx: Context? = null): Driver {
        reset()
        if (main != null || testDefined || !PageStack.isDefined()) { testDefined = main != null; runMain(ctx) }
        PageStack.launch()
        Driver.idle()
        return Driver
    }
}

open class LauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Launcher.start(this)
        println(Driver.text())
    }
}
