/*
 * Draws a tappable plus icon, followed by any default slot content, that starts a new AI chat.
 * Setup derives a flag from the shared uniAi store that is true when the current chat already has
 * messages. On tap, if the flag is false, a short toast appears and nothing else happens. If it is
 * true, clearAiMode runs and then uniAi.addChat. The same flag sets the icon colour, so the icon
 * looks disabled while the current chat is empty. The size prop goes straight to the icon.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenUniModulesUniAiXComponentsAddChat : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var size: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesUniAiXComponentsAddChat) -> Any? = fun(__props: GenUniModulesUniAiXComponentsAddChat): Any? {
            val __instance = getCurrentInstance()!!
            val self = __instance.proxy as GenUniModulesUniAiXComponentsAddChat
            val __temp = __instance.renderCache
            // A new chat can only be started when the current one already has messages
            val addChat = computed<Boolean>(fun(): Boolean {
                // A missing chat or message list counts as 0 messages. For example, a null
                // currentChat gives 0 and the flag is false, while 3 messages gives true.
                return !numberEquals(uniAi.currentChat?.msgList?.length ?: 0, 0)
            }
            )
            val handleAddChat = fun() {
                if (!addChat.value) {
                    // The toast lasts 2000 ms and has no icon.
                    showToast(ShowToastOptions(title = "\u5f53\u524d\u5df2\u5728\u65b0\u5bf9\u8bdd\u4e2d", icon = "none", duration = 2000))
                } else {
                    clearAiMode()
                    uniAi.addChat()
                }
            }
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                // Patch flag 8 with the ["color", "size"] list tells the renderer that only these
                // two icon props can change between renders.
                return _cE("view", _uM("class" to "add-chat", "onClick" to handleAddChat), _uA(
                    _cV(_component_uni_icons, _uM("class" to "icon", "type" to "plus", "color" to if (unref(addChat)) {
                        "var(--text-primary)"
                    } else {
                        "var(--text-disabled)"
                    }, "size" to self.size), null, 8, _uA(
                        "color",
                        "size"
                    )),
                    renderSlot(self.`$slots`, "default")
                ))
            }
        }
        /**
         * Built once on first access by normalising styles0. A later change to the styles0 getter
         * is not picked up.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("add-chat" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * size is an optional String prop that defaults to "20". The add-chat button in this
         * document passes "16".
         */
        var props = _nP(_uM("size" to _uM("type" to "String", "required" to false, "default" to "20")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesUniAiXComponentsAddChatClass = CreateVueComponent(GenUniModulesUniAiXComponentsAddChat::class.java)
