/*
 * A uni-app page where the user types feedback and submits it. setup creates the reactive text
 * `content`, a `loading` flag and a computed `submitDisabled`, then returns a render function.
 * That function binds a textarea two-way to `content` and wires a button to `toSubmit`. `toSubmit`
 * trims the text and sets `loading` while `sendfeedbacks` runs. On success it clears the input and
 * goes back after a short delay; on failure it shows a toast. The constructor hooks page lifecycle
 * events to emit global page events, forward scroll offsets to `scroller`, and refresh the title.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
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
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesUserFeedback : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Every scroll event passes the current scrollTop to scroller.emit, so listeners elsewhere
        // can react to this page's scroll position.
        onPageScroll(fun(opts: OnPageScrollOptions){
            scroller.emit(opts.scrollTop)
        }
        , __ins);
        onPageShow(fun(){
            updateTitle()
            io.dcloud.uniapp.extapi.`$emit`("page.onShow", null)
        }, __ins);
        // The watch is registered on load so that a locale change while the page is open re-runs
        // updateTitle; onPageShow covers the title when the page becomes visible.
        onLoad(fun(_: OnLoadOptions){
            watch(locale, fun(){
                updateTitle()
            }
            );
            io.dcloud.uniapp.extapi.`$emit`("page.onLoad", null)
        }
        , __ins);
        onPageHide(fun(){
            io.dcloud.uniapp.extapi.`$emit`("page.onHide", null)
        }
        , __ins);
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesUserFeedback) -> Any? = fun(__props: GenPagesUserFeedback): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUserFeedback;
            val _cache = __ins.renderCache;
            val ui = useUi();
            val content = ref("");
            val loading = ref(false);
            // The button is disabled while a request is in flight or when the text is blank after
            // trimming, e.g. "   " trims to "" and gives true.
            val submitDisabled = computed<Boolean>(fun(): Boolean {
                return loading.value || content.value.trim() == ""
            }
            );
            // Validates the input, submits it and goes back once the submission succeeded
            fun gen_toSubmit_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val value = content.value.trim();
                    // An empty trimmed value shows a toast and returns before loading is set, so
                    // loading is not left true on this path.
                    if (value == "") {
                        ui.showToast(ClToastOptions(message = t("请输入你的建议或者反馈意见!")));
                        return@w;
                    }
                    loading.value = true;
                    // The request body is an object with a single content field holding the
                    // trimmed text, not the raw input.
                    sendfeedbacks(object : UTSJSONObject() {
                        var content = value
                    }).then(fun(){
                        // Clearing content makes submitDisabled true, so the button cannot resend
                        // the same text before navigation happens.
                        content.value = "";
                        ui.showToast(ClToastOptions(message = t("提交成功")));
                        // Waiting 500 ms before router.back keeps the success toast visible on
                        // this page briefly.
                        setTimeout(fun(){
                            router.back();
                        }
                        , 500);
                    }
                    ).`catch`(fun(error: Any?) {
                        // The error is treated as a Response; when its message is null, the
                        // translated fallback text is shown instead.
                        ui.showToast(ClToastOptions(message = (error as Response).message ?: t("提交失败，请稍后重试")));
                    }
                    ).await();
                    // This runs after the awaited then/catch chain settles, so the spinner and the
                    // disabled state are cleared after a failure as well as after a success.
                    loading.value = false;
                }
                )
            }
            // A reference to the suspend-wrapped function is passed as the button's onClick, so
            // each click starts a new promise.
            val toSubmit = ::gen_toSubmit_fn;
            return fun(): Any? {
                val _component_cl_textarea = resolveEasyComponent("cl-textarea", GenUniModulesCoolUiComponentsClTextareaClTextareaClass);
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "p-4 bg--bracket-start--hash-f8f8f8-bracket-end- h-full"), _uA(
                            _cV(_component_cl_textarea, _uM("modelValue" to content.value, "onUpdate:modelValue" to fun(`$event`: String){
                                content.value = `$event`
                            }
                            , "height" to "300rpx", "border" to false, "placeholder" to unref(t)("请输入你的建议或者反馈意见!"), "showWordLimit" to false, "disabled" to loading.value), null, 8, _uA(
                                "modelValue",
                                "onUpdate:modelValue",
                                "placeholder",
                                "disabled"
                            )),
                            _cE("view", null, _uA(
                                _cV(_component_cl_button, _uM("pt" to object : UTSJSONObject() {
                                    var className = "-important-h--bracket-start-90rpx-bracket-end- -important-rounded-full mt-5"
                                }
                                , "loading" to loading.value, "disabled" to submitDisabled.value, "onClick" to toSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(unref(t)("提交反馈"))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "loading",
                                    "disabled"
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        ;
        /**
         * Styles are built lazily on first access and come only from GenApp.styles, since the page
         * adds no rules of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}
/**
 * This component definition for the page class is the value that registers the page with the
 * framework.
 */
val GenPagesUserFeedbackClass = CreateVueComponent(GenPagesUserFeedback::class.java)
