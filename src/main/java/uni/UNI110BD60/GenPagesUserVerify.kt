/*
 * Builds a page offering two verification choices, organization and personal, each shown as a
 * tappable card row that routes to its own page. The constructor ties the page lifecycle to shared
 * objects. Scroll offsets go to scroller, showing and loading refresh the title through
 * updateTitle, and load, show and hide are broadcast as page.* events. The companion's setup
 * returns a render closure that rebuilds the cl-page tree on each render. The other companion
 * fields give the component no props, emits or injects, and only the app-wide styles.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesUserVerify : Page {
    /**
     * Hooks are registered here with __ins so they attach to this page instance. Each body runs
     * later, when the framework fires that lifecycle event.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Page lifecycle hooks are forwarded to the shared scroller and to global events
        onPageScroll(fun(options: OnPageScrollOptions){
            // Forwards the raw scrollTop on every scroll event, so scroller subscribers get the
            // same offset the page reports.
            scroller.emit(options.scrollTop)
        }, __ins)
        onPageShow(fun(){
            // The title is updated before page.onShow is emitted, so the refresh runs ahead of the
            // event.
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(options){
            // Watching locale keeps the title in step with language changes made while the page
            // stays open. onShow alone would only pick them up on the next show. The watcher is
            // created in each onLoad call.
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
         * setup runs once per instance and returns the render closure. The !! throws if no current
         * instance exists, as happens when setup runs outside the framework's setup phase.
         */
        var setup: (GenPagesUserVerify) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserVerify
            val _cache = __ins.renderCache
            return fun(): Any? {
                // Each cl-* component is looked up by tag name and class on every render call,
                // before the tree is built.
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_col = resolveEasyComponent("cl-col", GenUniModulesCoolUiComponentsClColClColClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_row = resolveEasyComponent("cl-row", GenUniModulesCoolUiComponentsClRowClRowClass)
                // All page content goes into cl-page's default slot. Each "_" to 1 entry marks a
                // slot as stable for the renderer's slot handling.
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "px-10 pt-5"), _uA(
                            _cV(_component_cl_row, _uM("gutter" to 12, "style" to _nS(_uM("background-color" to "#F2F6FF")), "onClick" to fun(){
                                // unref yields router's plain value even if it is a ref, then to
                                // is called with the target path.
                                unref(router).to("/pages/user/organizeAuth")
                            }, "pt" to object : UTSJSONObject() {
                                // The pt object passes utility classes to the row. mb-8 spaces
                                // this card from the second, whose class list omits it.
                                var className = "px-3 py-5 justify-between items-center rounded-lg mb-8"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_cl_col, _uM("span" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_cl_image, _uM("width" to "48px", "height" to "48px", "src" to "/static/image/jigou.png"))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_col, _uM("span" to 17, "offset" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_cl_text, _uM("color" to "#3A3A3A", "pt" to OrgTitleStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "组织认证"
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_cl_text, _uM("color" to "#818181", "pt" to OrgDescStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "包括企业、媒体、机构自媒体等"
                                                )
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_col, _uM("span" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "color" to "#3776FF"))
                                        )
                                    }), "_" to 1))
                                )
                            }), "_" to 1), 8, _uA(
                                "style",
                                "onClick"
                            )),
                            _cV(_component_cl_row, _uM("gutter" to 12, "style" to _nS(_uM("background-color" to "#FFF5F5")), "onClick" to fun(){
                                unref(router).to("/pages/user/personalAuth")
                            }, "pt" to object : UTSJSONObject() {
                                var className = "px-3 py-5 justify-between items-center rounded-lg"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_cl_col, _uM("span" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_cl_image, _uM("width" to "48px", "height" to "48px", "src" to "/static/image/geren.png"))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_col, _uM("span" to 17, "offset" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_cl_text, _uM("color" to "#3A3A3A", "pt" to PersonalTitleStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "个人认证"
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_cl_text, _uM("color" to "#818181", "pt" to PersonalDescStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "用于个人的身份认证"
                                                )
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_col, _uM("span" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "color" to "#E53434"))
                                        )
                                    }), "_" to 1))
                                )
                            }), "_" to 1), 8, _uA(
                                "style",
                                "onClick"
                            ))
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Computed on first access and cached. The page adds no styles of its own (the empty first
         * list), so the result is only GenApp.styles normalized into the three-level map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs: Boolean = true
        /**
         * Empty inject, emits, props and components mean the page takes no inputs and declares no
         * events. Child components are resolved at render time instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps the page class in a CreateVueComponent, so the page can be used as a component value, as
 * the cl-* *Class values are in the render closure.
 */
val GenPagesUserVerifyClass = CreateVueComponent(GenPagesUserVerify::class.java)
