/*
 * Root app component. Launch creates the AI chat instance and runs the preload handshake through
 * storage flags and a global event; show and hide only log. The companion holds app-wide utility
 * classes that pages merge into their own styles.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenApp : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(_: OnLaunchOptions) {
            console.log("App Launch")
            // AI 对话的全局实例与主题（UniAiInstance.kt）在启动时创建：设置的监听和主题属于应用，不随对话页卸载
            getUniAi()
            // 引导页据此等待预加载完成（preloadCompleted / preloadFailed 事件）
            setStorageSync("isPreloading", true)
            setStorageSync("preloadCompleted", false)
            // The flip runs on a later tick. A listener added after the preloadCompleted event
            // fires misses it and must read preloadCompleted from storage instead.
            setTimeout(fun() {
                setStorageSync("isPreloading", false)
                setStorageSync("preloadCompleted", true)
                `$emit`("preloadCompleted")
            }, 0)
        }, __ins)
        onAppShow(fun() {
            console.log("App Show")
        }, __ins)
        onAppHide(fun() {
            console.log("App Hide")
        }, __ins)
    }

    companion object {
        /**
         * Normalized once on first access; styles0 builds a fresh map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // rounded-full puts a 9999 radius on each corner, so any box becomes a pill or
                // circle.
                return _uM("flex" to _pS(_uM("display" to "flex")), "flex-row" to _pS(_uM("flexDirection" to "row")), "flex-col" to _pS(_uM("flexDirection" to "column")), "flex-1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "flex-wrap" to _pS(_uM("flexWrap" to "wrap")), "items-center" to _pS(_uM("alignItems" to "center")), "justify-center" to _pS(_uM("justifyContent" to "center")), "justify-between" to _pS(_uM("justifyContent" to "space-between")), "w-full" to _pS(_uM("width" to "100%")), "h-full" to _pS(_uM("height" to "100%")), "rounded-full" to _pS(_uM("borderTopLeftRadius" to 9999, "borderTopRightRadius" to 9999, "borderBottomRightRadius" to 9999, "borderBottomLeftRadius" to 9999)), "bg-white" to _pS(_uM("backgroundColor" to "#ffffff")))
            }
    }
}

val GenAppClass = CreateVueComponent(GenApp::class.java)
