/*
 * Renders the chat panel and keeps it in step with the shared uniAi store. Computed values read
 * the current chat's messages and title, a ref mirrors the chat's draft in both directions, and
 * the render closure builds the header, message list, pending upload images, input box and mask.
 * The list follows new content through a watch on a combined key, unless a finger is on the list
 * or the user has scrolled away from the bottom. Each change of translateX raises a 300 ms
 * animation flag that sets uniAi.canRender to false. The panel only requests menu changes by
 * emitting changeMenu and closeMenu, because the parent owns showMenu.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * 对话面板：顶部栏（菜单、标题、新对话）、消息列表、待发送的图片、输入框与输入工具栏。
 * 菜单展开时面板右移（translate-x），点面板收起菜单。
 */
open class GenUniModulesUniAiXComponentsUniAiChat : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Owned by the parent and false by default. When true, closeMenu emits and the full-panel mask
     * is rendered.
     */
    open var showMenu: Boolean by `$props`;
    /**
     * This code reads the value only to detect changes and never uses it as an offset. Each change
     * restarts the menu-animation flag. Default -260.
     */
    open var translateX: Number by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesUniAiXComponentsUniAiChat) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiChat;
            // Falls back to a new empty array when no chat is current, which makes the render show
            // the welcome block.
            val msgList = computed<UTSArray<MsgItem>>(fun(): UTSArray<MsgItem> {
                return uniAi.currentChat?.msgList ?: UTSArray<MsgItem>()
            }
            )
            val title = computed<String>(fun(): String {
                // With no current chat the header shows the default title string.
                return uniAi.currentChat?.title ?: "新对话"
            }
            )
            // 输入框内容与当前对话的草稿双向同步
            val chatInputContent = ref<String>(uniAi.currentChat?.inputContent ?: "")
            // Write-back is skipped when no chat is current, so text typed in that state stays
            // only in the ref.
            watch(chatInputContent, fun(value: String) {
                if (uniAi.currentChat != null) {
                    uniAi.currentChat!!.inputContent = value
                }
            }
            )
            // Picks up a draft that was changed elsewhere, or the new chat's draft after a switch.
            // Setting the ref to a string it already holds triggers no further change, so the two
            // watchers settle after one round.
            watch(fun(): String {
                return uniAi.currentChat?.inputContent ?: ""
            }
            , fun(value: String) {
                chatInputContent.value = value
            }
            )
            // 空对话时显示示例问题，点过后隐藏，切换对话后重新显示
            val isDemo = ref<Boolean>(true)
            // The callback ignores the new id; only the fact that the id changed matters.
            watch(fun(): String {
                return uniAi.chat.activeId
            }
            , fun(_: String) {
                isDemo.value = true
            }
            )
            // Built from isDemo and chatInputContent, the same arguments gen_markQA_fn takes, and
            // attached to the demo question's onClick.
            val markQA = MarkQaFunctionReference(isDemo, chatInputContent)
            val previewImg = PreviewImageFunctionReference
            val removeImg = RemoveImgFunctionReference
            // Only sets the ref. The draft in the current chat is updated by the first watcher.
            val onInput = fun(e: UniInputEvent) {
                chatInputContent.value = e.detail.value
            }
            // 滚动：新内容到来时滚到底部，用户手指按住或上翻时不自动滚动
            val autoToLastMsg = kotlin.jvm.internal.Ref.BooleanRef()
            autoToLastMsg.element = true
            // Bound to the scroll-view's scroll-into-view. Setting it to "last-msg" jumps to the
            // empty trailing view at the end of the list.
            val scrollIntoView = ref<String>("")
            val scrollWithAnimation = ref<Boolean>(false)
            // Set true when the list reaches the bottom or is scrolled there, and false when a
            // touched scroll moves it away.
            val scrollInBottom = ref<Boolean>(true)
            // True while a finger is on the list and for 300 ms after the finger lifts. It gates
            // both onScroll and the auto-scroll watcher.
            val scrollTouch = ref<Boolean>(false)
            // Holds the pending timer id for clearing scrollTouch, or null when no clear is
            // pending.
            val touchClearTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            val scrollToLastMsg = ScrollToLastMsgFunctionReference(autoToLastMsg, scrollIntoView, scrollWithAnimation, scrollInBottom)
            val setTouchState = SetTouchStateFunctionReference(touchClearTimer, scrollTouch)
            // Any scroll while scrollTouch is true counts as leaving the bottom. That includes
            // scrolling downward and inertia within 300 ms of lifting the finger. Only
            // onScrollToLower turns following back on.
            val onScroll = fun(e: UniScrollEvent) {
                // 用户上翻时不再自动跟随
                if (scrollTouch.value) {
                    scrollInBottom.value = false
                    autoToLastMsg.element = false
                }
            }
            // Reaching the lower edge of the scroll-view re-enables following, whether the user
            // scrolled there or the code did.
            val onScrollToLower = fun() {
                scrollInBottom.value = true
                autoToLastMsg.element = true
            }
            // Builds one string key so a single watcher fires on a chat switch, on a new message,
            // or while the last message's body or markdown element list grows during streaming.
            // For example, active id "a", 3 messages, a 120-character last body and 4 markdown
            // elements give "a|3|120|4". One more streamed character makes "a|3|121|4" and
            // triggers a scroll.
            watch(fun(): String {
                val list = msgList.value
                val last = if (list.length > 0) list[list.length - 1] else null
                return uniAi.chat.activeId + "|" + list.length.toString(10) + "|" + (last?.body?.length ?: 0).toString(10) + "|" + (last?.markdownElList?.length ?: 0).toString(10)
            }
            , fun(_: String) {
                // Skipped while the list is touched, so arriving content never moves the list
                // under the user's finger. The false argument means the jump happens without
                // animation.
                if (!scrollTouch.value) {
                    scrollToLastMsg(false)
                }
            }
            )
            // 菜单切换动画期间暂停 markdown 渲染
            val menuIsChangeIng = ref<Boolean>(false)
            val menuIsChangeIngT = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            val setMenuIsChangeIng = SetMenuIsChangeIngFunctionReference(menuIsChangeIngT, menuIsChangeIng)
            // The new value is ignored; every change, in either direction, restarts the 300 ms
            // window.
            watch(fun(): Number {
                return __props.translateX
            }
            , fun(_: Number) {
                setMenuIsChangeIng()
            }
            )
            // Writes the inverse into the shared store, so rendering pauses wherever canRender is
            // read, not only in this panel.
            watch(menuIsChangeIng, fun(value: Boolean) {
                uniAi.canRender = !value
            }
            )
            // Only asks the parent to toggle the menu. showMenu changes when the parent passes a
            // new value back.
            val changeMenu = fun() {
                __ins.emit("changeMenu")
            }
            // 菜单展开时点对话区域收起菜单
            val closeMenu = fun() {
                if (__props.showMenu) {
                    __ins.emit("closeMenu")
                }
            }
            // Runs on every render. Reading refs and computed values here through unref makes them
            // render dependencies.
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                // The root gets a ui-theme class from the module-level uiTheme and the
                // menu-changing class during the animation window.
                return _cE("view", _uM("class" to _nC(_uA(
                    "uni-ai-chat",
                    _uA(
                        "ui-theme-" + unref(uiTheme),
                        _uM("menu-changing" to unref(menuIsChangeIng))
                    )
                ))), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cV(_component_uni_icons, _uM("class" to "menu-btn", "type" to "bars", "size" to "22", "color" to "var(--text-primary)", "onClick" to changeMenu)),
                        _cE("text", _uM("class" to "title"), _tD(unref(title)), 1),
                        _cV(unref(GenUniModulesUniAiXComponentsAddChatClass), _uM("size" to "22"))
                    )),
                    _cE("scroll-view", _uM("class" to "msg-list", "scroll-y" to true, "scroll-into-view" to unref(scrollIntoView), "scroll-with-animation" to unref(scrollWithAnimation), "onScroll" to onScroll, "onScrolltolower" to onScrollToLower, "onTouchstart" to fun() {
                        // touchstart cancels any pending clear and marks the list as held.
                        // touchend starts the 300 ms clear.
                        setTouchState(true)
                    }
                    , "onTouchend" to fun() {
                        setTouchState(false)
                    }
                    , "onClick" to closeMenu), _uA(
                        if (numberEquals(unref(msgList).length, 0)) {
                            // The welcome block shows only while the list is empty. The demo
                            // question inside it also requires isDemo.
                            _cE("view", _uM("key" to 0, "class" to "welcome"), _uA(
                                _cE("image", _uM("class" to "logo", "src" to logoImage, "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "welcome-title"), "你好，我是深蓝AI"),
                                _cE("text", _uM("class" to "welcome-text"), "有什么问题都可以问我"),
                                if (isTrue(unref(isDemo))) {
                                    // Tapping it hides this text and fills the input with a sample
                                    // prompt.
                                    _cE("text", _uM("key" to 0, "class" to "demo-question", "onClick" to markQA), "试一试：用 Markdown 介绍一下你自己")
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(unref(msgList), fun(msg, index, __index, _cached): Any {
                            return if (msg.from_uid == "uni-ai") {
                                _cV(unref(GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsgClass), _uM("key" to msg._id, "msg" to msg), null, 8, _uA(
                                    "msg"
                                ))
                            } else {
                                _cE("view", _uM("key" to msg._id, "class" to "user-msg"), _uA(
                                    if (isTrue(msg.img_url_list != null && msg.img_url_list!!.length > 0)) {
                                        _cE("view", _uM("key" to 0, "class" to "img-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(msg.img_url_list!!, fun(url, imgIndex, __index, _cached): Any {
                                                return _cE("image", _uM("key" to imgIndex, "class" to "img", "src" to url, "mode" to "aspectFill", "onClick" to fun() {
                                                    // The preview covers only this message's images and
                                                    // opens at the tapped one.
                                                    previewImg(msg.img_url_list!!, imgIndex)
                                                }
                                                ), null, 8, _uA(
                                                    "src",
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "body", "selectable" to true), _tD(msg.body), 1)
                                ))
                            }
                        }
                        ), 128),
                        _cV(unref(GenUniModulesUniAiXComponentsAddChatBtnClass)),
                        _cE("view", _uM("id" to "last-msg", "class" to "last-msg"))
                    ), 40, _uA(
                        "scroll-into-view",
                        "scroll-with-animation"
                    )),
                    if (unref(uniAi).imgList.length > 0) {
                        // Pending uploads show only while uniAi.imgList is non-empty, and each
                        // item is keyed by img.name.
                        _cE("view", _uM("key" to 0, "class" to "upload-img-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(uniAi).imgList, fun(img, imgIndex, __index, _cached): Any {
                                return _cE("view", _uM("key" to img.name, "class" to "upload-img-item"), _uA(
                                    _cE("image", _uM("class" to "img", "src" to img.path, "mode" to "aspectFill", "onClick" to fun() {
                                        // Builds the path list fresh on each tap, so the preview
                                        // shows every pending image. With paths p0, p1 and p2,
                                        // tapping p1 passes current 1.
                                        previewImg(unref(uniAi).imgList.map(fun(item: ImgItem): String {
                                            return item.path
                                        }
                                        ), imgIndex)
                                    }
                                    ), null, 8, _uA(
                                        "src",
                                        "onClick"
                                    )),
                                    if (img.uploadPercent < 100) {
                                        // The label shows only while uploadPercent is below 100.
                                        // For example, 42 shows "42%" and 100 hides the label.
                                        _cE("text", _uM("key" to 0, "class" to "percent"), _tD(img.uploadPercent.toString(10) + "%"), 1)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cV(_component_uni_icons, _uM("class" to "remove-btn", "type" to "clear", "size" to "18", "color" to "#999", "onClick" to fun() {
                                        // Removes by position in the shared store, using the index
                                        // from the most recent render.
                                        removeImg(imgIndex)
                                    }
                                    ), null, 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            }
                            ), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "input-box"), _uA(
                        _cE("textarea", _uM("class" to "input", "value" to unref(chatInputContent), "placeholder" to "有什么问题尽管问我", "auto-height" to true, "maxlength" to -1, "onInput" to onInput), null, 40, _uA(
                            "value"
                        )),
                        _cV(unref(GenUniModulesUniAiXComponentsInputToolBarClass))
                    )),
                    if (isTrue(__props.showMenu)) {
                        // The mask is absolutely positioned with all sides at 0, so it covers the
                        // whole panel while the menu is open and turns any tap into closeMenu.
                        _cE("view", _uM("key" to 1, "class" to "menu-mask", "onClick" to closeMenu))
                    } else {
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        /**
         * 填入示例问题
         */
        @JvmStatic
        fun `setup$lambda$52$gen_markQA_fn`(isDemo: Ref<Boolean>, chatInputContent: Ref<String>) {
            // Hides the demo question, then fills the input. The text reaches the current chat's
            // draft through the chatInputContent watcher; nothing is sent here.
            isDemo.value = false
            chatInputContent.value = "请用 Markdown 介绍一下你自己：包含标题、列表、表格和一段代码示例"
        }
        @JvmStatic
        fun `setup$lambda$52$gen_previewImage_fn`(urls: UTSArray<String>, index: Number) {
            // index is the starting position within urls.
            previewImage(PreviewImageOptions(current = index, urls = urls))
        }
        @JvmStatic
        fun `setup$lambda$52$gen_removeImg_fn`(index: Number) {
            // splice(index, 1) removes exactly one entry at that position.
            uniAi.imgList.splice(index, 1)
        }
        /**
         * 滚动到最后一条消息；用户上翻后（autoToLastMsg 为 false）不滚动
         */
        @JvmStatic
        fun `setup$lambda$52$gen_scrollToLastMsg_fn`(autoToLastMsg: kotlin.jvm.internal.Ref.BooleanRef, scrollIntoView: Ref<String>, scrollWithAnimation: Ref<Boolean>, scrollInBottom: Ref<Boolean>, withAnimation: Boolean) {
            if (!autoToLastMsg.element) {
                return
            }
            scrollWithAnimation.value = withAnimation
            // 先清空再设置，同一个 id 也能再次触发滚动
            scrollIntoView.value = ""
            // nextTick lets the empty value render first. Setting "last-msg" in the same tick
            // would look unchanged to the scroll-view, and it would not scroll.
            nextTick(fun() {
                scrollIntoView.value = "last-msg"
                // Marks the list as at the bottom as soon as the jump is requested, without
                // waiting for a scroll event.
                scrollInBottom.value = true
            }
            )
        }
        /**
         * 菜单开合动画进行中，300ms 后结束
         */
        @JvmStatic
        fun `setup$lambda$52$gen_setMenuIsChangeIng_fn`(menuIsChangeIngT: kotlin.jvm.internal.Ref.ObjectRef<Number?>, menuIsChangeIng: Ref<Boolean>) {
            // The flag is set at once and the timer is restarted, so a burst of translateX changes
            // keeps it true until 300 ms after the last change. For example, changes at 0, 100 and
            // 250 ms clear the flag at 550 ms.
            menuIsChangeIng.value = true
            if (menuIsChangeIngT.element != null) {
                clearTimeout(menuIsChangeIngT.element!!)
            }
            menuIsChangeIngT.element = setTimeout(fun() {
                menuIsChangeIng.value = false
                menuIsChangeIngT.element = null
            }
            , 300)
        }
        /**
         * 手指按下时标记滚动区被触摸，松开 300ms 后清除
         */
        @JvmStatic
        fun `setup$lambda$52$gen_setTouchState_fn`(touchClearTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, scrollTouch: Ref<Boolean>, touching: Boolean) {
            // Any pending clear is cancelled first, so a new touch within 300 ms of lifting keeps
            // scrollTouch true with no gap.
            if (touchClearTimer.element != null) {
                clearTimeout(touchClearTimer.element!!)
                touchClearTimer.element = null
            }
            if (touching) {
                scrollTouch.value = true
                return
            }
            // Lifting the finger leaves scrollTouch true for 300 ms more. This covers inertia
            // scrolling, which onScroll then still treats as user scrolling.
            touchClearTimer.element = setTimeout(fun() {
                scrollTouch.value = false
                touchClearTimer.element = null
            }
            , 300)
        }
        /**
         * Component name, matching the root class and the style selectors.
         */
        var name = "uni-ai-chat"
        /**
         * Normalised once, on first access, from the table in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keyed by class, then by ancestor selector, so for example title applies only
                // under .uni-ai-chat .header. Numeric lengths are unitless, and the root is 750
                // wide.
                return _uM("uni-ai-chat" to _pS(_uM("width" to 750, "height" to "100%", "flexDirection" to "column", "backgroundColor" to "var(--bg-primary)")), "header" to _uM(".uni-ai-chat " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 44, "paddingLeft" to 12, "paddingRight" to 12)), "title" to _uM(".uni-ai-chat .header " to _uM("flex" to 1, "textAlign" to "center", "fontSize" to 16, "color" to "var(--text-primary)", "lines" to 1, "textOverflow" to "ellipsis")), "msg-list" to _uM(".uni-ai-chat " to _uM("flex" to 1, "paddingLeft" to 12, "paddingRight" to 12)), "welcome" to _uM(".uni-ai-chat " to _uM("alignItems" to "center", "paddingTop" to 80)), "logo" to _uM(".uni-ai-chat .welcome " to _uM("width" to 60, "height" to 60)), "welcome-title" to _uM(".uni-ai-chat .welcome " to _uM("marginTop" to 12, "fontSize" to 18, "color" to "var(--text-primary)")), "welcome-text" to _uM(".uni-ai-chat .welcome " to _uM("marginTop" to 6, "fontSize" to 14, "color" to "var(--text-secondary)")), "demo-question" to _uM(".uni-ai-chat .welcome " to _uM("marginTop" to 20, "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "borderRadius" to 16, "fontSize" to 14, "color" to "var(--accent-primary)", "backgroundColor" to "var(--bg-secondary)")), "user-msg" to _uM(".uni-ai-chat " to _uM("alignItems" to "flex-end", "marginTop" to 12, "marginBottom" to 12)), "body" to _uM(".uni-ai-chat .user-msg " to _uM("maxWidth" to "80%", "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderRadius" to 12, "fontSize" to 15, "color" to "#ffffff", "backgroundColor" to "var(--accent-primary)")), "img-list" to _uM(".uni-ai-chat .user-msg " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "flex-end", "marginBottom" to 6)), "img" to _uM(".uni-ai-chat " to _uM("width" to 80, "height" to 80, "marginLeft" to 6, "borderRadius" to 6)), "last-msg" to _uM(".uni-ai-chat " to _uM("height" to 20)), "upload-img-list" to _uM(".uni-ai-chat " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingLeft" to 12, "paddingRight" to 12)), "upload-img-item" to _uM(".uni-ai-chat " to _uM("position" to "relative", "marginRight" to 6)), "percent" to _uM(".uni-ai-chat .upload-img-item " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 30, "textAlign" to "center", "fontSize" to 12, "color" to "#ffffff")), "remove-btn" to _uM(".uni-ai-chat .upload-img-item " to _uM("position" to "absolute", "top" to -6, "right" to -6)), "input-box" to _uM(".uni-ai-chat " to _uM("paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "var(--border-secondary)")), "input" to _uM(".uni-ai-chat .input-box " to _uM("width" to "100%", "minHeight" to 40, "maxHeight" to 120, "fontSize" to 15, "color" to "var(--text-primary)")), "menu-mask" to _uM(".uni-ai-chat " to _uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events through which this panel asks the parent to change showMenu.
         */
        var emits: Map<String, Any?> = _uM("changeMenu" to null, "closeMenu" to null)
        /**
         * Defaults give a closed menu and an offset of -260 until the parent passes values.
         */
        var props = _nP(_uM("showMenu" to _uM("type" to "Boolean", "default" to false), "translateX" to _uM("type" to "Number", "default" to -260)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showMenu",
            "translateX"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component factory that parents use to mount this panel.
 */
val GenUniModulesUniAiXComponentsUniAiChatClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiChat::class.java)
