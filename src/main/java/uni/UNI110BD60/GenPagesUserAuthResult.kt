/*
 * Renders the result screen shown after a verification submission, plus page lifecycle glue. The
 * constructor registers hooks that forward scroll offsets to scroller, refresh the title on show
 * and on every locale change, and emit the page.onShow, page.onLoad and page.onHide events. setup
 * holds a title ref that starts empty, so the first render draws only a placeholder. onMounted
 * then copies the title parameter from router.params(), and the render function shows the success
 * message only when that title equals the submit-verification string. Styles merge this page's own
 * rules with GenApp.styles.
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
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesUserAuthResult : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Each scroll event forwards only scrollTop to scroller.emit.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop);
        }
        , __ins);
        onPageShow(fun(){
            updateTitle();
            uni__emit("page.onShow", null);
        }
        , __ins);
        onLoad(fun(options: OnLoadOptions){
            // Registering the watch inside onLoad means updateTitle also runs on every later
            // locale change, in addition to each onPageShow.
            watch(locale, fun(){
                updateTitle();
            }
            );
            uni__emit("page.onLoad", null);
        }
        , __ins);
        onPageHide(fun(){
            uni__emit("page.onHide", null);
        }
        , __ins);
    }
    companion object {
        /**
         * Built once on first access: _nCS combines styles0 with the app-wide GenApp.styles into
         * one lookup table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesUserAuthResult.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * This is a getter, so every read builds a fresh map. autherror gives a 2rpx solid #cccccc
         * border on all four sides.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("autherror" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc")))
            }
        
        var setup: (__props: GenPagesUserAuthResult) -> Any = fun(__props: GenPagesUserAuthResult): Any {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesUserAuthResult
            val _cache = instance.renderCache
            // The title stays empty until mount, so the first render keeps the result block
            // hidden.
            val title = ref("");
            // 获取页面参数
            onMounted(fun(){
                val opener = router.params(); // 判断页面参数是否为空
                
                // When params are present, title must be a String, because the as String cast
                // throws on a missing or non-string value.
                if (!isNull(opener)) {
                    val openerTitle = opener["title"]; // 设置页面标题
                    
                    title.value = openerTitle as String;
                }
            }
            )
            // The returned render function re-runs whenever title changes, switching from the
            // placeholder to the success block.
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Only the exact title 提交认证 shows the success icon and three lines of text.
                    // Any other value, including the initial empty string, falls through to the
                    // v-if comment node.
                    return _uA(_cE("view", _uM("class" to "flex felx-col justify-center items-center pt--bracket-start-180rpx-bracket-end-"), _uA(if (unref(title) == "提交认证") {
                        // Each cl-text gets its own pt object whose className sets size and
                        // margin; for example, SuccessTextPt gives text-xl mt-6.
                        _cE("view", _uM("key" to 0, "class" to "flex felx-col justify-center items-center"), _uA(_cE("view", _uM("class" to "w--bracket-start-160rpx-bracket-end- h--bracket-start-160rpx-bracket-end- rounded-full flex felx-col justify-center items-center", "style" to _nS(_uM("background" to "#49D584"))), _uA(_cV(_component_cl_icon, _uM("name" to "a-lujing120", "size" to "30px", "color" to "white", "width" to "90rpx"))), 4), _cV(_component_cl_text, _uM("color" to "black", "pt" to SuccessTextPt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                "提交成功"
                            );
                        }
                        
                        ), "_" to 1)), _cV(_component_cl_text, _uM("color" to "#8D8D8D", "pt" to ReviewNoticePt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                "管理员将在12小时内审核"
                            );
                        }
                        
                        ), "_" to 1)), _cV(_component_cl_text, _uM("color" to "#8D8D8D", "pt" to WaitNoticePt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                "请耐心等待，谢谢"
                            );
                        }
                        
                        ), "_" to 1))))
                    } else {
                        // A comment placeholder holds the v-if position so the branch can be
                        // patched in later.
                        _cC("v-if", true)
                    })));
                }
                ), "_" to 1));
            }
            ;
        }
        ;
    }
}
/**
 * Wraps the page class as a CreateVueComponent handle.
 */
val GenPagesUserAuthResultClass = CreateVueComponent(GenPagesUserAuthResult::class.java)
