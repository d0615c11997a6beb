/*
 * Starts the app. The static page table in pagesJson becomes routes by looking up a generated
 * component class for each page path. Pages with no class are logged and dropped. defineApp then
 * gets the routes, the tab bar paths and an entry page. The entry is the first listed page that
 * has a route, falling back to the first route of any kind.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.defineApp
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.console

// pages.json：pages 的第一项为启动页
val pagesJson: UTSJSONObject
    get() {
        return _uO("pages" to _uA<UTSJSONObject>(GuidePage(), HomePage(), ArticlePage(), FlashNewsPage(), SocialCirclePage()), "subPackages" to _uA<UTSJSONObject>(HomeSubPackage(), SetSubPackage(), UserSubPackage(), SubPackage4(), SubPackage5(), ArticlePageConfig(), GeneratePictureConfig(), PublishConfig(), SubPackagesConfig()), "tabBar" to TabBarConfig(), "globalStyle" to GlobalStyle())
    }

// 页面组件按路径取类名（GenPages + 路径驼峰），未编入的页面跳过
fun resolvePageComponent(path: String): CreateVueComponent? {
    // Example: "pages/index/home" splits on /, - and _ into pages, index and home, and becomes
    // GenPagesIndexHome.
    val name = "Gen" + path.split('/', '-', '_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
    val cls = try { Class.forName("uni.UNI110BD60." + name) } catch (e: ClassNotFoundException) { return null }
    // Prefers the static getter on the file class (name + "Kt", method "get" + name + "Class"); if
    // that is absent or throws, the class itself is wrapped.
    return try { Class.forName("uni.UNI110BD60." + name + "Kt").getMethod("get" + name + "Class").invoke(null) as CreateVueComponent } catch (e: Exception) { CreateVueComponent(cls) }
}

fun definePageRoutes(json: UTSJSONObject): List<PageRoute> {
    val routes = ArrayList<PageRoute>()
    val absent = ArrayList<String>()
    fun add(root: String, page: UTSJSONObject) {
        // Subpackage pages are joined to their root with one slash; top-level pages use their path
        // as it is.
        val path = (if (root == "") "" else root + "/") + page.getString("path")!!
        val style = page["style"] as UTSJSONObject?
        val meta = (page["meta"] ?: style?.get("meta")) as UTSJSONObject?
        val component = resolvePageComponent(path)
        if (component == null) absent.add(path) else routes.add(PageRoute(path, component, meta, style))
    }
    // The !! calls mean a table without pages or subPackages arrays throws here.
    json.getArray<UTSJSONObject>("pages")!!.forEach { add("", it) }
    json.getArray<UTSJSONObject>("subPackages")!!.forEach { sp -> (sp["pages"] as UTSArray<*>).forEach { add(sp.getString("root")!!, it as UTSJSONObject) } }
    if (absent.size > 0) console.log("[routes] " + absent.size + " pages not built: " + absent.joinToString(", "))
    return routes
}

fun main() {
    val json = pagesJson
    val tabBar = (json["tabBar"] as TabBarConfig).list.map { it.getString("pagePath")!! }
    val routes = definePageRoutes(json)
    // 启动页未编入时取 pages 中第一个已编入的页面
    val entry = json.getArray<UTSJSONObject>("pages")!!.map { it.getString("path")!! }.firstOrNull { p -> routes.any { it.path == p } }
    // If no page was built at all, the entry is null.
    defineApp(GenAppClass, routes, tabBar, entry ?: routes.firstOrNull()?.path)
}
