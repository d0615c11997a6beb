/*
 * Renders one conversation as a tappable card with a question badge, the title, a description, the
 * creation time and a delete control. The setup function runs once per instance: it turns the
 * untyped `value` prop into a typed converstionItem and derives the display strings from it. It
 * then returns the render closure, which reads those computed values, so a new `value` re-renders
 * the card. Tapping the card emits "item-click" with the raw prop. Deleting first asks for
 * confirmation, then calls deleteConversation, and on success emits "delete-item" and shows a
 * toast.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsConverstionItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Props are read through `$props`. Per the props map below, `value` defaults to an empty
     * UTSJSONObject, `index` to 0 and `showUser` to false.
     */
    open var value: Any by `$props`
    open var index: Number by `$props`
    open var showUser: Boolean by `$props`
    companion object {
        /**
         * Builds the state and handlers once and returns the render function. `__ctx` lets the
         * render closure read `index` through the component proxy.
         */
        var setup: (__props: GenComponentsConverstionItem) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenComponentsConverstionItem
            val __cache = __instance.renderCache
            val ui = useUi()
            // A null or empty created_at returns an empty string instead of reaching formatTime.
            // Every other value is passed to formatTime unchanged.
            fun formatTimeWrapper(v: Any?, fmt: String): String {
                if (v == "" || v == null) {
                    return ""
                }
                return formatTime(v, fmt)
            }
            // Serializing the prop and parsing it back as converstionItem gives typed fields such
            // as title and conversation_id. `value` must be a UTSJSONObject or the cast fails.
            // With the default empty object, every field the template reads comes out null, so the
            // fallbacks below apply.
            val conversationData = computed<converstionItem?>(fun(): converstionItem? {
                return JSON.parse<converstionItem>((__props.value as UTSJSONObject).toJSONObject().toJSONString())
            }
            )
            // Null, an empty string and the literal text "undefined" all count as no title. For
            // example, a title of "undefined" shows the fixed fallback text rather than that word.
            val conversationTitle = computed<String>(fun(): String {
                val title = conversationData.value?.title
                if (title != null && title != "" && title != "undefined") {
                    return title
                }
                return "新对话"
            }
            )
            // Uses the same three checks as the title, applied to public_description, with its own
            // fallback text.
            val conversationDescription = computed<String>(fun(): String {
                val description = conversationData.value?.public_description
                if (description != null && description != "" && description != "undefined") {
                    return description
                }
                return "点击查看对话详情"
            }
            )
            // Emits the original prop object, not the parsed copy, so the parent gets back
            // whatever it passed in.
            val handleItemClick = fun(){
                __instance.emit("item-click", __props.value)
            }
            // Opens a confirm dialog. The request is sent only when the callback's action is
            // exactly "confirm"; any other action does nothing.
            val deleteitem = fun(){
                ui.showConfirm(
                    ClConfirmOptions(title = "删除对话", content = "您确定要删除此条对话记录吗？", confirmText = "确定", cancelText = "取消", confirm = fun(action: String){
                        if (action === "confirm") {
                            // The conversation_id is passed as read, so a missing id reaches
                            // deleteConversation as null.
                            deleteConversation(conversationData.value?.conversation_id, UTSJSONObject()).then(fun(res){
                                // The payload is built when the request resolves, from the values
                                // current at that moment. It carries both ids and the list index,
                                // so the parent can remove the entry either way.
                                __instance.emit("delete-item", object : UTSJSONObject() {
                                    var id = conversationData.value?.id
                                    var conversation_id = conversationData.value?.conversation_id
                                    var index = __props.index
                                })
                                ui.showToast(ClToastOptions("success", content = "删除对话成功"))
                            }).`catch`(fun(err){
                                // The rejection is treated as a Response. If its message is null,
                                // the default failure text is shown instead.
                                val errorMessage: String = (err as Response).message ?: "删除失败"
                                ui.showToast(ClToastOptions("error", content = errorMessage))
                            }
                            )
                        }
                    }
                    )
                )
            }
            // The render closure resolves the three cool-ui components on each render before
            // building the tree.
            return fun(): Any? {
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                // Adds the border class only when index is not 0. For example, index 0 renders
                // without it and index 1 renders with it.
                return _cE("view", _uM("class" to "px-5"), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        _uM("border " to !numberEquals(__ctx.index, 0)),
                        "py-3"
                    )), "onClick" to handleItemClick), _uA(
                        _cE("view", _uM("class" to "flex flex-row items-center justify-between relative"), _uA(
                            _cE("view", _uM("class" to "answer_icon absolute top--bracket-start-10rpx-bracket-end-"), _uA(
                                _cV(_component_cl_image, _uM("class" to "answer-img relative", "width" to "16px", "height" to "16px", "src" to "/static/image/answer.png")),
                                _cV(_component_cl_text, _uM("class" to "answer_text absolute top--bracket-start--6rpx-bracket-end- left--bracket-start-6rpx-bracket-end-", "color" to "white", "size" to "20rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("问")
                                }
                                ), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex-1 ml-1"), _uA(
                                _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 2, "pt" to object : UTSJSONObject() {
                                    var className = "text-lg"
                                }, "color" to "#6E6E6E"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD("　 " + conversationTitle.value)
                                    )
                                }
                                ), "_" to 1))
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("background" to "#F9F9FB")), "class" to "p-3 rounded-xl"), _uA(
                            _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 3, "color" to "#484848", "pt" to object : UTSJSONObject() {
                                var className = "text-base"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(conversationDescription.value)
                                )
                            }
                            ), "_" to 1))
                        ), 4),
                        _cE("view", _uM("class" to "flex flex-row items-center justify-between"), _uA(
                            _cV(_component_cl_text, _uM("color" to "#b7b7b7", "pt" to object : UTSJSONObject() {
                                var className = "text-sm"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(formatTimeWrapper(conversationData.value?.created_at, "YYYY-MM-DD HH:mm"))
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "flex flex-row items-center py-2", "onClick" to withModifiers(deleteitem, _uA(
                                "stop"
                            ))), _uA(
                                _cV(_component_cl_icon, _uM("name" to "icon-a-zu259", "color" to "#B7B7B7", "size" to 13)),
                                _cV(_component_cl_text, _uM("color" to "#B7B7B7", "pt" to object : UTSJSONObject() {
                                    var className = "text-sm ml-1"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "删除"
                                    )
                                }
                                ), "_" to 1))
                            ))
                        ))
                    ), 2)
                ))
            }
        }
        /**
         * The name this component is registered under.
         */
        var name = "converstion-item"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(
            _uA()
        ) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events the handlers emit, without validators.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null, "delete-item" to null)
        /**
         * The `value` default is a factory, so each instance gets its own empty object instead of
         * sharing one.
         */
        var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "index" to _uM("type" to "Number", "default" to 0), "showUser" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "value",
            "index",
            "showUser"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * The component definition built from this class for registration and resolution elsewhere.
 */
val GenComponentsConverstionItemClass = CreateVueComponent(GenComponentsConverstionItem::class.java)
