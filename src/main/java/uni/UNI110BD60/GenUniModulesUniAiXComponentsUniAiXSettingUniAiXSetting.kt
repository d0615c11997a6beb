/*
 * Builds a settings dialog made of two popups: one holds a theme switch and shows the current
 * language model, and the other lists every provider with its models so the user can pick one.
 * Setup creates refs to both popups, computed values read from the shared uiTheme and uniAi state,
 * and handlers that write back into uniAi. A parent calls open or close through the exposed
 * functions. Tapping the model box opens the chooser, and picking a model stores the provider and
 * model name and then closes the chooser on the next tick. Styles define a light and a dark block
 * of CSS variables and class rules scoped under .uni-im-setting.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Instance wrapper around the component proxy; it declares no props and only surfaces the two
 * functions that setup exposes.
 */
open class GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSetting : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Reads the function that setup registers under "open" via __expose, so a parent holding this
     * instance can call open() to show the settings popup.
     */
    open var open: () -> Unit
        get() {
            return unref(`$exposed`["open"]) as () -> Unit
        }
        set(value) {
            // Replacing the entry only changes what later reads of $exposed return; the setup
            // closure and its template keep using their own openPopup.
            setRefValue(`$exposed`, "open", value)
        }

    /**
     * Same pattern as open, backed by the "close" entry that setup maps to closePopup.
     */
    open var close: () -> Unit
        get() {
            return unref(`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "close", value)
        }

    companion object {
        /**
         * Runs once per instance. The __props parameter is shadowed by the current instance's
         * proxy, and the function returns the render closure that Vue re-runs whenever a reactive
         * value it read changes.
         */
        var setup: (GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSetting, SetupContext) -> Any? = fun(__props: GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSetting, _ctx: SetupContext): Any? {
            val __expose = _ctx.expose
            // getCurrentInstance only returns the instance while setup is executing synchronously,
            // so this must stay at the top level of setup, not inside a callback.
            val __ins = getCurrentInstance()!!
            val __props = __ins.proxy as GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSetting
            val _cache = __ins.renderCache
            // Stays null until the renderer mounts the uni-popup that receives "ref" to popupRef
            // in the template, and that popup fills it.
            val popupRef = ref<VueComponent?>(null)
            val modelPopupRef = ref<VueComponent?>(null)
            // Re-evaluates whenever uiTheme changes; it feeds the switch's checked prop, so the
            // switch follows uiTheme rather than the value onThemeChange writes.
            val isDark = computed(fun(): Boolean {
                return uiTheme.value == "dark"
            }
            )
            // Tracks uniAi.llm.model, so the value box text and the radio highlight update as soon
            // as onModelSelect writes a new model.
            val modelName = computed(fun(): String {
                return uniAi.llm.model
            }
            )
            // The cast requires the chooser popup to be mounted; with modelPopupRef still null it
            // throws instead of doing nothing.
            fun openModelPopup() {
                (modelPopupRef.`value` as VueComponent).`$callMethod`("open")
            }
            fun closeModelPopup() {
                (modelPopupRef.`value` as VueComponent).`$callMethod`("close")
            }
            // The settings popup must be mounted before it is opened or closed
            fun getPopup(): VueComponent {
                return popupRef.`value` as VueComponent
            }
            fun openPopup() {
                getPopup().`$callMethod`("open")
            }
            fun closePopup() {
                getPopup().`$callMethod`("close")
            }
            // Maps the switch state to a theme string: checked gives "dark", unchecked gives
            // "light". Only uniAi.setting.theme is written here.
            fun onThemeChange(e: UniSwitchChangeEvent) {
                uniAi.setting.theme = if (e.detail.value) {
                    "dark"
                } else {
                    "light"
                }
            }
            // Click handler for the value box in the settings popup; it opens the chooser on top
            // without closing the settings popup.
            fun openLlmModelPopup() {
                openModelPopup()
            }
            // Provider and model are written as a pair because the radio highlight needs both to
            // match. For example, the same model name listed under two providers lights up only
            // under the one just stored.
            fun onModelSelect(provider: String, model: String) {
                uniAi.llm.provider = provider
                uniAi.llm.model = model
                // Closing is deferred until the pending re-render has run, so the chooser is still
                // open when the new selection is applied.
                nextTick(fun(){
                    closeModelPopup()
                })
            }
            // These function references are what the class's open and close getters unwrap, so
            // parents reach openPopup and closePopup through them.
            __expose(_uM("open" to ::openPopup, "close" to ::closePopup))
            // Render closure; any reactive value read inside (uiTheme, uniAi, modelName, isDark,
            // the provider lists) makes it re-run when that value changes.
            return fun(): Any? {
                // switch is looked up by name among registered components, while uni-icons and
                // uni-popup are resolved with their concrete component classes.
                val _component_switch = resolveComponent("switch")
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_popup = resolveEasyComponent("uni-popup", GenUniModulesUniPopupComponentsUniPopupUniPopupClass)
                // The root class joins "uni-im-setting" with "ui-theme-" plus the theme. For
                // example, "dark" yields ui-theme-dark, which selects the variable block in
                // styles0 that every var(--...) rule reads.
                return _cE("view", _uM("class" to _nC(_uA("uni-im-setting", _uA("ui-theme-" + unref(uiTheme).toString())))), _uA(
                    _cV(_component_uni_popup, _uM("ref_key" to "popupRef", "ref" to popupRef), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Settings popup content: a title, the theme switch row and the model row.
                        // The trailing arrays name the only props that change between renders, so
                        // only those are diffed.
                        return _uA(
                            _cE("view", _uM("class" to "popup-content"), _uA(
                                _cE("text", _uM("class" to "title"), "系统设置"),
                                _cE("view", _uM("class" to "item"), _uA(
                                    _cE("text", _uM("class" to "label"), "暗黑模式"),
                                    _cV(_component_switch, _uM("class" to "switch", "color" to "#111", "checked" to unref(isDark), "onChange" to ::onThemeChange), null, 8, _uA(
                                        "checked"
                                    ))
                                )),
                                _cE("view", _uM("class" to "item"), _uA(
                                    _cE("text", _uM("class" to "label"), "大语言模型"),
                                    _cE("view", _uM("class" to "value-box", "onClick" to ::openLlmModelPopup), _uA(
                                        _cE("image", _uM("class" to "logo", "src" to ("/uni_modules/uni-ai-x/static/ai-provider/" + unref(uniAi).llm.provider) + ".png", "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to "value"), _tD(unref(modelName)), 1),
                                        _cV(_component_uni_icons, _uM("type" to "down", "size" to "16", "color" to if (unref(uiTheme) == "light") {
                                            "#999"
                                        } else {
                                            "#ccc"
                                        }), null, 8, _uA(
                                            "color"
                                        ))
                                    ))
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 512),
                    _cV(_component_uni_popup, _uM("ref_key" to "modelPopupRef", "ref" to modelPopupRef, "onClickMask" to ::closeModelPopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Chooser popup. Tapping its mask closes only this popup and leaves the
                        // settings popup open beneath it.
                        return _uA(
                            _cE("view", _uM("class" to "choose-llm-model"), _uA(
                                _cE("text", _uM("class" to "title"), "选择AI模型"),
                                _cE("scroll-view", _uM("scroll-y" to true, "class" to "scroll-view"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(providerNameList), fun(name, __key, __index, _cached): Any {
                                        // Each provider row shows a logo whose path is built from
                                        // the name. For example, a provider "foo" loads
                                        // /uni_modules/uni-ai-x/static/ai-provider/foo.png, the
                                        // same pattern the settings row uses for the current
                                        // provider.
                                        return _cE("view", _uM("key" to name, "class" to "provider-item"), _uA(
                                            _cE("view", _uM("class" to "info"), _uA(
                                                _cE("image", _uM("class" to "logo", "src" to ("/uni_modules/uni-ai-x/static/ai-provider/" + name) + ".png", "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "content"), _uA(
                                                    _cE("text", _uM("class" to "name"), _tD(name), 1),
                                                    _cE("text", _uM("class" to "description"), _tD(unref(llmModelMap).get(name)!!.description), 1)
                                                ))
                                            )),
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(llmModelMap).get(name)!!.models, fun(model, modelKey, __index, _cached): Any {
                                                // The closure captures this row's provider name and
                                                // model, so a tap selects exactly that pair.
                                                return _cE("view", _uM("key" to modelKey, "onClick" to fun(){
                                                    onModelSelect(name, model.name)
                                                }
                                                , "class" to "model-item"), _uA(
                                                    _cV(_component_uni_icons, _uM("class" to "radio", "type" to "checkbox-filled", "size" to "18", "color" to if (unref(modelName) == model.name && name == unref(uniAi).llm.provider) {
                                                        "#007AFF"
                                                    } else {
                                                        "#DDD"
                                                    }), null, 8, _uA(
                                                        "color"
                                                    )),
                                                    _cE("text", _uM("class" to "text"), _tD(model.name), 1),
                                                    if (isTrue(model.thinking)) {
                                                        // Each capability flag adds a tag only when isTrue
                                                        // accepts the value. The fixed keys 0, 1 and 2 keep
                                                        // the three tags distinct when some are missing.
                                                        _cE("text", _uM("key" to 0, "class" to "tag"), "思考")
                                                    }
                                                    else {
                                                        // When a flag is false, a comment placeholder fills
                                                        // the slot, so the tags after it keep their
                                                        // positions in the children array.
                                                        _cC("v-if", true)
                                                    }
                                                    ,
                                                    if (isTrue(model.webSearch)) {
                                                        _cE("text", _uM("key" to 1, "class" to "tag"), "搜索")
                                                    }
                                                    else {
                                                        _cC("v-if", true)
                                                    }
                                                    ,
                                                    if (isTrue(model.image)) {
                                                        _cE("text", _uM("key" to 2, "class" to "tag"), "图片理解")
                                                    }
                                                    else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 512)
                ), 2)
            }
        }
        /**
         * Built once, on first access, by normalizing styles0 through _nCS; later reads return the
         * same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Raw style rules; normalized into styles on first use
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both theme blocks define the same set of variables, so switching the root class
                // swaps every colour at once. Class rules are keyed by class name and then by
                // ancestor selector. For example, "title" gets fontSize 18 inside popup-content
                // but 16 inside choose-llm-model.
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f8f9fc", "--bg-tertiary" to "#eef1f7", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#d4dbe8", "--border-secondary" to "#e8ecf3", "--border-color" to "#dde3ed", "--accent-primary" to "#00098A", "--accent-secondary" to "#1a1a9a", "--accent-color" to "#00098A", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 9, 138, 0.15)", "--shadow-color" to "rgba(0,9,138,0.08)")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#0d1117", "--bg-secondary" to "#161b22", "--bg-tertiary" to "#21262d", "--text-primary" to "#f0f6fc", "--text-secondary" to "#c9d1d9", "--text-tertiary" to "#8b949e", "--text-disabled" to "#484f58", "--border-primary" to "#30363d", "--border-secondary" to "#21262d", "--border-color" to "#30363d", "--accent-primary" to "#4a7cff", "--accent-secondary" to "#6b94ff", "--accent-color" to "#4a7cff", "--error" to "#f85149", "--warning" to "#d29922", "--success" to "#3fb950", "--shadow" to "rgba(0, 0, 0, 0.4)", "--shadow-color" to "rgba(0,0,0,0.4)")), "popup-content" to _uM(".uni-im-setting " to _uM("backgroundColor" to "var(--bg-primary)", "width" to 320, "height" to "auto", "maxHeight" to "500rpx", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "title" to _uM(".uni-im-setting .popup-content " to _uM("fontSize" to 18, "fontWeight" to "700", "marginBottom" to 16, "color" to "var(--text-primary)"), ".uni-im-setting .choose-llm-model " to _uM("paddingBottom" to 5, "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-primary)")), "item" to _uM(".uni-im-setting .popup-content " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0)), "switch" to _uM(".uni-im-setting .popup-content .item " to _uM("transform" to "scale(0.8)")), "label" to _uM(".uni-im-setting .popup-content .item " to _uM("fontSize" to 16, "color" to "var(--text-primary)")), "value-box" to _uM(".uni-im-setting .popup-content .item " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--border-secondary)", "borderRightColor" to "var(--border-secondary)", "borderBottomColor" to "var(--border-secondary)", "borderLeftColor" to "var(--border-secondary)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12)), "logo" to _uM(".uni-im-setting .popup-content .item .value-box " to _uM("width" to 20, "height" to 20, "marginRight" to 5), ".uni-im-setting .choose-llm-model .scroll-view .provider-item .info " to _uM("width" to 20, "height" to 20, "marginRight" to 5)), "value" to _uM(".uni-im-setting .popup-content .item .value-box " to _uM("fontSize" to 14, "color" to "var(--text-secondary)", "marginRight" to 8)), "choose-llm-model" to _uM(".uni-im-setting " to _uM("width" to "650rpx", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "var(--bg-primary)", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "scroll-view" to _uM(".uni-im-setting .choose-llm-model " to _uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "maxHeight" to "550rpx")), "provider-item" to _uM(".uni-im-setting .choose-llm-model .scroll-view " to _uM("marginBottom" to 15)), "info" to _uM(".uni-im-setting .choose-llm-model .scroll-view .provider-item " to _uM("flexDirection" to "row")), "content" to _uM(".uni-im-setting .choose-llm-model .scroll-view .provider-item .info " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "alignItems" to "flex-start", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "name" to _uM(".uni-im-setting .choose-llm-model .scroll-view .provider-item .info .content " to _uM("fontSize" to 16, "color" to "var(--text-secondary)")), "description" to _uM(".uni-im-setting .choose-llm-model .scroll-view .provider-item .info .content " to _uM("fontSize" to 16, "color" to "var(--text-tertiary)")), "model-item" to _uM(".uni-im-setting .choose-llm-model .scroll-view .provider-item " to _uM("paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "flexDirection" to "row", "alignItems" to "center")), "text" to _uM(".uni-im-setting .choose-llm-model .scroll-view .provider-item .model-item " to _uM("marginLeft" to 5, "color" to "var(--text-secondary)", "fontSize" to 14, "flexShrink" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "tag" to _uM(".uni-im-setting .choose-llm-model .scroll-view .provider-item .model-item " to _uM("fontSize" to 12, "marginLeft" to 5, "color" to "var(--accent-primary)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--accent-primary)", "borderRightColor" to "var(--accent-primary)", "borderBottomColor" to "var(--accent-primary)", "borderLeftColor" to "var(--accent-primary)", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 1, "paddingRight" to 2, "paddingBottom" to 1, "paddingLeft" to 2, "transform" to "scale(0.8)")))
            }
        /**
         * Component options: attributes fall through to the root view, and no inject, emits or
         * props are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * Child components are resolved at render time in the render closure, so this registry
         * stays empty.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component definition wrapping the class; other code uses this handle to create instances of the
 * settings dialog.
 */
val GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSettingClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSetting::class.java)
