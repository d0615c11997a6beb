/*
 * Renders an article's comment section: a comment count or title, the list of comments with
 * avatar, nickname, text and time, a footer with reply, share, like and bookmark actions, and a
 * bottom popup for writing a reply. The setup function holds per-instance reactive state in
 * closures and returns the render function that reads it. Comments are fetched when the component
 * mounts and fetched again after each successful submit. Like and bookmark use optimistic toggles:
 * the icon flips at once, the parent hears of the change through an event, and both are rolled
 * back if the awaited call throws.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Component class whose four props are read through the inherited `$props` map; all behaviour
 * lives in the companion's setup closure.
 */
open class GenComponentsCommentSection : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Property delegation reads the current prop value on each access, so setup closures always
     * see what the parent last passed.
     */
    open var category: String by `$props`
    open var id: Number by `$props`
    open var is_liked: Boolean by `$props`
    open var is_bookmarked: Boolean by `$props`

    companion object {
        /**
         * Runs once per component instance; every ref created here is private to that instance,
         * and the returned lambda is called again on each re-render.
         */
        var setup: (__props: GenComponentsCommentSection) -> Any = fun(__props: GenComponentsCommentSection): Any {
            // The non-null assertion assumes setup runs during component creation, the only time a
            // current instance exists; called elsewhere it throws.
            val `$ctx` = getCurrentInstance()!!
            val _ctx = `$ctx`.proxy as GenComponentsCommentSection
            val `$props` = __props
            // Local helper that forwards an event name and arguments to the instance's emit, so
            // handlers below can raise component events.
            fun `$emit`(event: String, vararg args: Any?) {
                `$ctx`.emit(event, *args)
            }
            `$ctx`.renderCache
            val ui = useUi()
            val commentList = ref<UTSArray<CommentItem>>(_uA())
            val replyVisible = ref(false)
            // Seeded from the prop only once; the watches below keep it in step when the parent
            // changes the prop later.
            val liked = ref(`$props`.is_liked)
            val bookmarked = ref(`$props`.is_bookmarked)
            val likePending = ref(false)
            val bookmarkPending = ref(false)
            // Only ever set to 0 here and in openReplyState.
            val keyboardHeight = ref<Number>(0)
            val replyKeyboardListenerAttached = ref(false)
            val commentContent = ref("")
            // Bound to the popup through the ref_key and ref pair in the render function; it stays
            // null until the popup has been mounted.
            val replyPopupRef = ref<GenUniModulesCoolUiComponentsClPopupClPopup?>(null)
            // When the parent passes a new is_liked, it replaces the local value, including any
            // optimistic flip made by clickActive.
            watch(fun(): Boolean {
                return `$props`.is_liked
            }, fun(value: Boolean){
                liked.value = value
            }
            )
            // Same synchronisation for the bookmark state.
            watch(fun(): Boolean {
                return `$props`.is_bookmarked
            }, fun(value: Boolean){
                bookmarked.value = value
            }
            )
            // Delegates to the companion helper, passing the refs themselves so the helper's
            // writes reach this instance's state.
            val openReply: () -> Unit = fun(){
                openReplyState(replyVisible, keyboardHeight)
            }
            // Fetches comments for the current category and id and rebuilds commentList; called on
            // mount and again after a comment is sent.
            val loadComments: () -> Unit = fun(){
                comments(object : UTSJSONObject() {
                    var commentable_type = `$props`.category
                    var commentable_id = `$props`.id
                }).then(fun(res: Any?){
                    // The response is serialised to a JSON string and parsed back, which gives a
                    // plain UTSJSONObject whose "data" key can be read with getArray.
                    val data = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!
                    val dataArray = data.getArray("data")
                    // When the response has no "data" array, commentList keeps whatever it held
                    // before.
                    if (dataArray != null) {
                        val list = UTSArray<CommentItem>()
                        var i: Number = 0
                        // Index is a Number, so the comparison and the increment use the UTS
                        // operator extensions imported above.
                        while (i < dataArray.length) {
                            val item = dataArray[i]
                            // Entries that are not JSON objects are skipped; for example, data of
                            // [object, 5, object] yields a list of two comments.
                            if (item is UTSJSONObject) {
                                val content = item["content"] as String
                                val created_at = item["created_at"] as String
                                val author = item["author"] as UTSJSONObject
                                val safeContent = content ?: ""
                                val safeCreatedAt = created_at ?: ""
                                // Author fields are cast straight to Number and String, and each
                                // comment keeps its content, author and created_at in that order.
                                list.push(CommentItem(safeContent, ArticleAuthor(id = author["id"] as Number, avatar = author["avatar"] as String, nickname = author["nickname"] as String), safeCreatedAt))
                            }
                            i++
                        }
                        // The finished list replaces the old one in a single assignment, so the
                        // render function sees one change instead of one per push.
                        commentList.value = list
                    }
                }).`catch`(fun(err: Any?){
                    console.log(err)
                    ui.hideLoading()
                    ui.showToast(ClToastOptions(message = (err as Response).message!!))
                }
                )
            }
            // Sends commentContent for the current category and id, then reloads the list on
            // success.
            val submitComment: () -> Unit = fun(){
                // Content that is empty after trimming, such as "   ", shows a toast and returns
                // before any loading indicator or request.
                if (isNull(commentContent.value) || commentContent.value.trim() == "") {
                    ui.showToast(ClToastOptions(message = "请输入评论内容"))
                    return
                }
                // The loading indicator is shown and the popup closed before the request, so the
                // user cannot press send again while it is in flight.
                ui.showLoading("发送中...")
                replyVisible.value = false
                clickcomments(object : UTSJSONObject() {
                    var commentable_type = `$props`.category
                    var commentable_id = `$props`.id
                    var content = commentContent.value
                }).then(fun(res: Any?){
                    ui.hideLoading()
                    // The draft is cleared only on success; on failure the catch branch leaves
                    // commentContent as typed, so reopening the popup shows the same text.
                    commentContent.value = ""
                    hideKeyboard(null)
                    ui.showToast(ClToastOptions(message = "评论成功"))
                    // Reloads the whole list instead of inserting the new comment locally.
                    loadComments()
                    replyVisible.value = false
                }).`catch`(fun(err: Any?){
                    ui.hideLoading()
                    hideKeyboard(null)
                    ui.showToast(ClToastOptions(message = (err as Response).message!!))
                    replyVisible.value = false
                }
                )
            }
            // Raises "child-click" with true and leaves any sharing to the parent.
            val onShare: () -> Unit = fun(){
                `$emit`("child-click", true)
            }
            // Raises "interaction-change" with the action name and its new state, letting the
            // parent mirror like and bookmark changes.
            val emitInteractionChange = fun(type: String, active: Boolean){
                `$emit`("interaction-change", type, active)
            }
            // Optimistically toggles like or bookmark, awaits the matching call, and rolls back on
            // a thrown error; any type other than "like" takes the bookmark branch.
            val clickActive: (type: String) -> UTSPromise<Unit> = fun(type: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val activeType = type
                    if (activeType != "like") {
                        // bookmark
                        if (bookmarkPending.value) {
                            return@w
                        }
                        bookmarkPending.value = true
                        // Example: bookmarked false becomes true, "interaction-change" fires with
                        // ("bookmark", true), and toggleBookmark receives false, the state from
                        // before the flip.
                        val prevBookmark = bookmarked.value
                        val nextBookmark = !prevBookmark
                        bookmarked.value = nextBookmark
                        emitInteractionChange("bookmark", nextBookmark)
                        try {
                            await(toggleBookmark(`$props`.category, `$props`.id, prevBookmark))
                        }
                         catch (e: Throwable) {
                            // On a thrown error the icon and the parent are both put back to the
                            // old state, here ("bookmark", false).
                            bookmarked.value = prevBookmark
                            emitInteractionChange("bookmark", prevBookmark)
                        }
                         finally {
                            // Runs on success and on failure alike, so the action is never left
                            // locked.
                            bookmarkPending.value = false
                        }
                    }
                     else {
                        // like
                        if (likePending.value) {
                            return@w
                        }
                        likePending.value = true
                        val prevLiked = liked.value
                        val nextLiked = !prevLiked
                        liked.value = nextLiked
                        emitInteractionChange("like", nextLiked)
                        try {
                            // Like the bookmark branch, this passes the state from before the
                            // flip, plus a further true argument.
                            await(toggleLike(`$props`.category, `$props`.id, prevLiked, true))
                        }
                         catch (e: Throwable) {
                            liked.value = prevLiked
                            emitInteractionChange("like", prevLiked)
                        }
                         finally {
                            likePending.value = false
                        }
                    }
                })
            }
            // The first load waits until the component is mounted; until it finishes, commentList
            // is empty and the empty state is shown.
            onMounted(fun(){
                loadComments()
            }
            )
            // Render function; each reactive value read here, such as commentList, liked,
            // bookmarked, replyVisible and commentContent, makes it run again when that value
            // changes.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_avatar = resolveEasyComponent("cl-avatar", GenUniModulesCoolUiComponentsClAvatarClAvatarClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_footer = resolveEasyComponent("cl-footer", GenUniModulesCoolUiComponentsClFooterClFooterClass)
                val _component_cl_textarea = resolveEasyComponent("cl-textarea", GenUniModulesCoolUiComponentsClTextareaClTextareaClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                // A fragment root with three children: the comment area, the footer bar and the
                // reply popup.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "py-4"), _uA(
                        if (commentList.value.length > 0) {
                            // The two header branches carry different keys, 0 and 1, so the
                            // renderer replaces the node when switching instead of patching one
                            // into the other.
                            _cV(_component_cl_text, _uM("key" to 0, "pt" to object : UTSJSONObject() {
                                var className = "mb-4 text-sm"
                            }), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "共 " + _tD(commentList.value.length) + " 条评论"
                                    )
                                }
                                ),
                                "_" to 1
                            ))
                        } else {
                            _cV(_component_cl_text, _uM("key" to 1, "pt" to object : UTSJSONObject() {
                                var className = "mb-4 text-base"
                            }), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "评论"
                                    )
                                }
                                ),
                                "_" to 1
                            ))
                        },
                        _cE("view", _uM("class" to "list"), _uA(
                            if (commentList.value.length > 0) {
                                // Renders one row per comment, keyed by its list index; the rows
                                // are rebuilt whenever loadComments assigns a new list.
                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(commentList.value, fun(item: CommentItem, __key: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("view", _uM("class" to "flex-row mb-6", "key" to __key), _uA(
                                        _cV(_component_cl_avatar, _uM("size" to 34, "rounded" to "", "src" to item.author.avatar), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "ml-3 flex-1"), _uA(
                                            _cE("view", _uM("class" to "flex-row items-center mb-1"), _uA(
                                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                    var className = "text-sm"
                                                }, "color" to "info"), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(item.author.nickname)
                                                        )
                                                    }
                                                    ),
                                                    "_" to 2
                                                ), 1024)
                                            )),
                                            _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                var className = "mb-1"
                                            }), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(item.content)
                                                    )
                                                }
                                                ),
                                                "_" to 2
                                            ), 1024),
                                            _cE("view", _uM("class" to "flex-row items-center"), _uA(
                                                _cV(_component_cl_text, _uM("color" to "#737373", "pt" to object : UTSJSONObject() {
                                                    var className = "text-xs"
                                                }), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(formatTimeWrapper(item.created_at, "YYYY-MM-DD HH:mm"))
                                                        )
                                                    }
                                                    ),
                                                    "_" to 2
                                                ), 1024)
                                            ))
                                        ))
                                    ))
                                }
                                ), 128)
                            } else {
                                _cC("v-if", true)
                            },
                            if (numberEquals(commentList.value.length, 0)) {
                                _cV(_component_cl_empty, _uM("key" to 1, "fixed" to false, "text" to "暂无评论", "pt" to object : UTSJSONObject() {
                                    var className = "h--bracket-start-200px-bracket-end-"
                                }))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    _cV(_component_cl_footer, null, _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "flex flex-row h--bracket-start-68rpx-bracket-end-"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "flex-row items-center bg-surface-100 rounded-full px-3 py-2 mr-6 w--bracket-start-260rpx-bracket-end- h-full",
                                        _uM("bg-surface-700" to unref(isDark))
                                    )), "onClick" to openReply), _uA(
                                        _cV(_component_cl_icon, _uM("name" to "icon-nav_1", "color" to "info", "size" to 16)),
                                        _cV(_component_cl_text, _uM("color" to "info", "pt" to object : UTSJSONObject() {
                                            var className = "text-sm ml-2"
                                        }), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "说点什么..."
                                                )
                                            }
                                            ),
                                            "_" to 1
                                        ))
                                    ), 2),
                                    _cE("view", _uM("class" to "flex flex-row flex-1 justify-end h-full items-center"), _uA(
                                        _cE("view", _uM("class" to "flex-row justify-center items-center mr-6", "onClick" to fun(){
                                            onShare()
                                        }
                                        ), _uA(
                                            _cV(_component_cl_icon, _uM("name" to "icon-a-zu256", "color" to "#404040", "size" to 15)),
                                            _cV(_component_cl_text, _uM("color" to "#464646", "pt" to object : UTSJSONObject() {
                                                var className = "text-xs action-text mt-1 ml-1"
                                            }), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "分享"
                                                    )
                                                }
                                                ),
                                                "_" to 1
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "flex-row justify-center items-center mr-6", "onClick" to fun(){
                                            // The promise returned by clickActive is not awaited;
                                            // the pending flags inside it prevent overlapping
                                            // toggles.
                                            clickActive("like")
                                        }
                                        ), _uA(
                                            if (liked.value) {
                                                _cV(_component_cl_icon, _uM("key" to 0, "name" to "icon-dianzan-curder", "color" to "#FF4646", "size" to 15))
                                            } else {
                                                _cV(_component_cl_icon, _uM("key" to 1, "name" to "icon-dianzan-curder", "size" to 15))
                                            },
                                            _cV(_component_cl_text, _uM("color" to "#464646", "pt" to object : UTSJSONObject() {
                                                var className = "text-xs action-text mt-1 ml-1"
                                            }), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "点赞"
                                                    )
                                                }
                                                ),
                                                "_" to 1
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "flex-row justify-center items-center", "onClick" to fun(){
                                            clickActive("bookmark")
                                        }
                                        ), _uA(
                                            if (bookmarked.value) {
                                                _cV(_component_cl_icon, _uM("key" to 0, "name" to "icon-a-shoucangdianji-1", "size" to 15, "color" to "#FFAA00"))
                                            } else {
                                                _cV(_component_cl_icon, _uM("key" to 1, "name" to "icon-a-shoucangdianji", "size" to 15, "width" to 16, "height" to 16))
                                            },
                                            _cV(_component_cl_text, _uM("color" to "#464646", "pt" to object : UTSJSONObject() {
                                                var className = "text-xs action-text mt-1 ml-1"
                                            }), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "收藏"
                                                    )
                                                }
                                                ),
                                                "_" to 1
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            )
                        }
                        ),
                        "_" to 1
                    )),
                    _cV(_component_cl_popup, _uM("modelValue" to replyVisible.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                        replyVisible.value = `$event`
                    }
                    , "direction" to "bottom", "ref_key" to "replyPopupRef", "ref" to replyPopupRef, "title" to "评论", "showHeader" to true, "showClose" to true), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "reply-popup-content"), _uA(
                                    _cE("view", _uM("class" to "p-4"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "bg-surface-100 rounded-2xl p--bracket-start-8rpx-bracket-end- h--bracket-start-168rpx-bracket-end- mb-4",
                                            _uM("bg-surface-800" to unref(isDark))
                                        ))), _uA(
                                            if (isTrue(unref(isApp)() || (if (replyPopupRef.value == null) {
                                                false
                                            } else {
                                                replyPopupRef.value!!.isOpened()
                                            }))) {
                                                // Typing writes straight into commentContent, the
                                                // value submitComment reads and clears.
                                                _cV(_component_cl_textarea, _uM("key" to 0, "modelValue" to commentContent.value, "onUpdate:modelValue" to fun(`$event`: String){
                                                    commentContent.value = `$event`
                                                }
                                                , "placeholder" to "友善评论，文明发言", "border" to false, "confirmType" to "send", "showConfirmBar" to true, "pt" to object : UTSJSONObject() {
                                                    var className = unref(parseClass)(_uA(
                                                        "-important-bg-transparent"
                                                    ))
                                                }, "autofocus" to ""), null, 8, _uA(
                                                    "modelValue",
                                                    "onUpdate:modelValue",
                                                    "pt"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 2),
                                        _cV(_component_cl_button, _uM("pt" to object : UTSJSONObject() {
                                            var className = "ml-auto -important-px-4"
                                        }, "rounded" to "", "onClick" to submitComment), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "发送"
                                                )
                                            }
                                            ),
                                            "_" to 1
                                        ))
                                    ))
                                ))
                            )
                        }
                        ),
                        "_" to 1
                    ), 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue"
                    ))
                ), 64)
            }
            ;
        }
        /**
         * Lazily built from an empty list, so the component adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the event names the component may emit; onShare raises "child-click" and
         * clickActive raises "interaction-change".
         */
        var emits: Map<String, Any?> = _uM("item-click" to null, "child-click" to null, "interaction-change" to null)
        /**
         * Defaults apply when the parent omits a prop: category "", id 0, and both flags false.
         */
        var props = _nP(_uM(
            "category" to _uM("type" to "String", "default" to { ->
                ""
            }),
            "id" to _uM("type" to "Number", "default" to { ->
                0
            }),
            "is_liked" to _uM("type" to "Boolean", "default" to { ->
                false
            }),
            "is_bookmarked" to _uM("type" to "Boolean", "default" to { ->
                false
            })
        ))
        /**
         * Lists all four props, so each value is converted to its declared type before the typed
         * property getters read it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "category",
            "id",
            "is_liked",
            "is_bookmarked"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Returns "" for an empty string or null without calling formatTime; any other value, such
         * as a date string, is passed to formatTime with the given format.
         */
        private fun formatTimeWrapper(dateString: Any?, format: String): String {
            return if(dateString == "" || dateString == null){"";}else{formatTime(dateString, format);}
        }
        /**
         * Opens the reply popup by setting its visible flag and resets keyboardHeight to 0; it
         * receives the refs so the writes reach the calling instance's state.
         */
        private fun openReplyState(replyVisible: Ref<Boolean>, keyboardHeight: Ref<Number>) {
            replyVisible.value = true
            keyboardHeight.value = 0
        }
    }
}
/**
 * Component definition created from the class, which other components can register and render.
 */
val GenComponentsCommentSectionClass = CreateVueComponent(GenComponentsCommentSection::class.java)
