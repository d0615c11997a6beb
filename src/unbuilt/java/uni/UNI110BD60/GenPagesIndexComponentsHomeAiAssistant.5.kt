package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesIndexComponentsHomeAiAssistant : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        /**
         * Setup runs once per instance. The arrays and handlers are built here, and the returned
         * function is the render function that re-runs on reactive change.
         */
        var setup: (__props: GenPagesIndexComponentsHomeAiAssistant) -> Any? = fun(__props: GenPagesIndexComponentsHomeAiAssistant): Any? {
            val _component_icon_svg_icon = resolveEasyComponent("icon-svg-icon", GenComponentsIconSvgIconClass)
            val _component_uni_text = resolveComponent("uni-text")
            // Each icon string must match a name the svg icon component can resolve; names are
            // passed through unchanged.
            val quickActionItems = ref<UTSArray<HomeAiFeatureItem>>(_uA(
                HomeAiFeatureItem("智能出题", "openai-ai-line"),
                HomeAiFeatureItem("拍照找题", "image-ai-line"),
                HomeAiFeatureItem("八股诊断", "doc-ai-line"),
                HomeAiFeatureItem("翻译", "translate-ai-line"),
                HomeAiFeatureItem("润色", "chat-smile-ai-line"),
                HomeAiFeatureItem("写作", "edit-ai-line"),
                HomeAiFeatureItem("总结", "chart-ai-line")
            ))
            val hotItems = ref<UTSArray<HomeAiSuggestionItem>>(_uA(
                HomeAiSuggestionItem("帮我解决重复表单提交"),
                HomeAiSuggestionItem("Web端和小程序端如何做到最大化代码复用？"),
                HomeAiSuggestionItem("怎么优化第一次向服务端发送三次同样的查询？"),
                HomeAiSuggestionItem("Java 单元测试"),
                HomeAiSuggestionItem("Go性能优化"),
                HomeAiSuggestionItem("Mybatis-Plus分页查询"),
                HomeAiSuggestionItem("SpringBoot之事务处理")
            ))
            // Starts empty; only the two click handlers below write to it.
            val currentInputText = ref("")
            // Clicking a hot suggestion replaces the current input with its full text rather than
            // appending; clicking the same item twice leaves the value unchanged.
            fun gen_onHotClick_fn(item: HomeAiSuggestionItem) {
                currentInputText.value = item.text
            }
            val onHotClick = ::gen_onHotClick_fn
            // Quick actions write the feature name, not the icon, into the same input ref that hot
            // items use, so whichever was clicked last wins.
            fun gen_onQuickClick_fn(item: HomeAiFeatureItem) {
                currentInputText.value = item.name
            }
            val onQuickClick = ::gen_onQuickClick_fn
            return fun(): Any? {
                // Both hotItems lists below read the same ref, so the top hot list and the lower
                // suggestion list always show identical entries and both feed onHotClick.
                return _cE("view", _uM("class" to "w-full box-border px-4"), _uA(
                    _cE("view", _uM("class" to "mb-5 rounded-9 bg-white p-5 flex flex-col items-center"), _uA(
                        _cE("view", _uM("class" to "home-ai-assistant__hot-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(hotItems.value, fun(item, index, __index, _cached): Any {
                                // The key is the list index, so reordering hotItems reuses nodes
                                // by position rather than by item; keep the list stable or switch
                                // to a unique key.
                                return _cE("view", _uM("class" to "home-ai-assistant__hot-item", "key" to index, "onClick" to fun() {
                                    onHotClick(item)
                                }), _uA(
                                    _cE("text", _uM("class" to "home-ai-assistant__hot-text"), _tD(item.text), 1),
                                    _cE("view", _uM("class" to "home-ai-assistant__hot-icon"), _uA(
                                        _cV(_component_icon_svg_icon, _uM("name" to "search-ai-line", "color" to "#0a0a0a", "size" to 22))
                                    ))
                                ), 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    )),
                    _cE("view", _uM("class" to "rounded-9 bg-white p-5 box-border"), _uA(
                        _cE("view", _uM("class" to "home-ai-assistant__quick-grid"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(quickActionItems.value, fun(item, index, __index, _cached): Any {
                                // The key is the index here too, so inserting a quick action
                                // before others shifts every later key.
                                return _cE("view", _uM("class" to "flex flex-row self-start items-center justify-center w-auto min-h--bracket-start-76rpx-bracket-end- px--bracket-start-28rpx-bracket-end- mr--bracket-start-14rpx-bracket-end- mb--bracket-start-18rpx-bracket-end- rounded--bracket-start-42rpx-bracket-end- bg--bracket-start--hash-e1e3e8-bracket-end- box-border", "key" to index, "onClick" to fun() {
                                    onQuickClick(item)
                                }), _uA(
                                    _cV(_component_icon_svg_icon, _uM("name" to item.icon, "color" to "#151516", "size" to 18), null, 8 /* PROPS */, _uA(
                                        "name"
                                    )),
                                    _cV(_component_uni_text, _uM("color" to "#151516", "pt" to object : UTSJSONObject() {
                                        // The text component's class is passed through the pt
                                        // object rather than a class attribute, so styling changes
                                        // belong in this string.
                                        var className: String = "text-base ml-2"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(item.name)
                                        )
                                    }), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                                ), 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        )),
                        _cE("view", null, _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(hotItems.value, fun(item, index, __index, _cached): Any {
                                // This list repeats the hot items with a different layout; editing
                                // one list's markup does not change the other.
                                return _cE("view", _uM("class" to "flex flex-row items-center mb-3", "key" to index, "onClick" to fun() {
                                    onHotClick(item)
                                }), _uA(
                                    _cV(_component_icon_svg_icon, _uM("name" to "corner-down-right-fill", "color" to "#5d626b", "size" to 24)),
                                    _cV(_component_uni_text, _uM("color" to "#111111", "pt" to object : UTSJSONObject() {
                                        var className: String = "text-lg ml-2"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(item.text)
                                        )
                                    }), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                                ), 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    ))
                ))
            }
        }

        var name: String = "HomeAiAssistant"
        /**
         * Styles are normalized on first access only and then cached for every instance of this
         * component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
    }
}
