/*
 * Smoke test that can boot a local backend found by reflection, then launches the app, prints the
 * entry route and text, and can tap through a list of elements given as a system property.
 */
import io.dcloud.uniapp.host.Launcher
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

// The start: server stand-in (when on the class path), then the app from its manifest entry; prints the entry page.
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private var server: Any? = null

    /**
     * Calls stop by reflection, and only if start created a server.
     */
    @After fun stop() { server?.let { it.javaClass.getMethod("stop").invoke(it) } }

    @Test fun start() {
        val cls = try { Class.forName("backend.BackendServer") } catch (e: ClassNotFoundException) { null }
        // A preset uniapp.server property takes priority, so no local server is started in that
        // case.
        if (cls != null && System.getProperty("uniapp.server") == null) {
            // A missing seed file is passed as null.
            val seed = File(System.getProperty("backend.seed") ?: "stubs/backend/seed.json").takeIf { it.exists() }
            // Port 0 is passed, and the actual port is read back through getPort.
            server = cls.getMethod("start", Int::class.javaPrimitiveType, File::class.java).invoke(null, 0, seed)
            System.setProperty("uniapp.server", "http://127.0.0.1:" + cls.getMethod("getPort").invoke(server))
        }
        val driver = Launcher.start(RuntimeEnvironment.getApplication())
        val text = driver.text()
        println("[" + driver.route + "]\n" + text)
        assertTrue("entry page has no text", text.isNotBlank())
        // -Dstart.tap=".btn-agree,..." taps each element (".class" or text) in turn and prints the page it leads to.
        System.getProperty("start.tap")?.split(",")?.filter { it.isNotBlank() }?.forEach { t ->
            driver.tap(if (t.startsWith(".")) driver.findByClass(t.substring(1)) else driver.find(t))
            println("[" + driver.route + "]\n" + driver.text())
        }
    }
}
