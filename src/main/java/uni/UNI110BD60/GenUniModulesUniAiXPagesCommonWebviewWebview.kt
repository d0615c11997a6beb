/*
 * Shows an external web page whose address comes from the load options, under a custom bar with a
 * back icon, a title and a reload icon. The setup's load handler checks the address and then fills
 * the url and title refs that the render function reads. The web-view appears only after url is
 * set, and the reload icon finds that web-view by its id. The constructor ties page show, load and
 * hide to global page events, passes scroll offsets to scroller and refreshes the title on show
 * and on locale change.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.runtime.UniWebViewErrorEvent
import io.dcloud.uniapp.runtime.UniWebViewLoadEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.substring
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenUniModulesUniAiXPagesCommonWebviewWebview : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onPageScroll(fun(e: OnPageScrollOptions) {
			// Each scroll passes the current top offset on to scroller's listeners.
			scroller.emit(e.scrollTop)
		}, __ins)
		onPageShow(fun() {
			updateTitle()
			uni__emit("page.onShow", null)
		}, __ins)
		onLoad(fun(_: OnLoadOptions) {
			// This watch is only set up once the page loads, so locale changes before that do not
			// refresh the title.
			watch(locale, fun() {
				updateTitle()
			})
			uni__emit("page.onLoad", null)
		}, __ins)
		onPageHide(fun() {
			uni__emit("page.onHide", null)
		}, __ins)
	}
	companion object {
		var setup = fun(__props: GenUniModulesUniAiXPagesCommonWebviewWebview): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenUniModulesUniAiXPagesCommonWebviewWebview
			val _cache = __ins.renderCache
			val url = ref("")
			val title = ref("")
			onLoad(fun(options: OnLoadOptions){
				// A url option is required, because the value is cast straight to String.
				val urlStr = options["url"] as String
				title.value = options["title"] ?: urlStr
				if (urlStr.substring(0, 4) != "http") {
					showModal(ShowModalOptions(
						title = "错误",
						content = "不是一个有效的网站链接,\"" + urlStr + "\"",
						showCancel = false,
						confirmText = "知道了",
						complete = fun(_: Any) {
							// This runs in complete, so the page goes back whichever way the modal
							// is closed.
							navigateBack(null)
						}
					))
					// url stays empty here, so the render function never creates the web-view.
					title.value = "页面路径错误"
				} else {
					url.value = urlStr
				}
				// If an empty title option is passed, the bar title is left unchanged.
				if (title.value.length != 0) {
					setNavigationBarTitle(SetNavigationBarTitleOptions(title = title.value))
				}
			})
			fun webviewLoaded(_e: UniWebViewLoadEvent) {}
			fun webviewError(e: UniWebViewErrorEvent) {
				console.log("webviewError", e)
			}
			fun back(): Unit {
				navigateBack(null)
			}
			fun reload(): Unit {
				(createWebviewContext("webview", null))?.reload()
			}
			// The render function reads the title and url refs, so it runs again whenever they
			// change.
			return fun(): Any? {
				val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
				return _cE(Fragment, null, _uA(
					_cE("view", _uM("class" to "nav-bar"), _uA(
						_cE("view", _uM("class" to "nav-bar-left"), _uA(
							_cV(_component_uni_icons, _uM("type" to "left", "size" to "20", "color" to "#000", "onClick" to ::back))
						)),
						_cE("text", _uM("class" to "nav-bar-title"), _tD(unref(title)), 1),
						_cE("view", _uM("class" to "nav-bar-right"), _uA(
							_cV(_component_uni_icons, _uM("type" to "refresh", "size" to "20", "color" to "#000", "onClick" to ::reload))
						))
					)),
					if (unref(url).length != 0) {
						// The web-view is only created once url is non-empty, and its src follows
						// the url ref.
						_cE("web-view", _uM("key" to 0, "class" to "web-view", "onLoad" to ::webviewLoaded, "onError" to ::webviewError, "src" to unref(url), "id" to "webview"), null, 40, _uA(
							"src"
						))
					} else {
						_cC("v-if", true)
					}
				), 64)
			}
		}
		/**
		 * The page's own styles are merged with the app-wide styles once, on first use.
		 */
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(
				_uA(styles0), _uA(GenApp.styles)
			)
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// A new map is built on each read; the bar's top padding follows the device's
				// safe-area inset.
				return _uM(
					"nav-bar" to _pS(
						_uM(
							"flexDirection" to "row",
							"paddingTop" to "env(safe-area-inset-top)",
							"paddingRight" to 10,
							"paddingBottom" to 10,
							"paddingLeft" to 10,
							"justifyContent" to "space-between",
							"borderBottomWidth" to 1,
							"borderBottomStyle" to "solid",
							"borderBottomColor" to "#cccccc"
						)
					),
					"nav-bar-left" to _uM(
						".nav-bar " to _uM("width" to 25, "alignItems" to "center")
					),
					"nav-bar-right" to _uM(
						".nav-bar " to _uM("width" to 25, "alignItems" to "center")
					),
					"nav-bar-title" to _uM(
						".nav-bar " to _uM("width" to "50%", "textAlign" to "center", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis")
					),
					"web-view" to _pS(
						_uM("width" to "750rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")
					)
				)
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * The page declares no props, and the inject, emits and components maps are empty too.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
/**
 * Wraps the page class into the component definition that the framework creates instances from.
 */
val GenUniModulesUniAiXPagesCommonWebviewWebviewClass = CreateVueComponent(GenUniModulesUniAiXPagesCommonWebviewWebview::class.java)
