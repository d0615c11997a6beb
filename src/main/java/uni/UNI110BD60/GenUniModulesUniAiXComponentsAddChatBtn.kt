/*
 * Shows a pill-shaped button that wraps the add-chat component at size 16, and only when the
 * current chat has more than one message. A computed value reads the message count from the shared
 * uniAi store. The render function compares that count with 1, and when the button is hidden it
 * emits a v-if comment placeholder instead. Taps are handled by the wrapped add-chat component,
 * which receives this component's fixed label as its default slot.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

open class GenUniModulesUniAiXComponentsAddChatBtn : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenUniModulesUniAiXComponentsAddChatBtn) -> Any? = fun(__props: GenUniModulesUniAiXComponentsAddChatBtn): Any? {
            val __instance = getCurrentInstance()!!
            val self = __instance.proxy as GenUniModulesUniAiXComponentsAddChatBtn
            val __temp = __instance.renderCache
            // Number of messages in the current chat
            val addChatBtn = computed(fun(): Number {
                // A null chat or message list gives 0. With 1 message the button stays hidden;
                // with 2 it is shown.
                return uniAi.currentChat?.msgList?.length ?: 0
            }
            )
            return fun(): Any? {
                // The button is only shown once the chat has more than one message
                return if (unref(addChatBtn) > 1) {
                    // key 0 marks this as the v-if branch, so the renderer swaps it with the
                    // placeholder rather than patching one into the other.
                    _cE("view", _uM("key" to 0, "class" to "add-chat-box"), _uA(
                        _cV(unref(GenUniModulesUniAiXComponentsAddChatClass), _uM("size" to "16"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "text"), "\u5f00\u542f\u65b0\u5bf9\u8bdd")
                            )
                        }
                        ), "_" to 1))
                    ))
                } else {
                    // When the button is hidden, this comment node holds the v-if position in the
                    // tree.
                    _cC("v-if", true)
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Auto left and right margins centre the box horizontally. A themed border of
                // width 1 and radius 30 on every corner give the pill shape. The text rule applies
                // only to text inside .add-chat-box.
                return _uM("add-chat-box" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "paddingTop" to 5, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10, "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 5, "marginLeft" to "auto", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--border-secondary)", "borderRightColor" to "var(--border-secondary)", "borderBottomColor" to "var(--border-secondary)", "borderLeftColor" to "var(--border-secondary)", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "backgroundColor" to "var(--bg-primary)")), "text" to _uM(".add-chat-box " to _uM("fontSize" to 14, "marginLeft" to 2, "color" to "var(--text-secondary)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // There are no props. The count comes from uniAi.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesUniAiXComponentsAddChatBtnClass = CreateVueComponent(GenUniModulesUniAiXComponentsAddChatBtn::class.java)
