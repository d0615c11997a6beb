/*
 * Runs the nickname editor page: the input starts with the current nickname, and toSave trims it,
 * refuses blanks and sends it through user.update. When the update reports success, it shows a
 * toast and goes back after half a second. While the update runs, saving disables the input and
 * spins the button. The constructor registers the same lifecycle hooks as the account page: scroll
 * forwarding, a title refresh on show and on locale change, and page event broadcasts.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesUserEditName : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // Passes each scroll offset to scroller for shared listeners.
            scroller.emit(options.scrollTop)
        }, __ins)
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(_: OnLoadOptions){
            // Set up on load, this keeps the title in the current language while the page is open.
            watch(locale, fun(){
                updateTitle()
            }
            )
            uni__emit("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        var setup: (__props: GenPagesUserEditName) -> Any? = fun(__props: GenPagesUserEditName): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserEditName
            val _cache = __ins.renderCache
            val ui = useUi()
            // 输入框以当前昵称开始
            val nickname = ref((unref(userInfo) as UserInfo?)?.nickname ?: "")
            // True only between sending the update and getting its result; it locks the input and
            // shows the button spinner.
            val saving = ref(false)
            // 空白昵称不提交；保存成功后提示并返回
            fun gen_toSave_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The value is trimmed before both the empty check and the request: "  Tom "
                    // is saved as "Tom", while "   " becomes "" and is refused with a toast.
                    val value = nickname.value.trim()
                    if (value == "") {
                        ui.showToast(ClToastOptions(message = t("请输入昵称")))
                        return@w
                    }
                    saving.value = true
                    // user.update is awaited for a boolean. saving is cleared before the result is
                    // checked, so the form is usable again whether the save succeeded or failed.
                    val ok = await(user.update(_uO("nickname" to value)))
                    saving.value = false
                    if (ok) {
                        ui.showToast(ClToastOptions(message = t("保存成功")))
                        // 提示停留片刻再返回
                        setTimeout(fun(){
                            router.back()
                        }
                        , 500)
                    } else {
                        // The typed text stays in the input, so the user can retry without
                        // retyping it.
                        ui.showToast(ClToastOptions(message = t("保存失败")))
                    }
                }
                )
            }
            val toSave = ::gen_toSave_fn
            return fun(): Any? {
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "p-4"), _uA(
                            _cV(_component_cl_input, _uM("modelValue" to nickname.value, "onUpdate:modelValue" to fun(`$event`: String){
                                // Keeps nickname in step with the input, which accepts at most 20
                                // characters and is disabled while saving.
                                nickname.value = `$event`
                            }
                            , "placeholder" to unref(t)("请输入昵称"), "maxlength" to 20, "disabled" to saving.value), null, 8, _uA(
                                "modelValue",
                                "onUpdate:modelValue",
                                "placeholder",
                                "disabled"
                            )),
                            _cV(_component_cl_button, _uM("pt" to object : UTSJSONObject() {
                                var className = "-important-h--bracket-start-90rpx-bracket-end- -important-rounded-full mt-5"
                            }
                            , "loading" to saving.value, "onClick" to toSave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(unref(t)("保存"))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "loading"
                            ))
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Built on first use from the app-wide style table alone.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesUserEditNameClass = CreateVueComponent(GenPagesUserEditName::class.java)
