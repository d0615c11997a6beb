/*
 * Builds an email sign-in page and wires it into the page lifecycle. The constructor registers
 * hooks that pass the scroll offset to `scroller`, refresh the title when the page is shown or the
 * locale changes, and re-emit show, load and hide as global events. `setup` creates a reactive
 * login form, an agreement flag and two handlers. It provides the agreement check to descendants
 * and returns a render function. That function binds the form and a success handler to the email
 * login component, binds the flag to a checkbox, and adds navigation links. After a successful
 * login, the handler loads the user, goes home, emits `afterLogin` and shows a toast.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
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
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

open class GenPagesUserEmail : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onPageScroll(fun(options: OnPageScrollOptions){
			// Each scroll offset is forwarded as-is, so anything subscribed to `scroller` sees
			// this page's position while it scrolls.
			scroller.emit(options.scrollTop)
		}
		, __ins)
		onPageShow(fun(){
			// The title is recomputed on every show, not only on first load, so it stays correct
			// after returning from another page.
			updateTitle()
			`$emit`("page.onShow", null)
		}
		, __ins)
		onLoad(fun(options: OnLoadOptions){
			// The watcher is registered inside onLoad, so locale-driven title updates begin only
			// once the page has loaded.
			watch(locale, fun(){
				updateTitle()
			}
			)
			`$emit`("page.onLoad", null)
		}
		, __ins)
		onPageHide(fun(){
			`$emit`("page.onHide", null)
		}
		, __ins)
	}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (GenPagesUserEmail) -> Any? = fun(__props: GenPagesUserEmail): Any? {
			val __instance = getCurrentInstance()!!;
			val __ins = __instance
			val __props = __ins.proxy as GenPagesUserEmail;
			__ins.renderCache;
			val store = useStore()
			val user = store.user
			val ui = useUi()
			val refs = useRefs()
			// The form starts with three empty strings and is passed by reference as the `form`
			// prop below. Because it is reactive, edits made by the login component re-render this
			// page.
			val form = reactive<LoginForm>(LoginForm("", "", ""))
			// Starts unticked, so `isAgree` rejects until the user ticks the checkbox bound to
			// this ref below.
			val agree = ref<Boolean>(false)
			// This runs when the login component fires `onSuccess`, and its argument is ignored.
			// `user.get()` is awaited first, so user data is present before navigating home. If
			// that call fails, the promise rejects and the navigation, `afterLogin` event and
			// toast are all skipped.
			fun gen_toLogin_fn(param: Any): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					user.get().await()
					router.home()
					`$emit`("afterLogin", null)
					ui.showToast(ClToastOptions(message = t("登录成功")))
				}
				)
			}
			val toLogin = ::gen_toLogin_fn
			// Shows a hint and refuses while the agreement checkbox is not ticked
			fun gen_isAgree_fn(): Boolean {
				if (!agree.value) {
					ui.showToast(ClToastOptions(message = t("请先阅读并同意《用户协议》和《隐私政策》")));
					return false;
				}
				return true;
			}
			val isAgree = ::gen_isAgree_fn
			// Descendant components can inject this check under the key `isAgree` to stop an
			// action while the agreement is unticked.
			provide("isAgree", isAgree)
			return fun(): Any? {
				val clTopbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
				val clText = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
				val clCheckbox = resolveEasyComponent("cl-checkbox", GenUniModulesCoolUiComponentsClCheckboxClCheckboxClass)
				// Everything on the page is rendered inside the default slot of `cl-page`.
				return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(_cV(clTopbar, _uM("safe-area-top" to "", "background-color" to "transparent", "backIcon" to "cuo", "pt" to object : UTSJSONObject() {
						var back = object : UTSJSONObject() {
							var size: Number = 30
						}
					})), _cE("view", _uM("class" to "px-10 flex flex-col justify-between flex-1"), _uA(
						_cE("view", _uM("class" to "flex flex-col py-20"), _uA(
							_cV(clText, _uM("color" to "black", "pt" to object : UTSJSONObject() {
								var className = "text-2xl font-bold "
							}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
								return _uA(
									"欢迎来到" + _tD(unref(config).name)
								)
							}
							), "_" to 1)),
							_cV(clText, _uM("color" to "#9A9A9A", "pt" to object : UTSJSONObject() {
								var className = "text-sm"
							}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
								return _uA(
									_tD(unref(config).description)
								)
							}
							), "_" to 1))
						)),
						_cE("view", _uM("class" to "flex-1"), _uA(
							_cV(unref(GenPagesUserComponentsLoginEmailClass), _uM("form" to form, "onSuccess" to toLogin), null, 8, _uA(
								"form"
							)),
							_cE("view", _uM("class" to "mt-6 flex flex-row flex-wrap items-center justify-center"), _uA(
								_cV(clCheckbox, _uM("modelValue" to agree.value, "onUpdate:modelValue" to fun(`v`: Boolean){
									// Writing the checkbox value back here is what lets `isAgree`
									// succeed on the next check.
									agree.value = v
								}
								, "pt" to object : UTSJSONObject() {
									var icon = object : UTSJSONObject() {
										var size: Number = 28
									}
								}, "active-icon" to "checkbox-circle-fill", "inactive-icon" to "checkbox-blank-circle-line"), null, 8, _uA(
									"modelValue",
									"onUpdate:modelValue"
								)),
								_cV(clText, _uM("color" to "info", "pt" to object : UTSJSONObject() {
									var className = "text-xs"
								}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										_tD(unref(t)("已阅读并同意深蓝财经"))
									)
								}
								), "_" to 1)),
								_cV(clText, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
									var className = "text-xs"
								}, "onClick" to fun(){
									// Tapping this text opens the agreement page at
									// `/pages/set/agreement`.
									unref(router).to("/pages/set/agreement")
								}
								), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										" 《" + _tD(unref(t)("用户协议")) + "》 "
									)
								}
								), "_" to 1), 8, _uA(
									"onClick"
								)),
								_cV(clText, _uM("color" to "info", "pt" to object : UTSJSONObject() {
									var className = "text-xs"
								}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										"和"
									)
								}
								), "_" to 1)),
								_cV(clText, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
									var className = "text-xs"
								}, "onClick" to fun(){
									// Tapping this text opens the privacy page at
									// `/pages/set/privacy`.
									unref(router).to("/pages/set/privacy")
								}
								), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										" 《" + _tD(unref(t)("隐私政策")) + "》 "
									)
								}
								), "_" to 1), 8, _uA(
									"onClick"
								))
							)),
							_cE("view", _uM("class" to "flex flex-col justify-center items-center pt-10", "onClick" to fun(){
								// The whole bottom block is tappable and navigates to
								// `/pages/user/login`.
								unref(router).to("/pages/user/login")
							}
							), _uA(
								_cV(clText, _uM("color" to "#707070", "pt" to object : UTSJSONObject() {
									var className = "text-sm"
								}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										"手机登录"
									)
								}
								), "_" to 1))
							), 8, _uA(
								"onClick"
							))
						))
					)))
				}
				), "_" to 1))
			}
		}
		var inheritAttrs = true
		/**
		 * The component, inject, emits and props registries are all empty, so the page takes no
		 * props and declares no emitted events of its own.
		 */
		var components: Map<String, CreateVueComponent> = _uM()
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		/**
		 * Styles are computed lazily on first access and come only from `GenApp.styles`, with no
		 * page-specific rules added.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(UTSArray(), _uA(
				GenApp.styles
			))
		}
	}
}
/**
 * The page class is wrapped once here to produce the component definition the framework uses to
 * create this page.
 */
val GenPagesUserEmailClass = CreateVueComponent(GenPagesUserEmail::class.java)
