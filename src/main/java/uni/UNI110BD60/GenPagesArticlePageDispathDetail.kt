/*
 * A uni-app x page that shows one dispatch record: on mount it reads "dispathId" from the router
 * params, fetches the record with dispatchesinfo, and stores the parsed dispathData in a ref that
 * the render closure reads. The render closure shows date, title, content and a comment section
 * when the record has a truthy id, and an empty state otherwise. A share menu is layered on top
 * while shareVisible is true. The comment section and the share menu report back through
 * handlefatherClick and handleInteractionChange, which change shareVisible and the like and
 * bookmark flags. Lifecycle hooks set up in the constructor forward the scroll position, refresh
 * the title and emit page events.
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesArticlePageDispathDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Every scroll event passes its scrollTop to scroller.emit, so any listener on scroller
        // follows this page's offset.
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
        // updateTitle runs on every show and also through the locale watch set up in onLoad, so
        // the title is refreshed in both cases.
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
            // The watch is registered inside onLoad, so the locale watch exists only once the page
            // has loaded.
            watch(locale, fun(){
                updateTitle()
            }
            )
            uni__emit("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesArticlePageDispathDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticlePageDispathDetail
            val _cache = __ins.renderCache
            val ui = useUi()
            val isHidden = ref(false)
            val shareVisible = ref(false)
            val isset3 = ref(false)
            // getDetail replaces the whole value instead of changing single fields, so one fetch
            // triggers a full re-render of every bound field.
            val dispathInfo = ref(dispathData())
            // This stays 0 when the router gives no params, and getDetail is still called with
            // that 0.
            val articleId = ref<Number>(0)
            val commentContent = ref("")
            val showInput = ref(false)
            // Empty string and null both give "" without calling formatTime; for example, a
            // created_at of "" renders a blank date.
            fun formatTimeWrapper(timestamp: Any?, format: String): String {
                if (timestamp == "" || timestamp == null) return ""
                return formatTime(timestamp, format)
            }
            // This is wired both as the comment section's onChildClick and as the share menu's
            // onClose, so true opens the menu and false closes it.
            fun genHandlefatherClickFn(value: Boolean) {
                shareVisible.value = value
            }
            val handlefatherClick = ::genHandlefatherClickFn
            // Only "like" and "bookmark" are handled; any other type changes nothing. Writing the
            // flags in place updates the is_liked and is_bookmarked props that are passed back to
            // the comment section.
            fun genHandleInteractionChangeFn(type: String, value: Boolean) {
                if (type == "like") {
                    dispathInfo.value.is_liked = value
                } else if (type == "bookmark") {
                    dispathInfo.value.is_bookmarked = value
                }
            }
            val handleInteractionChange = ::genHandleInteractionChangeFn
            // Recomputed whenever the title or content in dispathInfo changes, and passed to the
            // share menu as shareMessage.
            val shareData = computed(fun(): ArticleData {
                return ArticleData(title = dispathInfo.value.title, content = dispathInfo.value.content)
            })
            // The loading indicator shown in onMounted is hidden on both the success and the
            // failure path, so each fetch closes the indicator it was started with.
            val getDetail = fun() {
                dispatchesinfo(articleId.value, UTSJSONObject()).then(fun(res: Any?) {
                    // The response is turned into a JSON string and parsed again into the typed
                    // dispathData. A result that is not a UTSJSONObject fails the cast inside the
                    // then callback.
                    val json = (res as UTSJSONObject).toJSONObject().toJSONString()
                    dispathInfo.value = JSON.parse<dispathData>(json)!!
                    ui.hideLoading()
                }).`catch`(fun(err: Any?) {
                    ui.hideLoading()
                    // The error is treated as a Response and its message is shown in a toast.
                    ui.showToast(ClToastOptions(message = (err as Response).message!!))
                })
            }
            // The loader is shown before getDetail starts, so the hideLoading calls in getDetail
            // always follow a matching show.
            onMounted(fun() {
                val params = router.params()
                ui.showLoading("\u52a0\u8f7d\u4e2d")
                // The id is only read when params is not null; otherwise articleId keeps its
                // earlier value.
                if (!isNull(params)) {
                    articleId.value = params.get("dispathId") as Number
                }
                getDetail()
            })
            // Render closure: the components are resolved on each render, and the tree is built
            // from the current values of dispathInfo, shareVisible and articleId.
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // The cl-page default slot holds one full-height column: a fixed transparent top
                // bar, then the detail or the empty state, then the optional share menu.
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "back-icon" to "icon-fanhui", "pt" to object : UTSJSONObject() {
                                var className = "bg-transparent"
                            })),
                            if (isTrue(dispathInfo.value.id)) {
                                // Holds the header row, the text block and the comment section.
                                // The comment section gets category "dispatch", the record id and
                                // both flags, and sends changes back through
                                // handleInteractionChange.
                                _cE("view", _uM("key" to 0, "class" to "px-5 flex-1"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row items-center justify-between mb-2"), _uA(
                                        _cV(_component_cl_image, _uM("src" to "/static/image/dispath.png", "width" to 75, "height" to 21)),
                                        _cV(_component_cl_text, _uM("color" to "#737373", "pt" to object : UTSJSONObject() {
                                            var className = "text-sm"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The creation time is shown in YYYY-MM-DD form, or as
                                            // nothing when it is empty or null.
                                            return _uA(_tD(formatTimeWrapper(dispathInfo.value?.created_at, "YYYY-MM-DD")))
                                        }), "_" to 1))
                                    )),
                                    _cE("view", null, _uA(
                                        _cV(_component_cl_text, _uM("color" to "#2B2B2B", "pt" to object : UTSJSONObject() {
                                            var className = "text-lg font-bold mb-3"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(_tD(dispathInfo.value?.title))
                                        }), "_" to 1)),
                                        _cV(_component_cl_text, _uM("color" to "#5D5D5D", "pt" to object : UTSJSONObject() {
                                            var className = "text-md"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(_tD(dispathInfo.value?.content))
                                        }), "_" to 1)),
                                        _cE("view", _uM("class" to "border pt-4"), _uA(
                                            _cV(_component_cl_text, _uM("color" to "#AFAFAF", "pt" to object : UTSJSONObject() {
                                                var className = "text-xs"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA("\u98ce\u9669\u63d0\u793a\uff1a\u6587\u7ae0\u5185\u5bb9\u4ec5\u4f9b\u53c2\u8003\uff0c\u4e0d\u6784\u6210\u6295\u8d44\u5efa\u8bae\uff0c\u4e14\u4e0e\u793a\u4f8b\u8d44\u8baf\u7acb\u573a\u65e0\u5173\uff0c\u6295\u8d44\u51b3\u7b56\u9700\u5efa\u7acb\u5728\u601d\u60f3\u4e4b\u4e0a\u3002")
                                            }), "_" to 1))
                                        ))
                                    )),
                                    _cV(unref(GenComponentsCommentSectionClass), _uM("category" to "dispatch", "id" to dispathInfo.value.id, "is_liked" to dispathInfo.value.is_liked, "is_bookmarked" to dispathInfo.value.is_bookmarked, "onChildClick" to handlefatherClick, "onInteractionChange" to handleInteractionChange), null, 8, _uA("id", "is_liked", "is_bookmarked"))
                                ))
                            } else {
                                // Shown whenever isTrue(dispathInfo.value.id) is false, which
                                // includes the case where the fetch failed and the value was never
                                // replaced.
                                _cE("view", _uM("key" to 1, "class" to "content px-4 pb-10"), _uA(
                                    _cV(_component_cl_empty, _uM("text" to "\u6682\u65e0\u6570\u636e"))
                                ))
                            },
                            if (isTrue(shareVisible.value)) {
                                // Patch flag 8 with the listed names marks shareMessage, articleId
                                // and sharevisible as the props that are compared again on update;
                                // hasImage and sharetype are fixed.
                                _cV(unref(GenComponentsShareMenuClass), _uM("key" to 2, "shareMessage" to shareData.value, "articleId" to articleId.value, "hasImage" to false, "sharetype" to "\u5feb\u8baf", "sharevisible" to shareVisible.value, "onClose" to handlefatherClick), null, 8, _uA("shareMessage", "articleId", "sharevisible"))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Built lazily on first access by merging this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class name to style map. "mask" has a base entry under "" and a variant under
                // ".on" that lowers the background opacity.
                return _uM("article-Ai" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #6779E2, #7352AC)", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "ai-img" to _pS(_uM("width" to "85rpx", "height" to "85rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#727FE1", "borderRightColor" to "#727FE1", "borderBottomColor" to "#727FE1", "borderLeftColor" to "#727FE1")), "img-box" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#AAB1ED", "borderRightColor" to "#AAB1ED", "borderBottomColor" to "#AAB1ED", "borderLeftColor" to "#AAB1ED", "backgroundColor" to "#8692E5")), "borderBottom" to _pS(_uM("borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#727FE1")), "aiItem" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #7883DF, #8067B9)")), "aiItemoption" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #6370D3, #6C50A6)")), "rich-text-content" to _pS(_uM("width" to "100%", "textAlign" to "left", "color" to "#434343", "fontSize" to "28rpx", "lineHeight" to 1.8, "paddingBottom" to "40rpx")), "footer-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%", "boxSizing" to "border-box", "position" to "fixed", "left" to "0rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx", "zIndex" to 1000)), "input-section" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "20rpx")), "actions-section" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "120rpx")), "action-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "mask" to _uM("" to _uM("width" to "100%", "height" to "100%", "position" to "fixed", "top" to 0, "left" to 0, "zIndex" to 999, "backgroundColor" to "rgba(50,50,50,0.7)", "overflow" to "hidden"), ".on" to _uM("backgroundColor" to "rgba(50,50,50,0.3)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so the page takes its input only from router params.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component definition built from this page class, used where the page is registered.
 */
val GenPagesArticlePageDispathDetailClass = CreateVueComponent(GenPagesArticlePageDispathDetail::class.java)
