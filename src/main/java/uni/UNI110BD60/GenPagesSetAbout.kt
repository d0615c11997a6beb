/*
 * Shows an about page: a logo, the app name and a version line read from a UniAppConfig instance,
 * then a list of two entries that navigate to the agreement page and the privacy page. The
 * constructor registers the shared page hooks. setup creates the config once per page instance, so
 * every render reads the same object.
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesSetAbout : Page {
	/**
	 * Registers scroll, show, load and hide hooks. Showing the page and changing the locale both
	 * recompute the title, and show, load and hide each emit a matching page event.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
		onPageScroll(fun(options: OnPageScrollOptions){
			scroller.emit(options.scrollTop)
		}, __ins)
		onPageShow(fun(){
			updateTitle()
			uni__emit("page.onShow", null)
		}, __ins)
		onLoad(fun(_: OnLoadOptions){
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
		var setup = fun(__props: GenPagesSetAbout): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesSetAbout
			val _cache = __ins.renderCache
			// 应用名称与版本号取自 UniAppConfig
			val config = UniAppConfig()
			// In the render function, the list labels come from t, the name and version come from
			// config, and the image path is fixed.
			return fun():Any? {
				val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
				val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
				val _component_cl_list_item = resolveEasyComponent("cl-list-item", GenUniModulesCoolUiComponentsClListItemClListItemClass)
				val _component_cl_list = resolveEasyComponent("cl-list", GenUniModulesCoolUiComponentsClListClListClass)
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun():UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "p-3"), _uA(
							_cE("view", _uM("class" to "flex flex-col items-center py-10"), _uA(
								_cV(_component_cl_image, _uM("src" to "/static/logo.png", "width" to "160rpx", "height" to "160rpx", "pt" to object : UTSJSONObject() {
									var className = "rounded-2xl"
								})),
								_cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
									var className = "-important-text-lg mt-3 fontBold"
								}), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
									return _uA(
										_tD(config.name)
									)
								}), "_" to 1)),
								_cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
									var className = "-important-text-sm mt-1 text-gray-500"
								}), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
									return _uA(
										_tD("v" + config.versionName)
									)
								}), "_" to 1))
							)),
							_cV(_component_cl_list, null, _uM("default" to withSlotCtx(fun():UTSArray<Any> {
								return _uA(
									_cV(_component_cl_list_item, _uM("label" to unref(t)("用户协议"), "arrow" to "", "hoverable" to "", "pt" to object : UTSJSONObject() {
										// Only the first item carries border-bottom, which draws
										// one divider between the two entries and none below the
										// last.
										var className = "border-bottom py-1"
									}, "onClick" to fun(){
										// A tap goes through router.to with the agreement page
										// path. The arrow and hoverable flags are passed as empty
										// strings.
										unref(router).to("/pages/set/agreement")
									}), null, 8, _uA(
										"label",
										"onClick"
									)),
									_cV(_component_cl_list_item, _uM("label" to unref(t)("隐私政策"), "arrow" to "", "hoverable" to "", "pt" to object : UTSJSONObject() {
										// This item has no bottom border because it is the last
										// row.
										var className = "py-1"
									}, "onClick" to fun(){
										// The privacy entry follows the same pattern with its own
										// path.
										unref(router).to("/pages/set/privacy")
									}), null, 8, _uA(
										"label",
										"onClick"
									))
								)
							}), "_" to 1))
						))
					)
				}), "_" to 1))
			}
		}
		/**
		 * Page styles come from the app-wide styles only and are built on first access.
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
val GenPagesSetAboutClass = CreateVueComponent(GenPagesSetAbout::class.java)
