/*
 * Shows privacy content that is fetched once on mount, rendering it as selectable rich text inside
 * a cl-page wrapper. The constructor registers lifecycle hooks that pass scroll offsets to
 * scroller, refresh the title on show and on locale change, and emit page.onLoad, page.onShow and
 * page.onHide events. setup keeps the fetched markup in a ref that the render function reads
 * through unref, so the view redraws once the request resolves. A failed request shows the error's
 * message as a toast.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesSetPrivacy : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
		onPageScroll(fun(options: OnPageScrollOptions){
			scroller.emit(options.scrollTop)
		}, __ins)
		onPageShow(fun(){
			updateTitle()
			uni__emit("page.onShow", null)
		}, __ins)
		onLoad(fun(options: OnLoadOptions){
			// The locale watcher is created only when the page loads, so title updates on language
			// change start from that point on.
			watch(locale, fun(){
				updateTitle()
			})
			uni__emit("page.onLoad", null)
		}, __ins)
		onPageHide(fun(){
			uni__emit("page.onHide", null)
		}, __ins)
	}
	companion object {
		/**
		 * Runs once per instance and returns the render function, which closes over sharedValue.
		 */
		var setup = fun(__props: GenPagesSetPrivacy): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesSetPrivacy
			val _cache = __ins.renderCache
			val ui = useUi()
			val sharedValue = ref("")
			onMounted(fun(){
				// The request is sent with an empty JSON object as its parameters.
				val res = sitePrivacy(UTSJSONObject())
				res.then(fun(response: Any?){
					// Round-trip through JSON to get a plain UTSJSONObject
					val contentJson = JSON.parse<UTSJSONObject>((response as UTSJSONObject).toJSONObject().toJSONString())!!
					// The reply's content field must be a String here, or the cast throws inside
					// the then handler.
					sharedValue.value = contentJson.get("content") as String
				}).`catch`(fun(e: Any?){
					// The rejection value is treated as a Response whose message is present.
					val errorMessage = (e as Response).message!!
					ui.showToast(ClToastOptions(message = errorMessage))
				})
			})
			return fun():Any? {
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun():UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "px-5"), _uA(
							_cE("rich-text", _uM("mode" to "native", "nodes" to unref(sharedValue), "selectable" to true, "class" to "rich-text-content"), null, 8, _uA(
								"nodes"
							))
						))
					)
				}), "_" to 1))
			}
		}
		/**
		 * Built lazily from the app-wide styles alone, because this page adds no style rules of
		 * its own.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(), _uA(
				GenApp.styles
			))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys = _uA<String>()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
val GenPagesSetPrivacyClass = CreateVueComponent(GenPagesSetPrivacy::class.java)
