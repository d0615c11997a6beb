/*
 * Renders the side menu of the AI chat module: a header, a new-chat button, the chat history list,
 * and a footer with the user entry and a settings gear. The setup function reads shared state from
 * the `uniAi` object through computed wrappers and returns a render closure, so the menu redraws
 * whenever that state changes. Selecting a chat writes `uniAi.chat.activeId` and emits
 * "close-menu". Deleting a chat asks for confirmation before calling `uniAi.deleteChat`. The
 * settings panel is a child component reached through a template ref and opened by calling its
 * "open" method by name.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenUniModulesUniAiXComponentsUniAiMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    companion object {
        /**
         * Runs once per component instance and must run while that instance is current, because it
         * reads `getCurrentInstance()` at its first step. The helper functions it defines are
         * captured by the returned render closure.
         */
        var setup: (
            __props: GenUniModulesUniAiXComponentsUniAiMenu
        ) -> Any = fun(__props: GenUniModulesUniAiXComponentsUniAiMenu): Any {
            // The non-null assertion assumes setup is called during component creation; outside
            // that window this throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiMenu
            val __cache = __ins.renderCache
            // Each computed reads the `uniAi` state, so the render closure redraws when the theme,
            // the user or the active chat changes.
            val theme = computed(fun(): String {
                return uniAi.setting.theme
            }
            )
            val currentUser = computed(fun(): AiUserInfo? {
                return uniAi.currentUser
            }
            )
            val activeId = computed(fun(): String {
                return uniAi.chat.activeId
            }
            )
            // The comparator returns `b - a`, so chats with a larger `update_time` come first. For
            // example, if a=100 and b=200 it returns 100, which places the chat updated at 200
            // first.
            val datas = computed(fun(): UTSArray<ChatItem> {
                return uniAi.chat.datas.sort(fun(a, b): Number {
                    return b.update_time - a.update_time
                }
                )
            }
            )
            // Navigates to the page path held in `userCenterPage`. On failure it logs the cause
            // and shows a modal with no cancel button, so the user only sees a message and stays
            // on the current page.
            fun openUserCenter() {
                navigateTo(NavigateToOptions(url = userCenterPage, fail = { err: NavigateToFail ->
                    console.error("navigateTo", err, "跳转失败：" + "1. 检查在uni_modules/uni-ai-x/config.uts中配置的用户中心路径 " + "2. 此页面是否已在pages.json中注册")
                    showModal(ShowModalOptions(title = "跳转失败", content = "请检查在 uni_modules/uni-ai-x/config.uts 中配置的用户中心路径是否正确，" + "并确认此页面是否已在pages.json中注册", showCancel = false))
                } as ((res: NavigateToFail) -> Unit)))
            }
            // The parent listens for this event and hides the menu; it is the only event declared
            // in `emits`.
            fun closeMenu() {
                __ins.emit("close-menu")
            }
            // Clears the AI mode before switching `activeId` and then closes the menu, so the chat
            // view reopens on the selected chat.
            fun selectChat(item: ChatItem) {
                clearAiMode()
                uniAi.chat.activeId = item.id
                closeMenu()
            }
            // Deletes only when the user taps the red confirm button. Cancelling or dismissing the
            // dialog leaves the chat and the list unchanged.
            fun deleteChat(item: ChatItem) {
                showModal(ShowModalOptions(title = "删除对话", content = "确定要删除这个对话吗？删除后无法恢复。", showCancel = true, cancelText = "取消", confirmText = "删除", confirmColor = "#e53935", success = { res: UniShowModalResult ->
                    if (res.confirm) {
                        uniAi.deleteChat(item.id)
                        showToast(ShowToastOptions(title = "已删除", icon = "success", duration = 1500))
                    }
                } as ((res: UniShowModalResult) -> Unit)))
            }
            // Bound through "ref" on the settings component in the render tree. It stays null
            // until that child mounts.
            val uniAiXSettingRef = ref<VueComponent?>(null)
            // Calls the child's "open" method by its name. Before the ref is filled, the safe call
            // does nothing.
            fun openSettings() {
                uniAiXSettingRef.value?.`$callMethod`("open")
            }
            // Render function of the menu
            return fun(): Any {
                // These components are resolved on every render, so both child components must be
                // registered under these tag names.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_ai_x_setting = resolveEasyComponent("uni-ai-x-setting", GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSettingClass)
                // The root gets the class "ui-theme-" plus the theme, which selects a variable
                // block from `styles0`. Only "light" and "dark" have variables defined there.
                return _cE("view", _uM("class" to _nC(_uA("menu-box", _uA("ui-theme-" + unref(theme))))), _uA(
                    _cE("view", _uM("class" to "header-row"), _uA(
                        _cE("image", _uM("class" to "logo", "src" to logoImage, "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "title"), "深蓝AI")
                    )),
                    _cV(unref(GenUniModulesUniAiXComponentsAddChatBtnClass), _uM("onClick" to fun() {
                        // The button is only given a click handler that closes the menu; whatever
                        // it does to start a chat happens inside that component.
                        closeMenu()
                    }), null, 8, _uA("onClick")),
                    _cE("text", _uM("class" to "nav"), "历史对话"),
                    _cE("scroll-view", _uM("scroll-y" to true, "class" to "chat-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(datas), fun(item, __key, __index, _cached): Any {
                            // A row counts as active when its id equals `activeId`, and the same
                            // test marks its title. Patch flag 10 tells the renderer to update the
                            // class and the listed props.
                            return _cE("view", _uM("key" to item.id, "onClick" to fun() {
                                selectChat(item)
                            }, "class" to _nC(_uA("chat-item", _uM("active" to (item.id == unref(activeId)))))), _uA(
                                _cE("text", _uM("class" to _nC(_uA("title", _uM("active" to (item.id == unref(activeId)))))), _tD(item.title), 3),
                                _cE("view", _uM("class" to "delete-btn", "onClick" to withModifiers(fun() {
                                    deleteChat(item)
                                }, _uA("stop"))), _uA(
                                    _cV(_component_uni_icons, _uM("type" to "trash", "size" to "14", "color" to if (unref(theme) == "light") "#999" else "#888"), null, 8, _uA("color"))
                                ), 8, _uA("onClick"))
                            ), 10, _uA("onClick"))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "bottom"), _uA(
                        _cE("view", _uM("class" to "user-info", "onClick" to ::openUserCenter), _uA(
                            _cE("image", _uM("class" to "avatar", "src" to if (unref(userInfo)?.avatar != null) unref(userInfo)?.avatar else "/uni_modules/uni-ai-x/static/default-avatar.png"), null, 8, _uA("src")),
                            if (unref(userInfo)?.id != null) {
                                _cE("text", _uM("key" to 0, "class" to "name"), _tD(if (unref(userInfo)?.nickname != null) unref(userInfo)?.nickname else "未设置"), 1)
                            } else {
                                _cE("text", _uM("key" to 1, "class" to "to-login"), "未登录")
                            }
                        )),
                        _cE("view", _uM("class" to "btn-group", "onClick" to ::openSettings), _uA(
                            _cV(_component_uni_icons, _uM("class" to "setting-icon", "type" to "gear-filled", "size" to "20", "color" to if (unref(theme) == "light") "#666" else "#FFF"), null, 8, _uA("color"))
                        ))
                    )),
                    _cV(_component_uni_ai_x_setting, _uM("class" to "setting-container", "ref_key" to "uniAiXSettingRef", "ref" to uniAiXSettingRef), null, 512)
                ), 2)
            }
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single event raised by `closeMenu`.
         */
        var emits: Map<String, Any?> = _uM("close-menu" to null)
        /**
         * The component takes no props, so `propsNeedCastKeys` is empty.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily on first access, so the style map in `styles0` is normalized only once per
         * class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each read. It is read once here, through the lazy
         * `styles` property. Theme classes define the CSS variables that the other rules read
         * through var(...), and keys such as ".menu-box " scope each rule under its ancestor
         * classes.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "title" rule has three scoped variants: the header title with a fixed
                // colour, a generic menu title, and the chat row title with single-line ellipsis.
                // The "active" variant adds the accent colour on top.
                return _uM("ui-theme-light" to _pS(_uM<String, Any>("--bg-primary" to "#ffffff", "--bg-secondary" to "#f8f9fc", "--bg-tertiary" to "#eef1f7", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#d4dbe8", "--border-secondary" to "#e8ecf3", "--border-color" to "#dde3ed", "--accent-primary" to "#00098A", "--accent-secondary" to "#1a1a9a", "--accent-color" to "#00098A", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 9, 138, 0.15)", "--shadow-color" to "rgba(0,9,138,0.08)", "--menu-bg" to "#f9fbff", "--menu-active-bg" to "#eef3ff", "--menu-border" to "#e6ecf5")), "ui-theme-dark" to _pS(_uM<String, Any>("--bg-primary" to "#0d1117", "--bg-secondary" to "#161b22", "--bg-tertiary" to "#21262d", "--text-primary" to "#f0f6fc", "--text-secondary" to "#c9d1d9", "--text-tertiary" to "#8b949e", "--text-disabled" to "#484f58", "--border-primary" to "#30363d", "--border-secondary" to "#21262d", "--border-color" to "#30363d", "--accent-primary" to "#4a7cff", "--accent-secondary" to "#6b94ff", "--accent-color" to "#4a7cff", "--error" to "#f85149", "--warning" to "#d29922", "--success" to "#3fb950", "--shadow" to "rgba(0, 0, 0, 0.4)", "--shadow-color" to "rgba(0,0,0,0.4)", "--menu-bg" to "#2b2d31", "--menu-active-bg" to "#3a3d45", "--menu-border" to "#404040")), "menu-box" to _pS(_uM<String, Any>("width" to 260, "height" to "100%", "backgroundColor" to "var(--menu-bg)", "borderRightWidth" to 1, "borderRightStyle" to "solid", "borderRightColor" to "var(--menu-border)", "paddingTop" to "env(safe-area-inset-top)", "paddingBottom" to "env(safe-area-inset-bottom)")), "header-row" to _uM(".menu-box " to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 10, "paddingBottom" to 12, "paddingLeft" to 10)), "logo" to _uM(".menu-box .header-row " to _uM("width" to 28, "height" to 28, "marginRight" to 8, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "title" to _uM(".menu-box .header-row " to _uM("fontSize" to 18, "fontWeight" to "700", "color" to "#00098A", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0), ".menu-box " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "fontSize" to 18, "fontWeight" to "700", "color" to "var(--text-primary)"), ".menu-box .chat-list .chat-item " to _uM("lineHeight" to "40rpx", "color" to "var(--text-secondary)", "whiteSpace" to "nowrap", "fontSize" to 14, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "textOverflow" to "ellipsis", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "nav" to _uM(".menu-box " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "marginTop" to 10, "fontSize" to 16, "color" to "var(--text-tertiary)")), "chat-list" to _uM(".menu-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "chat-item" to _uM(".menu-box .chat-list " to _uM("marginTop" to 2, "marginRight" to 8, "marginBottom" to 2, "marginLeft" to 8, "height" to 40, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8), ".menu-box .chat-list .active" to _uM("backgroundColor" to "var(--menu-active-bg)")), "delete-btn" to _uM(".menu-box .chat-list .chat-item " to _uM("display" to "flex", "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6, "marginLeft" to 4, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "opacity" to 0.6)), "active" to _uM(".menu-box .chat-list .chat-item .title" to _uM("color" to "var(--accent-primary)")), "bottom" to _uM(".menu-box " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "user-info" to _uM(".menu-box .bottom " to _uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10)), "avatar" to _uM(".menu-box .bottom .user-info " to _uM("marginRight" to 10, "width" to 25, "height" to 25)), "name" to _uM(".menu-box .bottom .user-info " to _uM("fontSize" to 14, "color" to "var(--text-primary)")), "to-login" to _uM(".menu-box .bottom .user-info " to _uM("fontSize" to 14, "color" to "var(--accent-primary)")))
            }
    }
}
/**
 * The component definition that other templates use to mount this menu.
 */
val GenUniModulesUniAiXComponentsUniAiMenuClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiMenu::class.java)
