/*
 * Builds the AI module's main chat page: a sliding container that holds a menu component and a
 * chat component, plus a hidden web-view. One offset ref drives the slide. The touch handlers
 * write it while dragging, and handleToggle snaps it to 0 (open) or -260 (closed). The render
 * function feeds it into the container's inline transform and into the chat component's props.
 * Page hooks emit page events, read load options to choose a conversation, mode or prompt, and on
 * unload remove an empty current chat, while the mounted web-view's context and messages go to
 * default__27.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.extapi.`$emit` as uniEmit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.uniCmark.initCmark
import uts.sdk.modules.uniCmark.md2json

/**
 * Page class. Its constructor registers hooks that refresh the title and emit page.* events, while
 * the companion's setup builds the reactive state, more hooks and the render function.
 */
open class GenUniModulesUniAiXPagesIndexIndex : io.dcloud.uniapp.framework.Page {
    /**
     * The hooks registered here run alongside those registered inside setup. Both register onLoad,
     * so each load runs the locale watcher setup here as well as the parameter handling in setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }
        , __ins as GenericComponentInstance)
        onPageShow(fun(){
            updateTitle()
            uniEmit("page.onShow", null)
        }
        , __ins as GenericComponentInstance)
        onLoad(fun(_: OnLoadOptions?){
            // The watcher is created on load and refreshes the title whenever locale changes, so a
            // language switch is reflected while the page stays open.
            watch(locale, fun(){
                updateTitle()
            }
            )
            uniEmit("page.onLoad", null)
        }
        , __ins as GenericComponentInstance)
        onPageHide(fun(){
            uniEmit("page.onHide", null)
        }
        , __ins as GenericComponentInstance)
    }
    companion object {
        /**
         * Runs once per page instance. The refs below live in this closure and are shared by the
         * touch handlers, lifecycle hooks and the returned render function, so the slide state
         * belongs to each page rather than being global.
         */
        @JvmStatic
        var setup = fun(__props: GenUniModulesUniAiXPagesIndexIndex): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenUniModulesUniAiXPagesIndexIndex
            val _cache = _instance.renderCache
            var markdownText: String = "| 姓名 | 年龄 | 职业 |\n|------|------|------|\n| 王五 | 20 | 程序员 |\n"
            // initCmark is awaited before md2json runs. A failure in either step is caught and
            // only logged, so the page keeps working if markdown support cannot start.
            val init = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        await(initCmark())
                        md2json(markdownText)
                    }
                     catch (e: Throwable) {
                        console.error("解析失败:", e)
                    }
                })
            }
            // A zero delay defers initialisation until after setup has returned, instead of
            // running it while the component is still being created.
            setTimeout(fun(){
                init()
            }
            , 0)
            // 触摸起始位置
            var pageX = ref<Number>(0)
            // Horizontal page offset in px. -260 hides the 260 px menu, 0 shows it fully, and
            // every handler below keeps the value within that range.
            var ins = ref<Number>(-260)
            // 滑动中标记，滑动时不响应收起菜单
            var disableSelection = ref(false)
            // 允许滑动
            var allowSlide = ref(false)
            // 展开状态
            var toggle = ref(false)
            // Sets both refs together, so toggle and ins agree after every tap and every released
            // drag.
            val handleToggle = fun(newToggle: Boolean){
                toggle.value = newToggle
                ins.value = if (newToggle) 0 else -260
            }
            val handleChangeMenu = fun(){
                handleToggle(!toggle.value)
            }
            /**
             * ==================================
             *           TouchEvent
             * ==================================
             */
            var handleTouchstart = fun(evt: UniTouchEvent){
                // Only the first touch point is recorded, and later moves are measured against it.
                pageX.value = evt.touches[0].pageX
                allowSlide.value = true
            }
            // Example with the menu closed: a touch at pageX 50 that moves to 150 gives 100,
            // shifted to -160, which lies inside [-260, 0] and becomes ins. With the menu open, a
            // move of 300 px to the left gives -300, which is clamped to -260.
            val handleTouchmove = fun(evt: UniTouchEvent){
                // 需要滑动开启状态
                if (allowSlide.value == true) {
                    disableSelection.value = true
                    // 收起状态下以菜单宽度的相反数为起点
                    var offsetX: Number = minus(evt.touches[0].pageX, pageX.value)
                    if (toggle.value == false) {
                        offsetX = plus(-260, offsetX)
                    }
                    // 滑动距离大于 0
                    if (offsetX > 0) {
                        offsetX = 0
                    }
                    // 滑动距离小于最小距离，不允许滑动
                    if (offsetX < -260) {
                        offsetX = -260
                    }
                    ins.value = offsetX
                }
            }
            // Also bound to touchcancel, so an interrupted drag still snaps. Example: released at
            // ins -110, which is above the -130 midpoint, the menu opens and ins jumps to 0;
            // released at -160 it closes back to -260. disableSelection is cleared only on the
            // next tick, so a close request raised by the same gesture still sees the drag flag.
            val handleTouchend = fun(){
                // 下一帧重置滑动中标记
                nextTick(fun(){
                    disableSelection.value = false
                }
                )
                if (allowSlide.value == true) {
                    allowSlide.value = false
                    // 松手后位移超过一半则展开，否则收起
                    if (ins.value > -130) {
                        handleToggle(true)
                    } else {
                        handleToggle(false)
                    }
                }
            }
            // 未在滑动时收起菜单
            val handleCloseMenu = fun(){
                // Ignored while disableSelection is set, so the end of a drag cannot at once undo
                // the snap chosen by handleTouchend.
                if (disableSelection.value == false) {
                    handleToggle(false)
                }
            }
            // web-view 消息处理
            val onWebMsg = fun(event: UniWebViewMessageEvent){
                // Every message posted by the proxy web-view is passed on unchanged to
                // default__27.
                default__27.onWebMsg(event)
            }
            // Old state from earlier visits is cleared first. The load options are then applied in
            // order: conversation_id, mode, prompt.
            onLoad(fun(options: OnLoadOptions?){
                // 清空旧的AI模式
                clearAiMode()
                uniAi.cleanupEmptyChats()
                uniAi.cleanupAllTitles()
                // 处理页面跳转参数（支持conversation_id、mode、prompt等）
                if (options != null) {
                    // 处理会话ID参数（加载指定对话）
                    if (options.get("conversation_id") != null) {
                        val conversationId = options.get("conversation_id") as String
                        console.log("从URL参数加载对话:", conversationId)
                        // 验证对话ID是否存在
                        val targetChat = uniAi.chat.datas.find(fun(item: ChatItem): Boolean {
                            return item.id == conversationId
                        }
                        )
                        if (targetChat != null) {
                            uniAi.chat.activeId = conversationId
                            console.log("已切换到对话:", conversationId)
                        } else {
                            console.log("本地不存在该对话，将显示当前对话")
                        }
                    }
                    // 处理AI模式参数
                    if (options.get("mode") != null) {
                        val mode = options.get("mode") as String
                        console.log("从URL参数加载模式:", mode)
                        // 验证模式是否有效（translate/dispatch/broadcast/press）
                        val validModes = _uA(
                            "translate",
                            "dispatch",
                            "broadcast",
                            "press"
                        )
                        // Any mode other than these four is ignored with no log.
                        if (validModes.includes(mode)) {
                            setAiMode(mode)
                            console.log("已设置AI模式:", mode)
                            // 创建新对话
                            setTimeout(fun(){
                                uniAi.addChat(false)
                                console.log("已创建新对话用于模式:", mode)
                            }
                            , 300)
                        }
                    }
                    // 处理AI提示词参数
                    if (options.get("prompt") != null) {
                        val prompt = decodeURIComponent(options.get("prompt") as String)
                        console.log("从URL参数加载提示词:", prompt)
                        // Two timers run in sequence. A chat is added at 300 ms, and 200 ms later
                        // the decoded prompt is written into the input of whichever chat is
                        // current at that moment.
                        setTimeout(fun(){
                            // 创建新对话并设置提示词
                            uniAi.addChat(false)
                            setTimeout(fun(){
                                if (uniAi.currentChat != null) {
                                    if (prompt != null) {
                                        uniAi.currentChat!!.inputContent = prompt
                                    }
                                    console.log("已设置提示词到输入框")
                                }
                            }
                            , 200)
                        }
                        , 300)
                    }
                }
            }
            )
            onMounted(fun(){
                // The id proxy-web matches the web-view element built by the render function,
                // which exists only once mounted. The !! throws if no context is returned.
                val webview = createWebviewContext("proxy-web", null) // 获取 proxy-web 的 webview 上下文
                default__27.init(webview!!)
            }
            )
            onUnload(fun(){
                // 页面卸载时清空AI模式
                clearAiMode()
                // 清理空会话创建的对话（页面卸载时删除无消息的对话，至少保留一个对话）
                if (uniAi.currentChat != null && numberEquals(uniAi.currentChat!!.msgList.length, 0)) {
                    val emptyChat = uniAi.currentChat!!
                    console.log("清理空对话:", emptyChat.id)
                    if (uniAi.chat.datas.length > 1) {
                        uniAi.deleteChat(emptyChat.id)
                    }
                }
            }
            )
            // Re-run on reactive changes. The container's class adds showMenu while toggle is set,
            // plus a ui-theme-* class from uiTheme, and its inline transform repeats ins, so the
            // page follows the finger pixel by pixel while dragging. The trailing numbers are Vue
            // patch hints, and the chat component's list names show-menu and translate-x as its
            // changing props.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        "uni-ai-page",
                        _uA(
                            if (unref(toggle)) {
                                "showMenu"
                            } else {
                                ""
                            },
                            "ui-theme-" + unref(uiTheme)
                        )
                    )), "ref" to "uni-ai-page", "style" to _nS(_uM("transform" to "translateX(" + unref(ins).toString(10) + "px)")), "onTouchstart" to handleTouchstart, "onTouchmove" to handleTouchmove, "onTouchend" to handleTouchend, "onTouchcancel" to handleTouchend), _uA(
                        _cV(unref(GenUniModulesUniAiXComponentsUniAiMenuClass), _uM("onCloseMenu" to handleCloseMenu)),
                        _cV(unref(GenUniModulesUniAiXComponentsUniAiChatClass), _uM("show-menu" to unref(toggle), "translate-x" to unref(ins), "onChangeMenu" to handleChangeMenu, "onCloseMenu" to handleCloseMenu), null, 8, _uA(
                            "show-menu",
                            "translate-x"
                        ))
                    ), 38),
                    _cE("web-view", _uM("class" to "proxy-web", "id" to "proxy-web", "src" to "/uni_modules/uni-ai-x/static/proxy-web/proxy-web.html", "onMessage" to onWebMsg), null, 32)
                ), 64)
            }
        }
        /**
         * Merges this page's styles0 with the app-wide GenApp.styles once, on first access.
         */
        @JvmStatic
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The theme classes define the CSS variables that var(...) lookups read.
                // uni-ai-page starts at translateX(-260px), which matches the closed offset, and
                // .showMenu overrides it to 0; the 0.3 s transform transition animates each snap.
                // The proxy web-view is fixed at top -1100 with height 400, so it sits entirely
                // above the visible area.
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f8f9fc", "--bg-tertiary" to "#eef1f7", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#d4dbe8", "--border-secondary" to "#e8ecf3", "--border-color" to "#dde3ed", "--accent-primary" to "#00098A", "--accent-secondary" to "#1a1a9a", "--accent-color" to "#00098A", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 9, 138, 0.15)", "--shadow-color" to "rgba(0,9,138,0.08)")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#0d1117", "--bg-secondary" to "#161b22", "--bg-tertiary" to "#21262d", "--text-primary" to "#f0f6fc", "--text-secondary" to "#c9d1d9", "--text-tertiary" to "#8b949e", "--text-disabled" to "#484f58", "--border-primary" to "#30363d", "--border-secondary" to "#21262d", "--border-color" to "#30363d", "--accent-primary" to "#4a7cff", "--accent-secondary" to "#6b94ff", "--accent-color" to "#4a7cff", "--error" to "#f85149", "--warning" to "#d29922", "--success" to "#3fb950", "--shadow" to "rgba(0, 0, 0, 0.4)", "--shadow-color" to "rgba(0,0,0,0.4)")), "web-view" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "uni-ai-page" to _uM("" to _uM("position" to "fixed", "transform" to "translateX(-260px)", "height" to "100%", "flexDirection" to "row", "backgroundColor" to "var(--bg-primary)", "transitionProperty" to "transform", "transitionDuration" to "0.3s"), ".showMenu" to _uM("!transform" to "translateX(0)")), "uni-table" to _uM(".uni-ai-page .uni-ai-msg-table " to _uM("!backgroundColor" to "var(--uni-table-bg-color)")), "uni-table-th" to _uM(".uni-ai-page .uni-ai-msg-table " to _uM("!borderTopWidth" to 1, "!borderRightWidth" to 1, "!borderBottomWidth" to 1, "!borderLeftWidth" to 1, "!borderTopStyle" to "solid", "!borderRightStyle" to "solid", "!borderBottomStyle" to "solid", "!borderLeftStyle" to "solid", "!borderTopColor" to "var(--uni-table-border-color)", "!borderRightColor" to "var(--uni-table-border-color)", "!borderBottomColor" to "var(--uni-table-border-color)", "!borderLeftColor" to "var(--uni-table-border-color)")), "uni-table-td" to _uM(".uni-ai-page .uni-ai-msg-table " to _uM("!borderTopWidth" to 1, "!borderRightWidth" to 1, "!borderBottomWidth" to 1, "!borderLeftWidth" to 1, "!borderTopStyle" to "solid", "!borderRightStyle" to "solid", "!borderBottomStyle" to "solid", "!borderLeftStyle" to "solid", "!borderTopColor" to "var(--uni-table-border-color)", "!borderRightColor" to "var(--uni-table-border-color)", "!borderBottomColor" to "var(--uni-table-border-color)", "!borderLeftColor" to "var(--uni-table-border-color)")), "table--border" to _uM(".uni-ai-page .uni-ai-msg-table " to _uM("!borderTopWidth" to 1, "!borderRightWidth" to 1, "!borderBottomWidth" to 1, "!borderLeftWidth" to 1, "!borderTopStyle" to "solid", "!borderRightStyle" to "solid", "!borderBottomStyle" to "solid", "!borderLeftStyle" to "solid", "!borderTopColor" to "var(--uni-table-border-color)", "!borderRightColor" to "var(--uni-table-border-color)", "!borderBottomColor" to "var(--uni-table-border-color)", "!borderLeftColor" to "var(--uni-table-border-color)")), "uni-table-text" to _uM(".uni-ai-page .uni-ai-msg-table " to _uM("!color" to "var(--uni-table-color)")), "proxy-web" to _pS(_uM("position" to "fixed", "top" to -1100, "right" to 0, "width" to "100%", "height" to 400, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF0000", "borderRightColor" to "#FF0000", "borderBottomColor" to "#FF0000", "borderLeftColor" to "#FF0000", "zIndex" to 100)), "@TRANSITION" to _uM("uni-ai-page" to _uM("property" to "transform", "duration" to "0.3s")))
            }
        /**
         * Component option metadata: no props, emits, injections or registered child components
         * are declared.
         */
        @JvmStatic
        var inheritAttrs = true
        @JvmStatic
        var inject: Map<String, Map<String, Any?>> = _uM()
        @JvmStatic
        var emits: Map<String, Any?> = _uM()
        @JvmStatic
        var props = _nP(_uM())
        @JvmStatic
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        @JvmStatic
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps the page class in CreateVueComponent so other code can refer to it as a component.
 */
val GenUniModulesUniAiXPagesIndexIndexClass = CreateVueComponent(GenUniModulesUniAiXPagesIndexIndex::class.java)
