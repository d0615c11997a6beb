/*
 * Page for deleting the current account: a warning text and an error-styled button that opens a
 * confirm dialog. Only a "confirm" action calls deleteAccount with the stored user id. On success
 * it shows a toast and then calls user.logout. A failure shows the server message, or a translated
 * fallback when there is none. The constructor registers the shared page lifecycle hooks: scroll
 * forwarding, title refresh on show and on locale change, and global page events.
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

open class GenPagesSetDeleteAccount : Page {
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
		var setup = fun(__props: GenPagesSetDeleteAccount): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesSetDeleteAccount
			val _cache = __ins.renderCache
			val ui = useUi()
			val user = useStore().user
			// 确认后注销当前账号，成功后退出登录（清空本地数据并跳转登录页）
			fun gen_toDelete_fn() {
				// The options are passed positionally as title, message and action callback, all
				// translated at the moment the button is tapped.
				ui.showConfirm(ClConfirmOptions(
					t("提示"),
					t("确定注销账号吗？"),
					fun(action: String){
						// Any other action string leaves the account untouched, and nothing is
						// sent.
						if (action == "confirm") {
							// The id is read with a safe call, so it is null when no user info is
							// loaded and is passed on as is.
							deleteAccount(user.info.value?.id).then(fun(){
								ui.showToast(ClToastOptions(message = t("账号已注销")))
								// The toast is shown before logout, so the message is issued
								// before local data is cleared and the page changes.
								user.logout()
							}).`catch`(fun(error: Any?){
								// The error is cast to Response; a null message falls back to the
								// translated retry text.
								ui.showToast(ClToastOptions(message = (error as Response).message ?: t("注销失败，请稍后重试")))
							})
						}
					}
				))
			}
			val toDelete = ::gen_toDelete_fn
			return fun():Any? {
				val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
				val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun():UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "p-3"), _uA(
							_cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
								var className = "text-gray-600"
							}), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
								return _uA(
									_tD(unref(t)("注销后账号数据将被删除且无法恢复"))
								)
							}), "_" to 1)),
							_cV(_component_cl_button, _uM("type" to "error", "pt" to object : UTSJSONObject() {
								var className = "-important-h--bracket-start-90rpx-bracket-end- -important-rounded-full mt-5"
							}, "onClick" to toDelete), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
								return _uA(
									_tD(unref(t)("注销账号"))
								)
							}), "_" to 1))
						))
					)
				}), "_" to 1))
			}
		}
		/**
		 * Lazily merges no page-specific rules with the app-wide GenApp.styles.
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
val GenPagesSetDeleteAccountClass = CreateVueComponent(GenPagesSetDeleteAccount::class.java)
