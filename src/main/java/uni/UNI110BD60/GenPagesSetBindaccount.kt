/*
 * Read-only page listing the current user's bound phone number and email as two cl-list items. The
 * values come from the shared user store. The constructor registers the same lifecycle hooks as
 * the other settings pages: scroll forwarding, title refresh on show and on locale change, and
 * global page events. The render function reads user.info.value each time it runs, so each render
 * uses whatever the store holds then. Empty values are replaced by a translated "未绑定" placeholder
 * through bound.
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesSetBindaccount : Page {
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
		var setup = fun(__props: GenPagesSetBindaccount): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesSetBindaccount
			val _cache = __ins.renderCache
			val user = useStore().user
			// 空值显示“未绑定”
			fun gen_bound_fn(value: String?): String {
				// Both null and "" map to the placeholder, for example email null gives t("未绑定").
				// Any other string is returned unchanged, including one made only of spaces.
				return if (value == null || value == "") t("未绑定") else value
			}
			// Kept as a function reference so the render closure can call it for each list item.
			val bound = ::gen_bound_fn
			return fun():Any? {
				val _component_cl_list_item = resolveEasyComponent("cl-list-item", GenUniModulesCoolUiComponentsClListItemClListItemClass)
				val _component_cl_list = resolveEasyComponent("cl-list", GenUniModulesCoolUiComponentsClListClListClass)
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun():UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "p-3"), _uA(
							_cV(_component_cl_list, null, _uM("default" to withSlotCtx(fun():UTSArray<Any> {
								return _uA(
									_cV(_component_cl_list_item, _uM("label" to unref(t)("手机号"), "content" to bound(user.info.value?.mobile), "pt" to object : UTSJSONObject() {
										var className = "border-bottom py-1"
									}), null, 8, _uA(
										"label",
										"content"
									)),
									_cV(_component_cl_list_item, _uM("label" to unref(t)("邮箱"), "content" to bound(user.info.value?.email), "pt" to object : UTSJSONObject() {
										var className = "py-1"
									}), null, 8, _uA(
										"label",
										"content"
									))
								)
							}), "_" to 1))
						))
					)
				}), "_" to 1))
			}
		}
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
val GenPagesSetBindaccountClass = CreateVueComponent(GenPagesSetBindaccount::class.java)
