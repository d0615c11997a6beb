/*
 * Shows agreement text fetched from the server as rich text inside a cl-page wrapper. The
 * constructor wires the page lifecycle: scroll offsets go to scroller, and the title is refreshed
 * on every show and on every locale change after load. It also emits global page.onShow,
 * page.onLoad and page.onHide events. setup keeps the text in the sharedValue ref, fills it on
 * each mount from the response's content field, and returns a render function that reads that ref.
 * If the request fails, a toast shows the error's message instead.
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesSetAgreement : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
		onPageScroll(fun(options: OnPageScrollOptions){
			scroller.emit(options.scrollTop)
		}, __ins)
		onPageShow(fun(){
			updateTitle()
			uni__emit("page.onShow", null)
		}, __ins)
		onLoad(fun(_: OnLoadOptions){
			// The watch is set up inside onLoad, so the title follows locale switches for as long
			// as the page lives, not only on show.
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
		var setup = fun(__props: GenPagesSetAgreement): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesSetAgreement
			val _cache = __ins.renderCache
			val ui = useUi()
			val sharedValue = ref("")
			// The fetch runs on every mount, so reopening the page always re-requests the text
			// rather than reusing an earlier copy.
			onMounted(fun(){
				// 协议内容每次挂载时取一次，服务端返回 {content} 富文本
				siteAgreement(_uO()).then(fun(response: Any?){
					// The response is serialized to a JSON string and parsed back into a
					// UTSJSONObject so that content can be read by key; the next line requires
					// that key to hold a String.
					val contentJson = JSON.parse<UTSJSONObject>((response as UTSJSONObject).toJSONObject().toJSONString())!!
					sharedValue.value = contentJson.get("content") as String
				}).`catch`(fun(e: Any?){
					// The error is cast to Response and its message must be non-null for the toast
					// to be built.
					ui.showToast(ClToastOptions(message = (e as Response).message!!))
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
		 * Built lazily once, with no page-specific rules: only the app-wide GenApp.styles apply.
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
val GenPagesSetAgreementClass = CreateVueComponent(GenPagesSetAgreement::class.java)
