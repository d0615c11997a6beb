/*
 * Drives a bottom sheet assistant. The sheet is dragged between a collapsed and an expanded
 * height. It shows suggestion and feature lists until the first message arrives, then the chat. It
 * also opens a full-screen prompt overlay with a textarea, tool tags and a send button. Setup
 * builds the reactive state once per instance, wraps its handlers in named local functions so they
 * can be passed as references, and hands them by position to renderHomeAiAssistant, which re-runs
 * on reactive change. A send goes from the overlay through sendHomeAiMessageFromRender,
 * sendHomeAiMessage and submitHomeAiMessage, which either fetches hot news or calls
 * requestHomeAiAnswer; that call replaces a loading placeholder with one message per returned
 * choice, each revealed by an interval-driven typewriter. Counters act as tokens: the keyboard
 * counter lets delayed keyboard steps notice a newer action, and the request counter makes an
 * answer that arrives after it changed be dropped.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.charAt
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component whose state lives in the closure built by setup. The class itself holds only the
 * render helpers and the send adapter; the companion holds setup, the handler logic and the
 * component options.
 */
open class GenPagesIndexComponentsHomeAiAssistant : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Builds the whole view tree from the values and handlers setup passes in, and runs again on
     * every reactive change, so it should only read state. Names do not always match what setup
     * binds: handleEditClick receives the new-conversation handler, handleSendClick the pause
     * handler, isSending the typing flag and promptSelectionFlag the request-in-flight flag. Every
     * parameter from handleSendClick onward is only forwarded to sendHomeAiMessageFromRender from
     * the textarea confirm and the send button.
     */
    private fun renderHomeAiAssistant(isDragging: Ref<Boolean>, isExpanded: Ref<Boolean>, panelHeight: Ref<Number>, handleDragStart: KFunction<Unit>, handleDragMove: KFunction<Unit>, handleDragEnd: KFunction<Unit>, handleEditClick: KFunction<Unit>, handleHistoryClick: KFunction<Unit>, messages: Ref<UTSArray<HomeAiMessage>>, suggestionList: Ref<UTSArray<HomeAiSuggestionItem>>, featureActions: Ref<UTSArray<HomeAiFeatureItem>>, scrollIntoView: Ref<String>, handleComposerClick: KFunction<Unit>, promptVisible: Ref<Boolean>, handlePromptClose: KFunction<Unit>, promptSuggestionList: Ref<UTSArray<HomeAiSuggestionItem>>, toolList: Ref<UTSArray<HomeAiToolItem>>, composerText: Ref<String>, autoFocus: Ref<Boolean>, handleInputFocus: KFunction<Unit>, handleInputBlur: KFunction<Unit>, handleKeyboardHeightChange: KFunction<Unit>, canSend: ComputedRef<Boolean>, isSending: Ref<Boolean>, handleSuggestionClick: KFunction<Unit>, handleFeatureClick: KFunction<Unit>, handleCopyMessage: KFunction1<Number, Unit>, handleRegenerateMessage: KFunction1<Number, Unit>, selectedToolIndex: Ref<Number>, handleToolSelect: KFunction1<Number, Unit>, handleSendClick: KFunction<Unit>, promptSelectionFlag: Ref<Boolean>, ui: Ui, handlePromptOpen: KFunction<Unit>, handlePromptAction: KFunction<Unit>, requestSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, selectedTool: ComputedRef<HomeAiToolItem>, pendingMessageId: Ref<String>, handleStopMessage: KFunction<Unit>, scrollTop: KFunction<Unit>, requestIndex: Ref<Number>, buildApiMessages: KFunction<UTSArray<HomeAiApiMessage>>, buildContextMessages: KFunction<UTSArray<HomeAiApiMessage>>, handleTagSelect: KFunction<Unit>, finishReply: KFunction<Unit>): Any {
        // The two custom components are resolved by tag on each render and handed down to the item
        // helpers, which take them as untyped values.
        val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
        val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
        // The root holds two siblings: the fixed sheet and, only while the prompt overlay is
        // visible, the overlay. The sheet gets the dragging and expanded classes from their flags,
        // both at once when both are true, and the collapsed class only when neither is set. Its
        // height comes straight from panelHeight in pixels, so each drag step resizes it.
        return _cE("view", _uM("class" to "home-ai-assistant-root"), _uA(
            _cE("view", _uM("class" to _nC(_uA(
                "home-ai-assistant",
                _uA(
                    if (isDragging.value == true) {
                        "home-ai-assistant--dragging"
                    } else {
                        ""
                    }
                    ,
                    if (isExpanded.value == true) {
                        "home-ai-assistant--expanded"
                    } else {
                        ""
                    }
                    ,
                    if (!(isExpanded.value == true) && !(isDragging.value == true)) {
                        "home-ai-assistant--collapsed"
                    } else {
                        ""
                    }
                )
            )), "style" to _nS(_uM("height" to panelHeight.value + "px"))), _uA(
                _cE("view", _uM("class" to "home-ai-assistant__panel"), _uA(
                    _cE("view", _uM("class" to "home-ai-assistant__drag-zone px-3 py-2", "onTouchstart" to handleDragStart, "onTouchmove" to withModifiers(handleDragMove, _uA(
                        "stop",
                        "prevent"
                    )), "onTouchend" to handleDragEnd, "onTouchcancel" to handleDragEnd), _uA(
                        _cE("view", _uM("class" to "home-ai-assistant__grabber")),
                        _cE("view", _uM("class" to "flex flex-row justify-between items-center mb-2"), _uA(
                            _cV(_component_cl_text, _uM("color" to "#0a0a0a", "pt" to object : UTSJSONObject() {
                                // Extra classes for the title text go to the component inside the
                                // pt object as className; the icons and list items below use the
                                // same shape.
                                var className = "text-xl"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "研究"
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "flex flex-row justify-between items-center", "onTouchstart" to withModifiers(fun(){}, _uA(
                                "stop"
                            )), "onTouchmove" to withModifiers(fun(){}, _uA(
                                "stop"
                            )), "onTouchend" to withModifiers(fun(){}, _uA(
                                "stop"
                            )), "onTouchcancel" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cV(_component_cl_icon, _uM("name" to "pencil-ai-line", "size" to 24, "color" to "#686868", "pt" to object : UTSJSONObject() {
                                    // The icon row sits inside the drag zone, so its container
                                    // stops every touch phase; otherwise a tap on the pencil or
                                    // history icon would also reach the drag zone's touch
                                    // handlers. The icon clicks stop propagation as well. The drag
                                    // zone itself stops and prevents touchmove, so the page does
                                    // not scroll under the finger, and it routes both touchend and
                                    // touchcancel to the same end handler, so an interrupted drag
                                    // still ends.
                                    var className = "mr-2"
                                }, "onClick" to withModifiers(handleEditClick, _uA(
                                    "stop"
                                )))),
                                _cV(_component_cl_icon, _uM("name" to "history-line", "size" to 24, "color" to "#686868", "onClick" to withModifiers(handleHistoryClick, _uA(
                                    "stop"
                                ))))
                            ), 40, _uA(
                                "onTouchstart",
                                "onTouchmove",
                                "onTouchend",
                                "onTouchcancel"
                            ))
                        ))
                    ), 32),
                    if (isTrue(isExpanded.value == true || isDragging.value == true)) {
                        // Content exists only while the sheet is expanded or being dragged. A
                        // collapsed sheet renders just the drag zone and the composer, and
                        // dragging up already builds the content so it shows as the sheet grows.
                        _cE("view", _uM("key" to 0, "class" to "home-ai-assistant__content"), _uA(
                            if (numberEquals(messages.value.length, 0)) {
                                // With no messages the sheet shows the explore view: hot
                                // suggestions, then features. Once the first message is pushed the
                                // other branch replaces it, and the distinct keys keep the two
                                // scroll views from being matched to each other.
                                _cE("scroll-view", _uM("key" to 0, "class" to "home-ai-assistant__explore", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "home-ai-assistant__hot-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(suggestionList.value, fun(item, index, innerIndex, cached): Any? {
                                            // Each hot suggestion is drawn by
                                            // renderHotSuggestionItem; setup passes the same
                                            // homeAiSuggestionList here and to the overlay.
                                            return renderHotSuggestionItem(_component_cl_icon, handleSuggestionClick, item, index, innerIndex, cached)
                                        }
                                        ), 128)
                                    )),
                                    _cE("text", _uM("class" to "home-ai-assistant__section-title"), "探索可能性"),
                                    _cE("view", _uM("class" to "flex flex-col"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(featureActions.value, fun(item, index, innerIndex, cached): Any? {
                                            return renderFeatureItem(_component_cl_icon, _component_cl_text, handleFeatureClick, item, index, innerIndex, cached)
                                        }
                                        ), 128)
                                    ))
                                ))
                            } else {
                                // The chat view scrolls, with animation, to whichever element id
                                // scrollIntoView holds; gen_scrollHomeAiToBottom_fn targets the
                                // spacer with id home-ai-dialog-bottom at the end of this list.
                                _cE("scroll-view", _uM("key" to 1, "class" to "flex-1 min-h-0 w-full bg-white", "direction" to "vertical", "scroll-into-view" to scrollIntoView.value, "scroll-with-animation" to true, "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "flex flex-col px-10 pb--bracket-start-24rpx-bracket-end- box-border"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(messages.value, fun(item, index, _, _): VNode {
                                            // The element id comes from the list position while
                                            // the diff key is the message id. Inserting a message
                                            // in the middle, as regenerate and multi-segment
                                            // answers do, shifts the ids of everything after it
                                            // but keeps each node matched to its message. Example:
                                            // the third message gets id home-ai-message-2.
                                            return _cE("view", _uM("id" to "home-ai-message-" + index.toString(10), "class" to "w-full mt--bracket-start-42rpx-bracket-end-", "key" to item.id), _uA(
                                                if (item.role == "user") {
                                                    // User messages show the tool name that was active
                                                    // when they were sent, above the content; the
                                                    // loading and error flags are not checked for them.
                                                    _cE("view", _uM("key" to 0, "class" to "flex flex-col items-end w-full"), _uA(
                                                        _cE("view", _uM("class" to "max-w--bracket-start-590rpx-bracket-end- home-ai-user bg--bracket-start--hash-eef0f4-bracket-end- px--bracket-start-30rpx-bracket-end- py--bracket-start-22rpx-bracket-end- box-border"), _uA(
                                                            _cE("text", _uM("class" to "block mb--bracket-start-6rpx-bracket-end- text--bracket-start-24rpx-bracket-end- leading--bracket-start-32rpx-bracket-end- text--bracket-start--hash-626772-bracket-end-"), _tD(item.tagName), 1),
                                                            _cE("text", _uM("class" to "block text--bracket-start-31rpx-bracket-end- leading--bracket-start-42rpx-bracket-end- text--bracket-start--hash-111111-bracket-end-"), _tD(item.content), 1)
                                                        ))
                                                    ))
                                                } else {
                                                    // For assistant messages the checks run in the order
                                                    // loading, error, news list, plain text. A
                                                    // placeholder with loading true therefore shows the
                                                    // three pulsing dots whatever its other fields hold.
                                                    if (item.loading) {
                                                        _cE("view", _uM("key" to 1, "class" to "flex flex-col items-start w-full"), _uA(
                                                            _cE("view", _uM("class" to "flex flex-row items-center justify-center min-w--bracket-start-118rpx-bracket-end- rounded--bracket-start-30rpx-bracket-end- bg--bracket-start--hash-f3f5f8-bracket-end- px--bracket-start-26rpx-bracket-end- py--bracket-start-22rpx-bracket-end- box-border"), _uA(
                                                                _cE("view", _uM("class" to "w--bracket-start-12rpx-bracket-end- h--bracket-start-12rpx-bracket-end- rounded-full bg-primary-500 mx--bracket-start-5rpx-bracket-end- opacity-40 animate-pulse")),
                                                                _cE("view", _uM("class" to "w--bracket-start-12rpx-bracket-end- h--bracket-start-12rpx-bracket-end- rounded-full bg-primary-500 mx--bracket-start-5rpx-bracket-end- opacity-70 animate-pulse")),
                                                                _cE("view", _uM("class" to "w--bracket-start-12rpx-bracket-end- h--bracket-start-12rpx-bracket-end- rounded-full bg-primary-500 mx--bracket-start-5rpx-bracket-end- opacity-100 animate-pulse"))
                                                            ))
                                                        ))
                                                    } else {
                                                        // Error cards show displayContent.
                                                        // setHomeAiLoadingError writes the error text into
                                                        // both content and displayContent, and
                                                        // pushHomeAiHotNewsError builds its message the same
                                                        // way.
                                                        if (item.isError) {
                                                            _cE("view", _uM("key" to 2, "class" to "flex flex-col items-start w-full"), _uA(
                                                                _cE("view", _uM("class" to "w-full rounded--bracket-start-24rpx-bracket-end- border border--bracket-start--hash-ffd7cf-bracket-end- bg--bracket-start--hash-fff6f3-bracket-end- px--bracket-start-28rpx-bracket-end- py--bracket-start-24rpx-bracket-end- box-border"), _uA(
                                                                    _cE("view", _uM("class" to "flex flex-row items-center mb--bracket-start-12rpx-bracket-end-"), _uA(
                                                                        _cV(_component_cl_icon, _uM("name" to "error-warning-line", "color" to "#e45d3d", "size" to 18, "pt" to HomeAiMessageErrorPt())),
                                                                        _cE("text", _uM("class" to "text--bracket-start-26rpx-bracket-end- leading--bracket-start-34rpx-bracket-end- font-bold text--bracket-start--hash-d94d31-bracket-end-"), " 回复失败 ")
                                                                    )),
                                                                    _cE("text", _uM("class" to "block text--bracket-start-29rpx-bracket-end- leading--bracket-start-44rpx-bracket-end- text--bracket-start--hash-d94d31-bracket-end- whitespace-pre-wrap"), _tD(item.displayContent), 1)
                                                                ))
                                                            ))
                                                        } else {
                                                            // A news bubble needs both the type string and a
                                                            // non-null payload; a news_list message without a
                                                            // payload falls through to the plain-text branch.
                                                            // The three payload fields are read through safe
                                                            // calls.
                                                            if (isTrue(item.messageType == "news_list" && item.newsPayload != null)) {
                                                                _cE("view", _uM("key" to 3, "class" to "flex flex-col items-start w-full"), _uA(
                                                                    _cV(unref(GenComponentsNewsListBubbleClass), _uM("dispatches" to item.newsPayload?.dispatches, "articles" to item.newsPayload?.articles, "as_of" to item.newsPayload?.as_of), null, 8, _uA("dispatches", "articles", "as_of"))
                                                                ))
                                                            } else {
                                                                // Plain replies show displayContent, which the
                                                                // typewriter fills a few characters at a time, not
                                                                // content, which already holds the full text.
                                                                _cE("view", _uM("key" to 4, "class" to "flex flex-col items-start w-full"), _uA(
                                                                    _cE("view", _uM("class" to "w-full"), _uA(
                                                                        _cE("view", _uM("class" to "w-full rounded--bracket-start-24rpx-bracket-end- bg-white box-border"), _uA(
                                                                            _cV(_component_cl_text, _uM("color" to "#111111", "pt" to HomeAiMessageNormalPt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                                return _uA(
                                                                                    _tD(item.displayContent)
                                                                                )
                                                                            }
                                                                            ), "_" to 2), 1024)
                                                                        )),
                                                                        if (item.isFinished) {
                                                                            // Copy and regenerate appear only once isFinished is
                                                                            // set. The typewriter sets it when it reaches the
                                                                            // end, and pause sets it at once; while a reply is
                                                                            // typing it has no action row.
                                                                            _cE("view", _uM("key" to 0, "class" to "flex flex-row items-center mt--bracket-start-22rpx-bracket-end-"), _uA(
                                                                                _cE("view", _uM("class" to "flex flex-row items-center justify-center h--bracket-start-48rpx-bracket-end- px--bracket-start-18rpx-bracket-end- rounded--bracket-start-24rpx-bracket-end- bg--bracket-start--hash-eef3ff-bracket-end- mr--bracket-start-14rpx-bracket-end-", "onClick" to fun(){
                                                                                    // Both actions pass the message id rather than the
                                                                                    // list position, so they still find the right
                                                                                    // message after others are inserted before it.
                                                                                    handleCopyMessage(item.id)
                                                                                }), _uA(
                                                                                    _cE("text", _uM("class" to "text--bracket-start-23rpx-bracket-end- leading--bracket-start-30rpx-bracket-end- text-primary-500"), "复制")
                                                                                ), 8, _uA(
                                                                                    "onClick"
                                                                                )),
                                                                                _cE("view", _uM("class" to "flex flex-row items-center justify-center h--bracket-start-48rpx-bracket-end- px--bracket-start-18rpx-bracket-end- rounded--bracket-start-24rpx-bracket-end- bg--bracket-start--hash-eef3ff-bracket-end-", "onClick" to fun(){
                                                                                    // refreshHomeAiMessage looks this id up again and
                                                                                    // inserts the new answer right after this one; the
                                                                                    // old answer stays in the list.
                                                                                    handleRegenerateMessage(item.id)
                                                                                }), _uA(
                                                                                    _cE("text", _uM("class" to "text--bracket-start-23rpx-bracket-end- leading--bracket-start-30rpx-bracket-end- text-primary-500"), "重新生成")
                                                                                ), 8, _uA(
                                                                                    "onClick"
                                                                                ))
                                                                            ))
                                                                        } else {
                                                                            _cC("v-if", true)
                                                                        }
                                                                    ))
                                                                ))
                                                            }
                                                        }
                                                    }
                                                }
                                            ), 8, _uA(
                                                "id"
                                            ))
                                        }
                                        ), 128),
                                        _cE("view", _uM("id" to "home-ai-dialog-bottom", "class" to "h--bracket-start-24rpx-bracket-end-"))
                                    ))
                                ), 8, _uA(
                                    "scroll-into-view"
                                ))
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "home-ai-assistant__composer-wrap px-3", "onClick" to handleComposerClick), _uA(
                        _cE("view", _uM("class" to "home-ai-assistant__composer"), _uA(
                            _cV(_component_cl_icon, _uM("name" to "search-ai-line", "color" to "#0a0a0a", "size" to 22)),
                            _cE("view", _uM("class" to "home-ai-assistant__input ml-1"), _uA(
                                _cE("text", _uM("class" to "home-ai-assistant__placeholder"), "搜索或提问")
                            ))
                        ))
                    ))
                ))
            ), 6),
            if (isTrue(promptVisible.value)) {
                // The overlay covers the whole screen above the sheet (z-index 120 against the
                // sheet's 80). A tap on the transparent mask or on the close icon calls
                // handlePromptClose, which setup binds to the prompt-panel closer.
                _cE("view", _uM("key" to 0, "class" to "home-ai-prompt"), _uA(
                    _cE("view", _uM("class" to "home-ai-prompt__mask", "onClick" to handlePromptClose)),
                    _cE("view", _uM("class" to "home-ai-assistant__grabber")),
                    _cE("view", _uM("class" to "home-ai-prompt__panel"), _uA(
                        _cE("view", _uM("class" to "home-ai-prompt__content"), _uA(
                            _cE("view", _uM("class" to "home-ai-prompt__section"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center justify-between pt-2"), _uA(
                                    _cE("view"),
                                    _cV(_component_cl_icon, _uM("name" to "icon-cuo", "size" to 15, "onClick" to handlePromptClose))
                                )),
                                _cE(Fragment, null, RenderHelpers.renderList(promptSuggestionList.value, fun(item, index, innerIndex, cached): Any? {
                                    // Overlay suggestions call the same handleSuggestionClick as
                                    // the hot list, with the tapped item.
                                    return renderPromptSuggestionItem(_component_cl_icon, _component_cl_text, handleSuggestionClick, item, index, innerIndex, cached)
                                }
                                ), 128)
                            )),
                            _cE("view", _uM("class" to "home-ai-prompt__divider")),
                            _cE("view", _uM("class" to "home-ai-prompt__section home-ai-prompt__section--tags"), _uA(
                                _cE("scroll-view", _uM("class" to "home-ai-prompt__tag-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(toolList.value, fun(item, index, _, _): VNode {
                                        // A tag is active when its index equals selectedToolIndex;
                                        // the container and its text both get the active class. A
                                        // tap passes the index to handleToolSelect.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "home-ai-prompt__tag",
                                            if (numberEquals(index, selectedToolIndex.value)) {
                                                "home-ai-prompt__tag--active"
                                            } else {
                                                ""
                                            }
                                        )), "key" to index, "onClick" to fun(){
                                            handleToolSelect(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "home-ai-prompt__tag-text",
                                                if (numberEquals(index, selectedToolIndex.value)) {
                                                    "home-ai-prompt__tag-text--active"
                                                } else {
                                                    ""
                                                }
                                            ))), _tD(item.name), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "home-ai-prompt__composer flex flex-row justify-between pb-5"), _uA(
                            _cE("textarea", _uM("class" to "flex-1", "modelValue" to composerText.value, "onInput" to fun(event: UniInputEvent) {
                                // The textarea is bound by hand: modelValue reads composerText and
                                // each input event writes the value back, which also updates
                                // canSend in setup.
                                composerText.value = event.detail.value
                            }, "placeholder-style" to "color:#6c7078", "placeholder" to "询问相关问题或进行搜索", "auto-focus" to autoFocus.value, "confirm-type" to "send", "cursor-spacing" to 24, "onFocus" to handleInputFocus, "onBlur" to handleInputBlur, "onKeyboardheightchange" to handleKeyboardHeightChange, "onConfirm" to fun(){
                                // The keyboard's send key and the send button run the same call
                                // with the same arguments, including true for fromSuggestion. A
                                // typed message therefore also calls handlePromptClose and, when
                                // the sheet is not expanded, handlePromptOpen, just as a tapped
                                // suggestion does.
                                sendHomeAiMessageFromRender(composerText, isSending, handleSendClick, promptSelectionFlag, ui, handlePromptClose, isExpanded, handlePromptOpen, handlePromptAction, messages, requestSeq, selectedTool, pendingMessageId, handleStopMessage, scrollTop, requestIndex, buildApiMessages, buildContextMessages, handleTagSelect, finishReply, true)
                            }), null, 40, _uA(
                                "modelValue",
                                "onInput",
                                "auto-focus",
                                "onConfirm"
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "home-ai-prompt__send mt-1 ml-2",
                                _uA(
                                    if (canSend.value == true && !(isSending.value == true)) {
                                        "bg-primary-500"
                                    } else {
                                        "bg--bracket-start--hash-d7d9de-bracket-end-"
                                    }
                                )
                            )), "onClick" to fun(){
                                // The button's colour only reflects canSend and isSending, and the
                                // tap is not blocked when it is grey. On that path an empty draft
                                // gets a toast, and a busy state runs handleSendClick, bound to
                                // the pause handler, instead of sending.
                                sendHomeAiMessageFromRender(composerText, isSending, handleSendClick, promptSelectionFlag, ui, handlePromptClose, isExpanded, handlePromptOpen, handlePromptAction, messages, requestSeq, selectedTool, pendingMessageId, handleStopMessage, scrollTop, requestIndex, buildApiMessages, buildContextMessages, handleTagSelect, finishReply, true)
                            }), _uA(
                                _cV(_component_cl_icon, _uM("name" to "icon-jiantou", "color" to if (canSend.value == true && !(isSending.value == true)) {
                                    "#fff"
                                } else {
                                    "#9a9ea5"
                                }, "size" to 24), null, 8, _uA(
                                    "color"
                                ))
                            ), 10, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    /**
     * One tappable row per hot suggestion, keyed by index. The KFunction is cast to a one-argument
     * function type so it can be called with the item; a handler reference of another arity would
     * fail that cast on the first tap.
     */
    private fun renderHotSuggestionItem(_component_cl_icon: Any, handleSuggestionClick: KFunction<Unit>, item: HomeAiSuggestionItem, index: Number, innerIndex: Number, cached: Any?): Any? {
        return _cE("view", _uM("class" to "home-ai-assistant__hot-item", "key" to index, "onClick" to fun(){
            (handleSuggestionClick as (HomeAiSuggestionItem) -> Unit)(item)
        }), _uA(
            _cE("text", _uM("class" to "home-ai-assistant__hot-text"), _tD(item.text), 1),
            _cE("view", _uM("class" to "home-ai-assistant__hot-icon"), _uA(
                _cV(_component_cl_icon, _uM("name" to "search-ai-line", "color" to "#0a0a0a", "size" to 22))
            ))
        ), 8, _uA(
            "onClick"
        ))
    }

    /**
     * One feature row: its icon name and label come from the item, and a tap hands the whole item
     * to handleFeatureClick, which setup binds to the feature opener.
     */
    private fun renderFeatureItem(_component_cl_icon: Any, _component_cl_text: Any, handleFeatureClick: KFunction<Unit>, item: HomeAiFeatureItem, index: Number, innerIndex: Number, cached: Any?): Any? {
        return _cE("view", _uM("class" to "flex flex-row items-center mb-3", "key" to index, "onClick" to fun(){
            (handleFeatureClick as (HomeAiFeatureItem) -> Unit)(item)
        }), _uA(
            _cV(_component_cl_icon, _uM("name" to item.icon, "color" to "#151516", "size" to 20), null, 8, _uA(
                "name"
            )),
            _cV(_component_cl_text, _uM("color" to "#151516", "pt" to object : UTSJSONObject() {
                var className = "text-base ml-2"
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _tD(item.name)
                )
            }), "_" to 2), 1024)
        ), 8, _uA(
            "onClick"
        ))
    }

    /**
     * Overlay version of a suggestion row, with the same handler and cast as
     * renderHotSuggestionItem, drawn with a leading arrow icon instead of a trailing search icon.
     */
    private fun renderPromptSuggestionItem(_component_cl_icon: Any, _component_cl_text: Any, handleSuggestionClick: KFunction<Unit>, item: HomeAiSuggestionItem, index: Number, innerIndex: Number, cached: Any?): Any? {
        return _cE("view", _uM("class" to "flex flex-row items-center mt-3", "key" to index, "onClick" to fun(){
            (handleSuggestionClick as (HomeAiSuggestionItem) -> Unit)(item)
        }), _uA(
            _cV(_component_cl_icon, _uM("name" to "corner-down-right-fill", "color" to "#5d626b", "size" to 24)),
            _cV(_component_cl_text, _uM("color" to "#111111", "pt" to object : UTSJSONObject() {
                var className = "text-lg ml-2"
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _tD(item.text)
                )
            }), "_" to 2), 1024)
        ), 8, _uA(
            "onClick"
        ))
    }

    // Adapts the render's handler refs to sendHomeAiMessage.
    private fun sendHomeAiMessageFromRender(composerText: Ref<String>, isSending: Ref<Boolean>, handleSendClick: KFunction<Unit>, promptSelectionFlag: Ref<Boolean>, ui: Ui, handlePromptClose: KFunction<Unit>, isExpanded: Ref<Boolean>, handlePromptOpen: KFunction<Unit>, handlePromptAction: KFunction<Unit>, messages: Ref<UTSArray<HomeAiMessage>>, requestSeq: ObjectRef<Number>, selectedTool: ComputedRef<HomeAiToolItem>, pendingMessageId: Ref<String>, handleStopMessage: KFunction<Unit>, scrollTop: KFunction<Unit>, requestIndex: Ref<Number>, buildApiMessages: KFunction<UTSArray<HomeAiApiMessage>>, buildContextMessages: KFunction<UTSArray<HomeAiApiMessage>>, handleTagSelect: KFunction<Unit>, finishReply: KFunction<Unit>, fromSuggestion: Boolean) {
        // Each KFunction is cast to the type sendHomeAiMessage expects, and each cast must match
        // the arity of what setup passed, or it fails at runtime when the user sends. The mapping
        // is by position and renames values: handleSendClick becomes onBusy, promptSelectionFlag
        // streaming, handlePromptClose onSubmitted, isExpanded panelOpen, handlePromptOpen
        // onOpenPanel, handlePromptAction onClosePanel, requestSeq nextId, pendingMessageId
        // modelName, handleStopMessage onMessageAdded, scrollTop onHotNews, requestIndex lastId,
        // and handleTagSelect and finishReply become onAnswerDone and onAnswerError.
        sendHomeAiMessage(composerText, isSending, handleSendClick as () -> Unit, promptSelectionFlag, ui, handlePromptClose as () -> Unit, isExpanded, handlePromptOpen as () -> Unit, handlePromptAction as () -> Unit, messages, requestSeq, selectedTool, pendingMessageId, handleStopMessage as () -> Unit, scrollTop as (String) -> Unit, requestIndex, buildApiMessages as (Number, String) -> UTSArray<HomeAiApiMessage>, buildContextMessages as (String) -> UTSArray<HomeAiApiMessage>, handleTagSelect as (HomeAiMessage, String) -> Unit, finishReply as (HomeAiMessage, String) -> Unit, fromSuggestion)
    }

	/**
	 * Shared by every instance: setup, the handler logic, the request and typewriter code, and the
	 * component options such as name, styles and props.
	 */
	companion object {
		/**
		 * Subtracts everything above the sheet's top (window top, the value getSafeAreaHeight
		 * gives for "top", and topOffset), then bottomOffset and reservedHeight, from the window
		 * height. The result is floored and never below minHeight. Example: window height 800,
		 * window top 0, safe area 44 and topOffset 44 give a top of 88; with bottomOffset 12 and
		 * reservedHeight 0 the result is 700. A window too short for minHeight yields minHeight.
		 */
		fun gen_getHomeAiSheetExpandedHeight_fn(topOffset: Number, bottomOffset: Number, reservedHeight: Number, minHeight: Number): Number {
			val result: GetWindowInfoResult = getWindowInfo()
			val sheetTop = result.windowTop + getSafeAreaHeight("top") + topOffset
			return Math.max(minHeight, Math.floor(result.windowHeight - sheetTop - bottomOffset - reservedHeight))
		}

		/**
		 * Keeps a dragged height between minHeight and the expanded height after rounding. The
		 * expanded height is read on each call, so a changed window size is picked up. Example
		 * with min 120 and expanded 700: 745.6 gives 700, 80 gives 120 and 333.4 gives 333.
		 */
		fun gen_clampHomeAiSheetHeight_fn(getExpandedHeight: KFunction0<Number>, minHeight: Number, height: Number): Number {
			return Math.max(minHeight, Math.min(getExpandedHeight(), Math.round(height)))
		}

		/**
		 * Closes the keyboard and cancels pending keyboard work by bumping the shared counter; the
		 * captured token lets each later step tell whether a newer action has happened. Focus and
		 * height are reset at once. hideKeyboard then runs again after the next tick and again 80
		 * ms later, each time only if the counter is unchanged.
		 */
		fun gen_hideHomeAiPromptKeyboard_fn(keyboardToken: ObjectRef<Number>, isInputFocused: Ref<Boolean>, keyboardHeight: Ref<Number>) {
			keyboardToken.element = keyboardToken.element + 1
			val token = keyboardToken.element
			isInputFocused.value = false
			keyboardHeight.value = 0
			hideKeyboard(null)
			// 期间若有新的打开/收起操作，token 会变化，旧的延迟收起不再执行。
			nextTick(fun(){
				if (!numberEquals(token, keyboardToken.element)) {
					return
				}
				hideKeyboard(null)
				// The 80 ms step sets keyboardHeight back to 0 as well, overwriting any height
				// event that arrived after the first reset.
				setTimeout(fun(){
					if (!numberEquals(token, keyboardToken.element)) {
						return
					}
					keyboardHeight.value = 0
					hideKeyboard(null)
				}, 80)
			})
		}

		/**
		 * The open, focus and keyboard-height handlers call this instead of doing their work while
		 * their replying flag is true. It marks the prompt panel closed and then runs the given
		 * keyboard hider.
		 */
		fun gen_keepHomeAiKeyboardClosedForStreaming_fn(isPromptPanelOpen: Ref<Boolean>, hidePromptKeyboard: KFunction0<Unit>) {
			isPromptPanelOpen.value = false
			hidePromptKeyboard()
		}

		/**
		 * Same two steps as gen_keepHomeAiKeyboardClosedForStreaming_fn. When the hider is
		 * gen_hideHomeAiPromptKeyboard_fn, its counter bump also cancels a delayed focus still
		 * pending from gen_openHomeAiPromptPanel_fn.
		 */
		fun gen_closeHomeAiPromptPanel_fn(isPromptPanelOpen: Ref<Boolean>, hidePromptKeyboard: KFunction0<Unit>) {
			isPromptPanelOpen.value = false
			hidePromptKeyboard()
		}

		/**
		 * Opens the prompt overlay and focuses its textarea; while a reply is running it only
		 * keeps the keyboard closed. The counter bump cancels pending hide steps and gives this
		 * call its own token. After the next tick plus 80 ms the textarea is focused only if no
		 * newer keyboard action happened and the panel is still open with no reply running;
		 * otherwise the keyboard is closed again.
		 */
		fun gen_openHomeAiPromptPanel_fn(isReplying: Ref<Boolean>, keepKeyboardClosed: KFunction0<Unit>, keyboardToken: ObjectRef<Number>, isPromptPanelOpen: Ref<Boolean>, isInputFocused: Ref<Boolean>, keyboardHeight: Ref<Number>, fallbackKeyboardHeight: Number, textarea: Ref<GenUniModulesCoolUiComponentsClTextareaClTextarea?>) {
			if (isReplying.value) {
				keepKeyboardClosed()
				return
			}
			keyboardToken.element = keyboardToken.element + 1
			val token = keyboardToken.element
			isPromptPanelOpen.value = true
			isInputFocused.value = true
			// 非 App 端收不到键盘高度变化，先用预设高度占位。
			if (!isAppIOS() && !isAppAndroid()) {
				// Unlike gen_onHomeAiPromptInputFocus_fn, this overwrites any height already
				// recorded.
				keyboardHeight.value = fallbackKeyboardHeight
			}
			nextTick(fun(){
				setTimeout(fun(){
					if (!numberEquals(token, keyboardToken.element)) {
						return
					}
					if (isPromptPanelOpen.value && !isReplying.value) {
						// focus is an optional function on the component, so the call is skipped
						// when either the component or the member is absent.
						textarea.value?.focus?.invoke()
						return
					}
					keepKeyboardClosed()
				}, 80)
			})
		}

		/**
		 * While replying, this forces the keyboard closed. Otherwise it bumps the counter, which
		 * cancels hide steps still pending from a recent blur or close, and marks the input
		 * focused.
		 */
		fun gen_onHomeAiPromptInputFocus_fn(isReplying: Ref<Boolean>, keepKeyboardClosed: KFunction0<Unit>, keyboardToken: ObjectRef<Number>, isInputFocused: Ref<Boolean>, keyboardHeight: Ref<Number>, fallbackKeyboardHeight: Number) {
			if (isReplying.value) {
				keepKeyboardClosed()
				return
			}
			keyboardToken.element = keyboardToken.element + 1
			isInputFocused.value = true
			// Off the App platforms the fallback height is set only while keyboardHeight is still
			// 0, so a value from an earlier event is kept.
			if (!isAppIOS() && !isAppAndroid() && numberEquals(keyboardHeight.value, 0)) {
				keyboardHeight.value = fallbackKeyboardHeight
			}
		}

		/**
		 * On iOS a blur only clears the focus flag and leaves the overlay open. On every other
		 * platform, losing focus closes the whole prompt panel through closePromptPanel.
		 */
		fun gen_onHomeAiPromptInputBlur_fn(isInputFocused: Ref<Boolean>, closePromptPanel: KFunction0<Unit>) {
			if (isAppIOS()) {
				isInputFocused.value = false
				return
			}
			closePromptPanel()
		}

		/**
		 * Records the keyboard height the input reports; while a reply is running it forces the
		 * keyboard shut instead. The console line logs every event.
		 */
		fun gen_onHomeAiPromptKeyboardHeightChange_fn(isReplying: Ref<Boolean>, keepKeyboardClosed: KFunction0<Unit>, keyboardHeight: Ref<Number>, event: UniInputKeyboardHeightChangeEvent) {
			console.log("键盘高度")
			if (isReplying.value) {
				keepKeyboardClosed()
				return
			}
			val height = event.detail.height
			// Zero or negative reports are stored as 0, so the stored height is never negative.
			keyboardHeight.value = if (height <= 0) 0 else height
		}

		/**
		 * Scrolls the chat view to its end by driving the scroll-into-view binding. The work waits
		 * for the next tick, after pending view updates, and the anchor is set again 60 ms after
		 * being cleared.
		 */
		fun gen_scrollHomeAiToBottom_fn(scrollIntoView: Ref<String>) {
			// 先清空再重新设置锚点，保证相同 id 也能再次触发滚动。
			nextTick(fun(){
				scrollIntoView.value = ""
				setTimeout(fun(){
					scrollIntoView.value = "home-ai-dialog-bottom"
				}, 60)
			})
		}

		/**
		 * Sets the flags, then the height from getExpandedHeight, and scrolls to the bottom after
		 * the next tick, once the content branch enabled by the expanded flag has been rendered.
		 */
		fun gen_expandHomeAiSheet_fn(isExpanded: Ref<Boolean>, isDragging: Ref<Boolean>, sheetHeight: Ref<Number>, getExpandedHeight: KFunction0<Number>, scrollToBottom: KFunction0<Unit>) {
			isExpanded.value = true
			isDragging.value = false
			sheetHeight.value = getExpandedHeight()
			nextTick(fun(){
				scrollToBottom()
			})
		}

		/**
		 * Resets both flags and the height, runs onCollapsed, and then closes the keyboard unless
		 * hideKeyboardAfter is false. Both callers, the feature and history openers, use the
		 * default, so the keyboard is hidden after either tap.
		 */
		private fun collapseHomeAiSheet(isExpanded: Ref<Boolean>, isDragging: Ref<Boolean>, sheetHeight: Ref<Number>, collapsedHeight: Number, onCollapsed: KFunction0<Unit>, hideKeyboardAfter: Boolean = true) {
			isExpanded.value = false
			isDragging.value = false
			sheetHeight.value = collapsedHeight
			onCollapsed()
			if (hideKeyboardAfter) {
				hideKeyboard(null)
			}
		}

		/**
		 * Only an expanded sheet is resized; neither the collapsed height nor the drag flag is
		 * checked here.
		 */
		fun gen_refreshHomeAiSheetHeight_fn(isExpanded: Ref<Boolean>, sheetHeight: Ref<Number>, getExpandedHeight: KFunction0<Number>) {
			if (isExpanded.value) {
				sheetHeight.value = getExpandedHeight()
			}
		}

		/**
		 * Stops every message's typewriter interval, clears each isTyping flag and then the
		 * replying flag. Messages keep the displayContent they had reached, and those with
		 * isFinished false keep it false, so they show no action row.
		 */
		fun gen_clearHomeAiTimers_fn(isReplying: Ref<Boolean>, messages: Ref<UTSArray<HomeAiMessage>>) {
			var i: Number = 0
			while (i < messages.value.length) {
				val message = messages.value[i]
				// A null timer means no interval is running for that message; the id is cleared
				// after clearInterval so a repeated call skips it.
				if (message.typewriterTimer != null) {
					clearInterval(message.typewriterTimer as Number)
					message.typewriterTimer = null
				}
				message.isTyping = false
				i++
			}
			isReplying.value = false
		}

		/**
		 * The token bump comes first. When this counter is the one requestHomeAiAnswer compares
		 * against, a reply still in flight is dropped on arrival instead of being added to the
		 * emptied list. Timers are cleared before the list is replaced, so no interval keeps
		 * writing into a discarded message.
		 */
		fun gen_onHomeAiNewConversationTap_fn(conversationToken: Ref<Number>, clearTimers: KFunction0<Unit>, messages: Ref<UTSArray<HomeAiMessage>>, nextMessageId: ObjectRef<Number>, inputText: Ref<String>, query: Ref<String>, isReplying: Ref<Boolean>, isPromptPanelOpen: Ref<Boolean>, scrollIntoView: Ref<String>, isExpanded: Ref<Boolean>, isDragging: Ref<Boolean>, sheetHeight: Ref<Number>, collapsedHeight: Number, hidePromptKeyboard: KFunction0<Unit>) {
			conversationToken.value = conversationToken.value + 1
			clearTimers()
			messages.value = UTSArray()
			// Ids restart at 1; no earlier message remains for them to clash with.
			nextMessageId.element = 1
			inputText.value = ""
			query.value = ""
			isReplying.value = false
			isPromptPanelOpen.value = false
			scrollIntoView.value = ""
			isExpanded.value = false
			isDragging.value = false
			sheetHeight.value = collapsedHeight
			hidePromptKeyboard()
		}

		/**
		 * Starts a drag from the first touch point. The finger's Y and the current height become
		 * the baseline for the move handler, and hasMoved is reset so a release without movement
		 * counts as a tap. An event with no touches is ignored and leaves isDragging unchanged.
		 */
		fun gen_onHomeAiSheetTouchStart_fn(state: HomeAiSheetDragState, sheetHeight: Ref<Number>, isDragging: Ref<Boolean>, hidePromptKeyboard: KFunction0<Unit>, event: UniTouchEvent) {
			if (numberEquals(event.touches.length, 0)) {
				return
			}
			val touch: UniTouch = event.touches[0]
			state.startY = touch.clientY
			state.startHeight = sheetHeight.value
			state.hasMoved = false
			isDragging.value = true
			// Touching the sheet also runs the given keyboard hider.
			hidePromptKeyboard()
		}

		/**
		 * Resizes the sheet while dragging. deltaY is positive when the finger moves down, and the
		 * new height is startHeight minus deltaY, clamped. Example: a start at y 600 with height
		 * 120 and the finger now at y 400 gives deltaY -200 and a height of 320, if the expanded
		 * height allows it.
		 */
		fun gen_onHomeAiSheetTouchMove_fn(isDragging: Ref<Boolean>, state: HomeAiSheetDragState, sheetHeight: Ref<Number>, clampSheetHeight: KFunction1<Number, Number>, event: UniTouchEvent) {
			if (isDragging.value && !numberEquals(event.touches.length, 0)) {
				val touch: UniTouch = event.touches[0]
				val deltaY = touch.clientY - state.startY
				// 移动超过 6 像素才算拖动，并拦截页面滚动。
				if (Math.abs(deltaY) > 6) {
					state.hasMoved = true
					event.stopPropagation()
					event.preventDefault()
				}
				// Moves of 6 pixels or less still resize the sheet; they only leave hasMoved unset
				// and let the event propagate.
				sheetHeight.value = clampSheetHeight(state.startHeight - deltaY)
			}
		}

		/**
		 * Snaps the sheet on release. Example with collapsed 120 and expanded 700: the midpoint is
		 * 410, so a drag released at 420 expands and one released at 400 collapses. A release with
		 * hasMoved false flips the current state. A release when no drag has started returns at
		 * once.
		 */
		fun gen_onHomeAiSheetTouchEnd_fn(isDragging: Ref<Boolean>, getExpandedHeight: KFunction0<Number>, collapsedHeight: Number, state: HomeAiSheetDragState, sheetHeight: Ref<Number>, isExpanded: Ref<Boolean>, onCollapsed: KFunction0<Unit>, scrollToBottom: KFunction0<Unit>) {
			if (!isDragging.value) {
				return
			}
			// Read once and used both for the midpoint and as the snap target.
			val expandedHeight = getExpandedHeight()
			val middleHeight = (collapsedHeight + expandedHeight) / 2
			// 拖动时按是否过半决定展开；仅点击时切换展开状态。
			val shouldExpand = if (state.hasMoved) sheetHeight.value >= middleHeight else !isExpanded.value
			// Clearing isDragging in the same update as the new height removes the dragging class,
			// so the snap runs with the 220 ms height transition that the dragging class otherwise
			// turns off.
			isDragging.value = false
			isExpanded.value = shouldExpand
			sheetHeight.value = if (shouldExpand) expandedHeight else collapsedHeight
			if (shouldExpand) {
				// Expanding scrolls to the bottom after the next tick; collapsing runs onCollapsed
				// instead, and never both.
				nextTick(fun(){
					scrollToBottom()
				})
				return
			}
			onCollapsed()
		}

		/**
		 * Collapses the sheet first, then pushes the route. Only the image-generation path
		 * compared below receives the trimmed query text as its prompt parameter, and only when
		 * that text is not blank; every other feature, and a blank query, gets the bare path.
		 */
		fun gen_openHomeAiFeature_fn(query: Ref<String>, isExpanded: Ref<Boolean>, isDragging: Ref<Boolean>, sheetHeight: Ref<Number>, collapsedHeight: Number, onCollapsed: KFunction0<Unit>, item: HomeAiFeatureItem) {
			collapseHomeAiSheet(isExpanded, isDragging, sheetHeight, collapsedHeight, onCollapsed)
			val promptText = query.value.trim()
			if (item.path == "/pages/shenlanaiPage/imageGenerate" && promptText != "") {
				router.push(PushOptions(path = item.path, query = object : UTSJSONObject() {
					var prompt: String = promptText
				}))
				return
			}
			router.push(PushOptions(path = item.path))
		}

		/**
		 * Collapses the sheet, closing the keyboard, before pushing the history page route.
		 */
		fun gen_openHomeAiHistory_fn(isExpanded: Ref<Boolean>, isDragging: Ref<Boolean>, sheetHeight: Ref<Number>, collapsedHeight: Number, onCollapsed: KFunction0<Unit>) {
			collapseHomeAiSheet(isExpanded, isDragging, sheetHeight, collapsedHeight, onCollapsed)
			router.push(PushOptions(path = "/pages/shenlanaiPage/aiWritingHistory"))
		}

		/**
		 * Switches the tool only for an index inside the list, and then empties the draft. An
		 * out-of-range index, such as 5 with five tools, changes nothing, which keeps an
		 * index-based lookup into the list valid.
		 */
		fun gen_selectHomeAiTool_fn(tools: Ref<UTSArray<HomeAiToolItem>>, selectedToolIndex: Ref<Number>, inputText: Ref<String>, index: Number) {
			if (index >= 0 && index < tools.value.length) {
				selectedToolIndex.value = index
				inputText.value = ""
			}
		}

		/**
		 * Builds a one-line date statement from the device clock: the year, the month plus one
		 * because getMonth counts from 0, the day, and a weekday character chosen by getDay, where
		 * 0 is Sunday and matches the first array entry.
		 */
		fun gen_buildHomeAiDatePrefix_fn(): String {
			val date = Date()
			val weekDays = _uA("日", "一", "二", "三", "四", "五", "六")
			return "当前日期：" + date.getFullYear().toString(10) + "年" + (date.getMonth() + 1).toString(10) + "月" + date.getDate().toString(10) + "日，星期" + weekDays[date.getDay()] + "。"
		}

        /**
         * Returns one system message and one user message. The system text is whatever
         * resolveSystemPrompt returns, followed by a tool-specific instruction; a tool not named
         * in the when block gets a generic line built from its description. Four named tools also
         * prefix the user prompt with an instruction, while the translation tool sends the prompt
         * as typed.
         */
        internal fun buildHomeAiSystemMessages(activeTool: ComputedRef<HomeAiToolItem>, resolveSystemPrompt: KFunction<String>, prompt: String): UTSArray<HomeAiApiMessage> {
            val toolName = activeTool.value.name
            var finalPrompt = prompt
            var systemPrompt = "你是一个专业的财经内容助手，当前任务是" + activeTool.value.description + "。"
            // Matching is on the exact tool name, so these strings must stay identical to the
            // names in setup's tool list; a renamed tool falls to the else branch.
            when (toolName) {
                "AI翻译" -> systemPrompt = "你是一个专业的翻译编辑，请将用户输入的内容翻译为准确、自然的英文。"
                "新闻通稿改写" -> {
                    finalPrompt = "根据我所输入的内容帮我改写新闻通稿:" + finalPrompt
                    systemPrompt = "你是一个专业的新闻编辑，擅长改写新闻通稿。"
                }
                "改写快讯" -> {
                    finalPrompt = "根据我所输入的内容帮我改写为财经快讯:" + finalPrompt
                    systemPrompt = "你是一个专业的财经编辑，擅长将长内容改写为简洁快讯。"
                }
                "生成口播文案" -> {
                    finalPrompt = "根据我所输入的内容帮我生成财经口播文案:" + finalPrompt
                    systemPrompt = "你是一个专业的财经文案编辑，擅长生成短视频或直播口播文案。"
                }
                "财经智能写作" -> {
                    finalPrompt = "根据我所输入的内容帮我输出财经新闻稿:" + finalPrompt
                    systemPrompt = "你是一个专业的财经社编辑，擅长撰写新闻稿、财报点评和深度财经内容。"
                }
                else -> {}
            }
            // requestHomeAiAnswer appends these after the history, so a request always ends with
            // this system message followed by the current prompt.
            return _uA(
                HomeAiApiMessage("system", (resolveSystemPrompt as () -> String)() + systemPrompt),
                HomeAiApiMessage("user", finalPrompt)
            )
        }
        
        /**
         * Returns hot_news or write. A suggestion whose action is fetch_hot_news is hot news
         * whatever its text. Otherwise the regex looks for a time word followed within 15
         * characters by a news word.
         */
        private fun resolveHomeAiIntent(prompt: String, context: String = ""): String {
            if (context == "fetch_hot_news") {
                return "hot_news"
            }
            
            // Example: 今天有什么热点 matches, since 今天 is followed three characters later by 热点. 写一篇新闻稿
            // has a news word but no time word and stays write. Without the flag that lets the dot
            // match line breaks, a time word and a news word on different lines do not match.
            val hotNewsReg = UTSRegExp("(今[天日早晚]|当下|此刻|实时|最近|最新).{0,15}(新闻|快讯|热点|头条|资讯|动态|要闻|事件|行情)", "")
            if (hotNewsReg.test(prompt)) {
                return "hot_news"
            }
            
            return "write"
        }
        /**
         * Collects earlier turns to send as context. Only finished, non-loading, non-error
         * messages with non-blank content count. A user message equal to finalPrompt is skipped,
         * since the system builder sends the prompt itself; this also drops any earlier identical
         * question. News messages have empty content and unfinished typewriter replies have
         * isFinished false, so neither is sent.
         */
        internal fun buildHomeAiHistoryMessages(messages: Ref<UTSArray<HomeAiMessage>>, contextLimit: Number, finalPrompt: String): UTSArray<HomeAiApiMessage> {
            val apiMessages = UTSArray<HomeAiApiMessage>()
            val history = UTSArray<HomeAiMessage>()
            var idx: Number = 0
            while (idx < messages.value.length) {
                val item = messages.value[idx]
                val isCurrentUserMessage = item.role == "user" && item.content == finalPrompt
                if (item.isFinished && !item.loading && !item.isError && !isCurrentUserMessage && item.content.trim() != "") {
                    history.push(item)
                }
                idx = idx + 1
            }
            // Keeps the last contextLimit eligible messages. Example: 9 eligible with a limit of 6
            // gives a start of 3 and sends items 3 to 8; with 4 eligible the start is max(0, -2) =
            // 0 and all of them go.
            val startIndex = io.dcloud.uts.Math.max(0, history.length - contextLimit)
            idx = startIndex
            while (idx < history.length) {
                val item = history[idx]
                // Only role and content are sent; ids, tool names and display state stay local.
                apiMessages.push(HomeAiApiMessage(item.role, item.content))
                idx = idx + 1
            }
            return apiMessages
        }
        /**
         * Reveals fullText into target.displayContent on a 36 ms interval, two characters per
         * tick, and stores the interval id on the message so the clear and pause code can stop it.
         * It first calls the given clearHomeAiTimers, then resets the message to typing,
         * unfinished and empty. The index lives in this closure, so restarting on the same message
         * begins again at the first character.
         */
        internal fun startHomeAiTypewriter(clearHomeAiTimers: KFunction<Unit>, isTyping: Ref<Boolean>, scrollChatToBottom: KFunction<Unit>, messages: Ref<UTSArray<HomeAiMessage>>, target: HomeAiMessage, fullText: String) {
            (clearHomeAiTimers as () -> Unit)()
            isTyping.value = true
            target.isTyping = true
            target.isFinished = false
            target.displayContent = ""
            var index: Number = 0
            target.typewriterTimer = io.dcloud.uts.setInterval({
                // Finishing happens on the tick after the last characters were added. The interval
                // is cleared, the message becomes finished, and the shared typing flag stays true
                // only while another assistant message is still typing and unfinished. Empty text
                // finishes on the first tick.
                if (index >= fullText.length) {
                    clearInterval(target.typewriterTimer as Number)
                    target.typewriterTimer = null
                    target.loading = false
                    target.isTyping = false
                    target.isFinished = true
                    var hasTypingMessage: Boolean = false
                    var checkIdx: Number = 0
                    while (checkIdx < messages.value.length) {
                        val item = messages.value[checkIdx]
                        if (item.role == "assistant" && item.isTyping && !item.isFinished) {
                            hasTypingMessage = true
                            break
                        }
                        checkIdx = checkIdx + 1
                    }
                    isTyping.value = hasTypingMessage
                    (scrollChatToBottom as () -> Unit)()
                    return@setInterval
                }
                // step is 2 except on the last tick of odd-length text. Example with 25
                // characters: twelve ticks reach index 24, the thirteenth adds the last character
                // and the fourteenth finishes, about 0.5 s in all. Indexing counts UTF-16 units,
                // so a character outside the basic plane arrives in two halves.
                val step = io.dcloud.uts.Math.min(2, fullText.length - index)
                var stepIndex: Number = 0
                while (stepIndex < step) {
                    target.displayContent = target.displayContent + fullText.charAt(index)
                    index = index + 1
                    stepIndex = stepIndex + 1
                }
                // Scrolls every 12 characters and once at the end rather than on every tick.
                // Because index stays even until the last tick, the checks fire at 12, 24 and so
                // on.
                if (numberEquals(index % 12, 0) || index >= fullText.length) {
                    (scrollChatToBottom as () -> Unit)()
                }
            }, 36)
        }
        /**
         * Completes output at once. Every assistant message still typing gets its timer cleared,
         * its full content shown and isFinished set, so it gains its action row. Both flags are
         * then cleared and clearHomeAiTimers runs. The request counter is not touched, so an
         * answer still in flight is applied when it arrives.
         */
        internal fun pauseHomeAiOutput(isAsking: Ref<Boolean>, isTyping: Ref<Boolean>, clearHomeAiTimers: KFunction<Unit>, messages: Ref<UTSArray<HomeAiMessage>>) {
            var idx: Number = 0
            while (idx < messages.value.length) {
                val item = messages.value[idx]
                if (item.role == "assistant" && item.isTyping && !item.isFinished) {
                    if (item.typewriterTimer != null) {
                        clearInterval(item.typewriterTimer as Number)
                        item.typewriterTimer = null
                    }
                    item.displayContent = item.content
                    item.loading = false
                    item.isTyping = false
                    item.isFinished = true
                }
                idx = idx + 1
            }
            isAsking.value = false
            isTyping.value = false
            (clearHomeAiTimers as () -> Unit)()
        }
        /**
         * Turns the given message, in requestHomeAiAnswer the loading placeholder, into a finished
         * error card showing text, and clears both flags and the timers. With isError set,
         * buildHomeAiHistoryMessages never sends it as context.
         */
        internal fun setHomeAiLoadingError(isAsking: Ref<Boolean>, isTyping: Ref<Boolean>, clearHomeAiTimers: KFunction<Unit>, target: HomeAiMessage, text: String) {
            target.loading = false
            target.isTyping = false
            target.isFinished = true
            target.isError = true
            target.content = text
            target.displayContent = text
            isAsking.value = false
            isTyping.value = false
            (clearHomeAiTimers as () -> Unit)()
        }
        /**
         * Adds a loading placeholder, at the end or at insertIndex, and captures the request
         * counter's current value as this call's token; both result handlers return early if the
         * counter has moved on. On success the placeholder is replaced in place by one message per
         * returned choice, each revealed by startHomeAiTypewriter. A null parse, no choices, or a
         * failed call turns the placeholder into an error card.
         */
        private fun requestHomeAiAnswer(isAsking: Ref<Boolean>, currentMessageToken: Ref<Number>, messageIdCounter: kotlin.jvm.internal.Ref.ObjectRef<Number>, activeTool: ComputedRef<HomeAiToolItem>, conversationId: Ref<String>, messages: Ref<UTSArray<HomeAiMessage>>, scrollChatToBottom: Function<Unit>, buildHomeAiHistoryMessages: Function<UTSArray<HomeAiApiMessage>>, buildHomeAiSystemMessages: Function<UTSArray<HomeAiApiMessage>>, setHomeAiLoadingError: Function<Unit>, startHomeAiTypewriter: Function<Unit>, finalPrompt: String, insertIndex: Number? = null) {
            isAsking.value = true
            val responseToken = currentMessageToken.value
            // Post-increment: the placeholder takes the counter's current value and the counter
            // moves on, so ids stay unique within the conversation.
            val assistantMessageId = messageIdCounter.element++
            val assistantMessage = reactive(HomeAiMessage(
                id = assistantMessageId,
                role = "assistant",
                content = "",
                displayContent = "",
                tagName = activeTool.value.name,
                conversation_id = conversationId.value,
                loading = true,
                isTyping = false,
                isFinished = false,
                isError = false
            ))
            // A null insertIndex appends. refreshHomeAiMessage passes the position right after the
            // answer being regenerated.
            if (insertIndex == null) {
                messages.value.push(assistantMessage)
            } else {
                messages.value.splice(insertIndex, 0, assistantMessage)
            }
            (scrollChatToBottom as () -> Unit)()
            // The request is the last 6 eligible history messages, then the system message, then
            // the current prompt. The 6 counts messages, not turns, so it covers three
            // question-and-answer pairs at most.
            val requestMessages: UTSArray<HomeAiApiMessage> = (buildHomeAiHistoryMessages as (Number, String) -> UTSArray<HomeAiApiMessage>)(6, finalPrompt).concat((buildHomeAiSystemMessages as (String) -> UTSArray<HomeAiApiMessage>)(finalPrompt))
            aichartAPI(object : UTSJSONObject() {
                var messages = requestMessages
                // An empty conversation id is sent as null. Once a response carries
                // conversation_id, later calls send that.
                var conversation_id = if (conversationId.value == "") { null } else { conversationId.value }
            }).then(fun(response: Any?) {
                // A newer request has started since this one; drop the stale answer
                if (!numberEquals(responseToken, currentMessageToken.value)) {
                    return
                }
                // The response is serialised and parsed back into a fresh object before any field
                // is read.
                val jsonString = (response as UTSJSONObject).toJSONObject().toJSONString()
                var json: UTSJSONObject? = null
                json = JSON.parse<UTSJSONObject>(jsonString)
                if (json == null) {
                    (setHomeAiLoadingError as (HomeAiMessage, String) -> Unit)(assistantMessage, "AI响应解析失败，请稍后重试")
                    return
                }
                // A returned conversation_id replaces the stored one, and the segment messages
                // built below are tagged with the new value.
                if (json.get("conversation_id") != null) {
                    conversationId.value = json.get("conversation_id") as String
                }
                val choices = json.get("choices") as UTSArray<Any?>
                val aiMessages = UTSArray<String>()
                
                var choiceIdx: Number = 0
                // Each choice contributes one text, passed through markdownToText, in the order
                // the choices arrive; each text becomes a separate chat message.
                while (choiceIdx < choices.length) {
                    val choice = choices[choiceIdx] as UTSJSONObject
                    val messageObj = choice.get("message") as UTSJSONObject
                    if (messageObj == null) {
                        choiceIdx = choiceIdx + 1
                        continue
                    }
                    val aiContent = messageObj.get("content") as String
                    aiMessages.push(markdownToText(aiContent ?: ""))
                    choiceIdx = choiceIdx + 1
                }
                // Without any usable choice the placeholder becomes an error card instead of an
                // empty reply.
                if (numberEquals(aiMessages.length, 0)) {
                    (setHomeAiLoadingError as (HomeAiMessage, String) -> Unit)(assistantMessage, "AI暂未返回内容，请稍后重试")
                    return
                }
                
                // 移除原本占位消息
                val targetTokenIdx = messages.value.findIndex(fun(m: HomeAiMessage): Boolean {
                    // The placeholder is found by id, not by its first position, because messages
                    // may have been inserted or removed while the request was out. If it is gone,
                    // the segments are appended at the end.
                    return numberEquals(m.id, assistantMessage.id)
                })
                // Example: a placeholder at index 4 and two choices. The placeholder is removed
                // and the segments go in at 4 and 5, so later messages shift down by one.
                var currentInsertOffset = if (targetTokenIdx != -1) {
                    messages.value.splice(targetTokenIdx, 1)
                    targetTokenIdx
                } else {
                    messages.value.length
                }
                
                // 将所有的AI回答段落适配为独立的聊天消息动态追加
                var segIdx: Number = 0
                while (segIdx < aiMessages.length) {
                    val segmentText = aiMessages[segIdx]
                    // Segments start with empty display text and loading false, so the plain-text
                    // branch draws them growing as each typewriter runs.
                    val newAiMsg = reactive(HomeAiMessage(
                        id = messageIdCounter.element++,
                        role = "assistant",
                        content = segmentText,
                        displayContent = "",
                        tagName = activeTool.value.name,
                        conversation_id = conversationId.value,
                        loading = false,
                        isTyping = false,
                        isFinished = false,
                        isError = false
                    ))
                    messages.value.splice(currentInsertOffset + segIdx, 0, newAiMsg)
                    (startHomeAiTypewriter as (HomeAiMessage, String) -> Unit)(newAiMsg, segmentText)
                    segIdx = segIdx + 1
                }
                
                // isAsking is cleared once every segment is inserted; the typing flag is left to
                // the typewriters.
                isAsking.value = false
                (scrollChatToBottom as () -> Unit)()
            }).`catch`(fun() {
                // A failure is ignored too when the token is stale; otherwise the placeholder
                // becomes a network error card.
                if (!numberEquals(responseToken, currentMessageToken.value)) {
                    return
                }
                (setHomeAiLoadingError as (HomeAiMessage, String) -> Unit)(assistantMessage, "网络服务失败，请稍后重试")
            })
        }

    /**
     * Appends a finished error message for a failed hot-news load, clears busy and runs onError.
     * content and displayContent hold the same text, as in setHomeAiLoadingError, so render draws
     * an error card and history building skips it.
     */
    fun pushHomeAiHotNewsError(messages: Ref<UTSArray<HomeAiMessage>>, nextId: ObjectRef<Number>, tool: ComputedRef<HomeAiToolItem>, extra: Ref<String>, busy: Ref<Boolean>, onError: () -> Unit) {
        messages.value.push(
            HomeAiMessage(
                id = nextId.element++,
                role = "assistant",
                content = "热点数据加载失败，请稍后再试",
                displayContent = "热点数据加载失败，请稍后再试",
                tagName = tool.value.name,
                conversation_id = extra.value,
                loading = false,
                isTyping = false,
                isFinished = true,
                isError = true
            )
        )
        busy.value = false
        onError()
    }

    /**
     * Pushes a loading placeholder and runs onStart, then replaces the placeholder with one
     * news_list message carrying the payload. busy is cleared here only on success; a null parse
     * and a failed call remove the placeholder and leave the rest to onDone, which
     * pushHomeAiHotNewsError covers by clearing busy.
     */
    fun fetchAndShowHomeAiHotNews(busy: Ref<Boolean>, nextId: ObjectRef<Number>, tool: ComputedRef<HomeAiToolItem>, extra: Ref<String>, messages: Ref<UTSArray<HomeAiMessage>>, onStart: () -> Unit, onDone: () -> Unit, topic: String) {
        busy.value = true
        val loadingMsg = reactive<HomeAiMessage>(
            HomeAiMessage(
                id = nextId.element++,
                role = "assistant",
                content = "",
                displayContent = "",
                tagName = tool.value.name,
                conversation_id = extra.value,
                loading = true,
                isTyping = false,
                isFinished = false,
                isError = false
            )
        )
        messages.value.push(loadingMsg)
        onStart()
        // topic is the suggestion's topic, or general, as resolved in submitHomeAiMessage.
        hotNewsAPI(topic).then(fun(res: Any?) {
            val json = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())
            // the loading placeholder is removed before the result is shown
            val found = messages.value.findIndex(fun(msg): Boolean {
                return numberEquals(msg.id, loadingMsg.id)
            }
            )
            // Removal happens before the null check, so the placeholder goes away on both
            // outcomes.
            if (found != -1) {
                messages.value.splice(found, 1)
            }
            if (json == null) {
                onDone()
                return
            }
            // Missing arrays become empty lists, so the bubble always receives both lists.
            val payload = HotNewsPayload(
                as_of = json.getString("as_of"),
                dispatches = json.getArray<HotNewsDispatch>("dispatches") ?: UTSArray(),
                articles = json.getArray<HotNewsArticle>("articles") ?: UTSArray()
            )
            // The news message has empty content, which keeps it out of the context history. The
            // news branch in render shows no action row even though isFinished is true.
            messages.value.push(
                HomeAiMessage(
                    id = nextId.element++,
                    role = "assistant",
                    content = "",
                    displayContent = "",
                    tagName = tool.value.name,
                    conversation_id = extra.value,
                    loading = false,
                    isTyping = false,
                    isFinished = true,
                    isError = false,
                    messageType = "news_list",
                    newsPayload = payload
                )
            )
            busy.value = false
            // onStart runs a second time here, now that the news message is in the list.
            onStart()
        }
        ).catch(fun() {
            val found = messages.value.findIndex(fun(msg): Boolean {
                return numberEquals(msg.id, loadingMsg.id)
            }
            )
            if (found != -1) {
                messages.value.splice(found, 1)
            }
            onDone()
        }
        )
    }

    /**
     * Shared submit path for typed text and suggestions. While busy it runs onBusy instead; while
     * streaming it returns without a word; blank text gets a toast. Then the user message is
     * pushed with the trimmed text, the draft is emptied, onMessageAdded runs, and the intent
     * chooses between the hot-news callback and requestHomeAiAnswer.
     */
    private fun submitHomeAiMessage(busy: Ref<Boolean>, onBusy: () -> Unit, streaming: Ref<Boolean>, ui: Ui, onSubmitted: () -> Unit, panelOpen: Ref<Boolean>, onOpenPanel: () -> Unit, onClosePanel: () -> Unit, messages: Ref<UTSArray<HomeAiMessage>>, nextId: ObjectRef<Number>, tool: ComputedRef<HomeAiToolItem>, modelName: Ref<String>, draft: Ref<String>, onMessageAdded: () -> Unit, onHotNews: (String) -> Unit, lastId: Ref<Number>, primaryFetch: (Number, String) -> UTSArray<HomeAiApiMessage>, fallbackFetch: (String) -> UTSArray<HomeAiApiMessage>, onAnswerDone: (HomeAiMessage, String) -> Unit, onAnswerError: (HomeAiMessage, String) -> Unit, text: String, fromSuggestion: Boolean = false, intentContext: String = "", topicName: String = "general") {
        if (busy.value) {
            onBusy()
            return
        }
        if (streaming.value) {
            return
        }
        val content = text.trim()
        if (content == "") {
            ui.showToast(ClToastOptions(message = "请输入要咨询的内容"))
            return
        }
        // With fromSuggestion set, onSubmitted runs and onOpenPanel is called if the panel is not
        // yet open; any other send only runs onClosePanel.
        if (fromSuggestion) {
            onSubmitted()
            if (!panelOpen.value) {
                onOpenPanel()
            }
        } else {
            onClosePanel()
        }
        // The user message is stored finished, so later requests can send it as history. Its
        // conversation_id is whatever was passed as modelName.
        messages.value.push(
            HomeAiMessage(
                id = nextId.element++,
                role = "user",
                content = content,
                displayContent = content,
                tagName = tool.value.name,
                conversation_id = modelName.value,
                loading = false,
                isTyping = false,
                isFinished = true,
                isError = false
            )
        )
        // The draft is cleared even when the text came from a suggestion.
        draft.value = ""
        onMessageAdded()
        val intent = resolveHomeAiIntent(content, intentContext)
        // An empty topicName falls back to general.
        val topic = if (topicName != "") {
            topicName
        } else {
            "general"
        }
        // hot news questions are answered from the news feed instead of the model
        if (intent == "hot_news") {
            onHotNews(topic)
            return
        }
        // Arguments go to requestHomeAiAnswer by position: streaming becomes its isAsking flag,
        // lastId its request token, modelName its conversation id, primaryFetch and fallbackFetch
        // its history and system builders, and onAnswerDone and onAnswerError its error setter and
        // typewriter starter, in that order.
        requestHomeAiAnswer(streaming, lastId, nextId, tool, modelName, messages, onMessageAdded, primaryFetch, fallbackFetch, onAnswerDone, onAnswerError, content)
    }

    /**
     * Sends the current draft. The intent context stays empty and the topic general, so only the
     * regex in resolveHomeAiIntent can route it to hot news.
     */
    private fun sendHomeAiMessage(draft: Ref<String>, busy: Ref<Boolean>, onBusy: () -> Unit, streaming: Ref<Boolean>, ui: Ui, onSubmitted: () -> Unit, panelOpen: Ref<Boolean>, onOpenPanel: () -> Unit, onClosePanel: () -> Unit, messages: Ref<UTSArray<HomeAiMessage>>, nextId: ObjectRef<Number>, tool: ComputedRef<HomeAiToolItem>, modelName: Ref<String>, onMessageAdded: () -> Unit, onHotNews: (String) -> Unit, lastId: Ref<Number>, primaryFetch: (Number, String) -> UTSArray<HomeAiApiMessage>, fallbackFetch: (String) -> UTSArray<HomeAiApiMessage>, onAnswerDone: (HomeAiMessage, String) -> Unit, onAnswerError: (HomeAiMessage, String) -> Unit, fromSuggestion: Boolean = false) {
        submitHomeAiMessage(busy, onBusy, streaming, ui, onSubmitted, panelOpen, onOpenPanel, onClosePanel, messages, nextId, tool, modelName, draft, onMessageAdded, onHotNews, lastId, primaryFetch, fallbackFetch, onAnswerDone, onAnswerError, draft.value, fromSuggestion)
    }

    /**
     * Submits a tapped suggestion's text with fromSuggestion true. The action becomes the intent
     * context and the topic the hot-news topic. Example: an item with action fetch_hot_news and a
     * null topic fetches hot news for general, whatever its text says.
     */
    fun useHomeAiSuggestion(busy: Ref<Boolean>, onBusy: () -> Unit, streaming: Ref<Boolean>, ui: Ui, onSubmitted: () -> Unit, panelOpen: Ref<Boolean>, onOpenPanel: () -> Unit, onClosePanel: () -> Unit, messages: Ref<UTSArray<HomeAiMessage>>, nextId: ObjectRef<Number>, tool: ComputedRef<HomeAiToolItem>, modelName: Ref<String>, draft: Ref<String>, onMessageAdded: () -> Unit, onHotNews: (String) -> Unit, lastId: Ref<Number>, primaryFetch: (Number, String) -> UTSArray<HomeAiApiMessage>, fallbackFetch: (String) -> UTSArray<HomeAiApiMessage>, onAnswerDone: (HomeAiMessage, String) -> Unit, onAnswerError: (HomeAiMessage, String) -> Unit, item: HomeAiSuggestionItem) {
        // The elvis operator binds tighter than ==, so the test reads (item.topic ?: "") == "",
        // and a null or empty topic both map to general.
        submitHomeAiMessage(busy, onBusy, streaming, ui, onSubmitted, panelOpen, onOpenPanel, onClosePanel, messages, nextId, tool, modelName, draft, onMessageAdded, onHotNews, lastId, primaryFetch, fallbackFetch, onAnswerDone, onAnswerError, item.text, true, item.action ?: "", if (item.topic ?: "" == "") {
            "general"
        } else {
            item.topic ?: ""
        })
    }

    /**
     * Copies a message by id; an unknown id does nothing. content is used unless it is empty, in
     * which case displayContent is copied, and a toast reports success or failure.
     */
    fun copyHomeAiMessage(messages: Ref<UTSArray<HomeAiMessage>>, id: Number) {
        val found = messages.value.find(fun(item): Boolean {
            return numberEquals(item.id, id)
        }
        )
        if (found == null) {
            return
        }
        setClipboardData(SetClipboardDataOptions(data = if (found.content != "") {
            found.content
        } else {
            found.displayContent
        }, success = fun(_: SetClipboardDataSuccess) {
            showToast(ShowToastOptions(
                title = "已复制",
                icon = "success"
            ))
        }
        , fail = fun(_: IClipBoardError) {
            showToast(ShowToastOptions(
                title = "复制失败",
                icon = "none"
            ))
        }
        ))
    }

    /**
     * Regenerates an answer. A toast blocks it while output is being typed, while a request is
     * pending, or when the id is unknown. It walks back from the answer to the nearest earlier
     * user message, sends that question again, and inserts the new answer right after the old one.
     */
    fun refreshHomeAiMessage(busy: Ref<Boolean>, ui: Ui, streaming: Ref<Boolean>, messages: Ref<UTSArray<HomeAiMessage>>, lastId: Ref<Number>, nextId: ObjectRef<Number>, tool: ComputedRef<HomeAiToolItem>, modelName: Ref<String>, onMessageAdded: () -> Unit, primaryFetch: (Number, String) -> UTSArray<HomeAiApiMessage>, fallbackFetch: (String) -> UTSArray<HomeAiApiMessage>, onAnswerDone: (HomeAiMessage, String) -> Unit, onAnswerError: (HomeAiMessage, String) -> Unit, assistantId: Number) {
        if (busy.value) {
            ui.showToast(ClToastOptions(message = "请先暂停当前输出"))
            return
        }
        if (streaming.value) {
            ui.showToast(ClToastOptions(message = "AI正在回复中"))
            return
        }
        val targetIndex = messages.value.findIndex(fun(item): Boolean {
            return numberEquals(item.id, assistantId)
        }
        )
        if (targetIndex == -1) {
            ui.showToast(ClToastOptions(message = "消息不存在"))
            return
        }
        // walk back to the user question this answer belongs to
        var question = ""
        // Example: [user 0, answer 1, user 2, answer 3] with answer 1 selected gives index 1; the
        // walk finds user 0, and the new placeholder goes in at index 2, before user 2. The walk
        // starts at the answer itself, and render only offers regenerate on assistant messages.
        for (index in targetIndex.toInt() downTo 0) {
            if (messages.value[index].role == "user") {
                question = messages.value[index].content
                break
            }
        }
        // No user message before the answer, or only a blank one, ends with a toast.
        if (question.trim() == "") {
            ui.showToast(ClToastOptions(message = "未找到对应提问"))
            return
        }
        requestHomeAiAnswer(streaming, lastId, nextId, tool, modelName, messages, onMessageAdded, primaryFetch, fallbackFetch, onAnswerDone, onAnswerError, question, targetIndex + 1)
    }

    /**
     * Turns a raw array into suggestion items and skips bad entries. null gives an empty list,
     * non-object entries and entries with blank text are skipped, and a missing id, action or
     * topic becomes an empty string. Example: [{text: " "}, 5, {text: "A"}] yields one item, with
     * text A.
     */
    fun parseHomeAiSuggestionItems(array: UTSArray<*>?): UTSArray<HomeAiSuggestionItem> {
        val suggestions = UTSArray<HomeAiSuggestionItem>()
        if (array == null) {
            return suggestions
        }
        run {
            var index: Number = 0
            while (index < array.length) {
                val value = array[index]
                if (value !is UTSJSONObject) {
                    index++
                    continue
                }
                val current = value
                val text = current.getString("text") ?: ""
                if (text.trim() == "") {
                    index++
                    continue
                }
                suggestions.push(HomeAiSuggestionItem(id = current.getString("id") ?: "", text = text, action = current.getString("action") ?: "", topic = current.getString("topic") ?: ""))
                index++
            }
        }
        return suggestions
    }

    /**
     * Requests the list, serialises and parses the response, and parses its items array. onLoaded
     * runs only for a non-empty result, so an empty or unparseable answer keeps whatever list is
     * already shown. Failures are only logged with errorLabel.
     */
    fun loadHomeAiSuggestionList(parse: (UTSArray<Any?>?) -> UTSArray<HomeAiSuggestionItem>, request: () -> UTSPromise<Any?>, onLoaded: (UTSArray<HomeAiSuggestionItem>) -> Unit, errorLabel: String) {
        request().then(fun(res: Any?) {
            val json = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())
            if (json == null) {
                return
            }
            val items = parse(json.getArray("items"))
            if (items.length > 0) {
                onLoaded(items)
            }
        }
        ).catch(fun(err: Any?) {
            console.error(errorLabel, err)
        }
        )
    }

        /**
         * Setup runs once per instance. The state and handlers are built here, and the returned
         * function is the render function that re-runs on reactive change.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexComponentsHomeAiAssistant) -> Any? = fun(__props: GenPagesIndexComponentsHomeAiAssistant): Any? {
            // The instance is needed so that onMounted below binds to this component.
            val __ins = getCurrentInstance()!!
            val ui = useUi()
            // 面板高度：收起时只露出标题栏和输入框
            val homeAiSheetCollapsedHeight: Number = 120
            // Fixed pixel sizes for the sheet height calculations. The collapsed height above also
            // seeds homeAiSheetHeight, so the sheet starts collapsed.
            val homeAiTopbarContentHeight: Number = 44
            val homeAiSheetTopGap: Number = 12
            val homeAiSheetVisibleHeaderReserve: Number = 0
            // Placeholder keyboard height, 300, for platforms that deliver no keyboard height
            // events.
            val homeAiPromptKeyboardFallbackHeight: Number = 300
            val homeAiSheetExpanded = ref(false)
            val homeAiSheetDragging = ref(false)
            val homeAiSheetHeight = ref<Number>(homeAiSheetCollapsedHeight)
            // Drag baseline shared by the touch start, move and end handlers, and written on every
            // touch start.
            val homeAiSheetDragState = reactive(HomeAiSheetDragState(startY = 0, startHeight = 0, hasMoved = false))
            // 提问面板与键盘
            val homeAiPromptPanelVisible = ref(false)
            // Drives the textarea's auto-focus attribute and is handed to the keyboard helpers
            // together with the keyboard counter.
            val homeAiPromptInputAutofocus = ref(false)
            // Starts null; the focus call in the opener is skipped while no component is present.
            val homeAiPromptInputRef = ref<GenUniModulesCoolUiComponentsClTextareaClTextarea?>(null)
            // Keyboard height handed to the keyboard helpers, which reset it to 0 when hiding.
            val inputBottom = ref<Number>(0)
            // A plain holder rather than a ref: the counter is only compared by the delayed
            // keyboard steps and is not passed to render, so bumping it causes no re-render.
            val homeAiPromptKeyboardActionVersion = ObjectRef<Number>()
            homeAiPromptKeyboardActionVersion.element = 0
            // 对话
            val homeAiMessages = ref(_uA<HomeAiMessage>())
            val homeAiInput = ref("")
            val homeAiScrollToView = ref("")
            // Through the render and send path this reaches requestHomeAiAnswer as isAsking and is
            // true while a request is in flight; submitHomeAiMessage, receiving it as streaming,
            // returns without sending.
            val homeAiSending = ref(false)
            // Render receives this as isSending, which greys the send button. submitHomeAiMessage
            // receives it as busy and runs the pause handler instead of sending.
            val homeAiStreaming = ref(false)
            // Reaches requestHomeAiAnswer as currentMessageToken through the send path; a changed
            // value makes a pending answer be dropped.
            val homeAiRequestVersion = ref<Number>(0)
            // Empty until an answer returns a conversation id, and sent as null while empty.
            val homeAiConversationId = ref("")
            // Starts at 1 and is shared through the holder by every message creator, each taking
            // the current value and advancing it.
            val homeAiMessageIdCounter = ObjectRef<Number>()
            homeAiMessageIdCounter.element = 1
            // The names must match the when branches in buildHomeAiSystemMessages exactly. The
            // first entry is the starting tool because the selected index starts at 0.
            val homeAiToolList = ref(_uA(
                HomeAiToolItem(name = "财经智能写作", description = "撰写财经新闻稿"),
                HomeAiToolItem(name = "AI翻译", description = "将内容翻译为英文"),
                HomeAiToolItem(name = "改写快讯", description = "将内容改写为财经快讯"),
                HomeAiToolItem(name = "生成口播文案", description = "生成财经口播文案"),
                HomeAiToolItem(name = "新闻通稿改写", description = "改写新闻通稿")
            ))
            val homeAiSelectedToolIndex = ref<Number>(0)
            // Reads the list by index with no bounds check, so the selected index must stay within
            // the list.
            val currentHomeAiTool = computed(fun(): HomeAiToolItem {
                return homeAiToolList.value[homeAiSelectedToolIndex.value]
            })
            // Only checks for non-blank text; render combines it with the typing flag to colour
            // the send button.
            val canSendHomeAiMessage = computed(fun(): Boolean {
                return homeAiInput.value.trim() != ""
            })
            // 推荐问题，服务端列表加载成功后替换
            val homeAiSuggestionList = ref(_uA(
                HomeAiSuggestionItem("帮我解决重复表单提交"),
                HomeAiSuggestionItem("Web端和小程序端如何做到最大化代码复用？"),
                HomeAiSuggestionItem("怎么优化第一次向服务端发送三次同样的查询？"),
                HomeAiSuggestionItem("Java 单元测试"),
                HomeAiSuggestionItem("Go性能优化"),
                HomeAiSuggestionItem("Mybatis-Plus分页查询"),
                HomeAiSuggestionItem("SpringBoot之事务处理")
            ))
            // Each item is a name, an icon name and a route path. The feature opener pushes the
            // path as given, so the query strings inside these paths travel with it.
            val homeAiFeatureItems = ref(_uA(
                HomeAiFeatureItem("AI翻译", "translate-ai-line", "/uni_modules/uni-ai-x/pages/index/index?mode=translate"),
                HomeAiFeatureItem("改写快讯", "doc-ai-line", "/uni_modules/uni-ai-x/pages/index/index?mode=dispatch"),
                HomeAiFeatureItem("生成口播文案", "chat-smile-ai-line", "/uni_modules/uni-ai-x/pages/index/index?mode=broadcast"),
                HomeAiFeatureItem("新闻通稿改写", "openai-ai-line", "/uni_modules/uni-ai-x/pages/index/index?mode=press"),
                HomeAiFeatureItem("AI 文生图", "image-ai-line", "/pages/shenlanaiPage/imageGenerate"),
                HomeAiFeatureItem("财经智能写作", "edit-ai-line", "/pages/shenlanaiPage/aiWriting")
            ))
            // The pattern repeats for every handler below. A value built from the shared refs is
            // wrapped in a named local function so it can be passed on as a function reference
            // (::name), which other handlers and the render take as KFunction parameters.
            val getHomeAiSheetExpandedHeight = uni.UNI110BD60.gen_getHomeAiSheetExpandedHeight_fn(homeAiTopbarContentHeight, homeAiSheetTopGap, homeAiSheetVisibleHeaderReserve, homeAiSheetCollapsedHeight)
            fun genGetHomeAiSheetExpandedHeightFn(): Number {
                return getHomeAiSheetExpandedHeight()
            }
            val clampHomeAiSheetHeight = uni.UNI110BD60.gen_clampHomeAiSheetHeight_fn(::genGetHomeAiSheetExpandedHeightFn, homeAiSheetCollapsedHeight)
            fun genClampHomeAiSheetHeightFn(height: Number): Number {
                return clampHomeAiSheetHeight(height)
            }
            val hideHomeAiPromptKeyboard = uni.UNI110BD60.gen_hideHomeAiPromptKeyboard_fn(homeAiPromptKeyboardActionVersion, homeAiPromptInputAutofocus, inputBottom)
            fun genHideHomeAiPromptKeyboardFn() {
                hideHomeAiPromptKeyboard()
            }
            val keepHomeAiKeyboardClosedForStreaming = uni.UNI110BD60.gen_keepHomeAiKeyboardClosedForStreaming_fn(homeAiPromptPanelVisible, ::genHideHomeAiPromptKeyboardFn)
            fun genKeepHomeAiKeyboardClosedForStreamingFn() {
                keepHomeAiKeyboardClosedForStreaming()
            }
            val closeHomeAiPromptPanel = uni.UNI110BD60.gen_closeHomeAiPromptPanel_fn(homeAiPromptPanelVisible, ::genHideHomeAiPromptKeyboardFn)
            fun genCloseHomeAiPromptPanelFn() {
                closeHomeAiPromptPanel()
            }
            val openHomeAiPromptPanel = OpenHomeAiPromptPanelAction(homeAiStreaming, ::genKeepHomeAiKeyboardClosedForStreamingFn, homeAiPromptKeyboardActionVersion, homeAiPromptPanelVisible, homeAiPromptInputAutofocus, inputBottom, homeAiPromptKeyboardFallbackHeight, homeAiPromptInputRef)
            fun genOpenHomeAiPromptPanelFn() {
                openHomeAiPromptPanel()
            }
            val onHomeAiPromptInputFocus = OnHomeAiPromptInputFocusRef(homeAiStreaming, ::genKeepHomeAiKeyboardClosedForStreamingFn, homeAiPromptKeyboardActionVersion, homeAiPromptInputAutofocus, inputBottom, homeAiPromptKeyboardFallbackHeight)
            fun genOnHomeAiPromptInputFocusFn() {
                onHomeAiPromptInputFocus()
            }
            val onHomeAiPromptInputBlur = OnHomeAiPromptInputBlurRef(homeAiPromptInputAutofocus, ::genHideHomeAiPromptKeyboardFn)
            fun genOnHomeAiPromptInputBlurFn() {
                onHomeAiPromptInputBlur()
            }
            val onHomeAiPromptKeyboardHeightChange = OnHomeAiPromptKeyboardHeightChangeRef(homeAiStreaming, ::genKeepHomeAiKeyboardClosedForStreamingFn, inputBottom)
            fun genOnHomeAiPromptKeyboardHeightChangeFn(event: UniInputKeyboardHeightChangeEvent) {
                onHomeAiPromptKeyboardHeightChange(event)
            }
            val scrollHomeAiToBottom = ScrollHomeAiToBottomAction(homeAiScrollToView)
            fun genScrollHomeAiToBottomFn() {
                scrollHomeAiToBottom()
            }
            val expandHomeAiSheet = uni.UNI110BD60.gen_expandHomeAiSheet_fn(homeAiSheetExpanded, homeAiSheetDragging, homeAiSheetHeight, ::genGetHomeAiSheetExpandedHeightFn, ::genScrollHomeAiToBottomFn)
            fun genExpandHomeAiSheetFn() {
                expandHomeAiSheet()
            }
            val clearHomeAiTimers = uni.UNI110BD60.gen_clearHomeAiTimers_fn(homeAiStreaming, homeAiMessages)
            fun genClearHomeAiTimersFn() {
                clearHomeAiTimers()
            }
            // The prompt-panel closer is passed to the drag handlers in place of their keyboard
            // hider and, for touch end, their onCollapsed callback.
            val onHomeAiSheetTouchStart = OnHomeAiSheetTouchStartRef(homeAiSheetDragState, homeAiSheetHeight, homeAiSheetDragging, ::genCloseHomeAiPromptPanelFn)
            fun genOnHomeAiSheetTouchStartFn(event: UniTouchEvent) {
                onHomeAiSheetTouchStart(event)
            }
            val onHomeAiSheetTouchMove = OnHomeAiSheetTouchMoveRef(homeAiSheetDragging, homeAiSheetDragState, homeAiSheetHeight, ::genClampHomeAiSheetHeightFn)
            fun genOnHomeAiSheetTouchMoveFn(event: UniTouchEvent) {
                onHomeAiSheetTouchMove(event)
            }
            val onHomeAiSheetTouchEnd = OnHomeAiSheetTouchEndRef(homeAiSheetDragging, ::genGetHomeAiSheetExpandedHeightFn, homeAiSheetCollapsedHeight, homeAiSheetDragState, homeAiSheetHeight, homeAiSheetExpanded, ::genCloseHomeAiPromptPanelFn, ::genScrollHomeAiToBottomFn)
            fun genOnHomeAiSheetTouchEndFn() {
                onHomeAiSheetTouchEnd()
            }
            // The new-conversation handler gets the request counter first, the same ref the send
            // path uses as its token, and the prompt-panel opener last.
            val onHomeAiNewConversationTap = OnHomeAiNewConversationTapRef(homeAiRequestVersion, ::genClearHomeAiTimersFn, homeAiMessages, homeAiMessageIdCounter, homeAiInput, homeAiConversationId, homeAiSending, homeAiStreaming, homeAiScrollToView, homeAiSheetExpanded, homeAiSheetDragging, homeAiSheetHeight, homeAiSheetCollapsedHeight, ::genOpenHomeAiPromptPanelFn)
            fun genOnHomeAiNewConversationTapFn() {
                onHomeAiNewConversationTap()
            }
            val openHomeAiHistory = OpenHomeAiHistoryAction(homeAiSheetExpanded, homeAiSheetDragging, homeAiSheetHeight, homeAiSheetCollapsedHeight, ::genCloseHomeAiPromptPanelFn)
            fun genOpenHomeAiHistoryFn() {
                openHomeAiHistory()
            }
            val openHomeAiFeature = OpenHomeAiFeatureRef(homeAiInput, homeAiSheetExpanded, homeAiSheetDragging, homeAiSheetHeight, homeAiSheetCollapsedHeight, ::genCloseHomeAiPromptPanelFn)
            fun genOpenHomeAiFeatureFn(item: HomeAiFeatureItem) {
                openHomeAiFeature(item)
            }
            val selectHomeAiTool = SelectHomeAiToolAction(homeAiToolList, homeAiSelectedToolIndex, homeAiInput)
            fun genSelectHomeAiToolFn(index: Number) {
                selectHomeAiTool(index)
            }
            fun genBuildHomeAiDatePrefixFn(): String {
                return uni.UNI110BD60.gen_buildHomeAiDatePrefix_fn()
            }
            val buildHomeAiHistoryMessages = gen_buildHomeAiHistoryMessages_fn(homeAiMessages)
            fun genBuildHomeAiHistoryMessagesFn(contextLimit: Number, prompt: String): UTSArray<HomeAiApiMessage> {
                return buildHomeAiHistoryMessages(contextLimit, prompt)
            }
            val buildHomeAiSystemMessages = gen_buildHomeAiSystemMessages_fn(currentHomeAiTool, ::genBuildHomeAiDatePrefixFn)
            fun genBuildHomeAiSystemMessagesFn(prompt: String): UTSArray<HomeAiApiMessage> {
                return buildHomeAiSystemMessages(prompt)
            }
            val setHomeAiLoadingError = SetHomeAiLoadingErrorAction(homeAiSending, homeAiStreaming, ::genScrollHomeAiToBottomFn)
            fun genSetHomeAiLoadingErrorFn(message: HomeAiMessage, text: String) {
                setHomeAiLoadingError(message, text)
            }
            val startHomeAiTypewriter = StartHomeAiTypewriterRef(::genKeepHomeAiKeyboardClosedForStreamingFn, homeAiStreaming, ::genScrollHomeAiToBottomFn, homeAiMessages)
            fun genStartHomeAiTypewriterFn(message: HomeAiMessage, text: String) {
                startHomeAiTypewriter(message, text)
            }
            val pauseHomeAiOutput = PauseHomeAiOutputAction(homeAiStreaming, homeAiSending, ::genScrollHomeAiToBottomFn, homeAiMessages)
            fun genPauseHomeAiOutputFn() {
                pauseHomeAiOutput()
            }
            val pushHomeAiHotNewsError = PushHomeAiHotNewsErrorAction(homeAiMessages, homeAiMessageIdCounter, currentHomeAiTool, homeAiConversationId, homeAiSending, ::genScrollHomeAiToBottomFn)
            fun genPushHomeAiHotNewsErrorFn() {
                pushHomeAiHotNewsError()
            }
            val fetchAndShowHomeAiHotNews = gen_fetchAndShowHomeAiHotNews_fn(homeAiSending, homeAiMessageIdCounter, currentHomeAiTool, homeAiConversationId, homeAiMessages, ::genScrollHomeAiToBottomFn, ::genPushHomeAiHotNewsErrorFn)
            fun genFetchAndShowHomeAiHotNewsFn(topic: String) {
                fetchAndShowHomeAiHotNews(topic)
            }
            // 推荐问题与输入框发送走同一条提交流程；出错回调与打字机回调按 requestHomeAiAnswer 的参数位置传入
            val useHomeAiSuggestion = UseHomeAiSuggestionRef(homeAiStreaming, ::genPauseHomeAiOutputFn, homeAiSending, ui, ::genCloseHomeAiPromptPanelFn, homeAiSheetExpanded, ::genExpandHomeAiSheetFn, ::genHideHomeAiPromptKeyboardFn, homeAiMessages, homeAiMessageIdCounter, currentHomeAiTool, homeAiConversationId, homeAiInput, ::genScrollHomeAiToBottomFn, ::genFetchAndShowHomeAiHotNewsFn, homeAiRequestVersion, ::genBuildHomeAiHistoryMessagesFn, ::genBuildHomeAiSystemMessagesFn, ::genSetHomeAiLoadingErrorFn, ::genStartHomeAiTypewriterFn)
            fun genUseHomeAiSuggestionFn(item: HomeAiSuggestionItem) {
                useHomeAiSuggestion(item)
            }
            val copyHomeAiMessage = gen_copyHomeAiMessage_fn(homeAiMessages)
            fun genCopyHomeAiMessageFn(id: Number) {
                copyHomeAiMessage(id)
            }
            val refreshHomeAiMessage = RefreshHomeAiMessageAction(homeAiStreaming, ui, homeAiSending, homeAiMessages, homeAiRequestVersion, homeAiMessageIdCounter, currentHomeAiTool, homeAiConversationId, ::genScrollHomeAiToBottomFn, ::genBuildHomeAiHistoryMessagesFn, ::genBuildHomeAiSystemMessagesFn, ::genSetHomeAiLoadingErrorFn, ::genStartHomeAiTypewriterFn)
            fun genRefreshHomeAiMessageFn(id: Number) {
                refreshHomeAiMessage(id)
            }
            // Suggestions are requested once on mount. The success callback replaces
            // homeAiSuggestionList, which both the hot list and the overlay show.
            val loadHomeAiSuggestionList = LoadHomeAiSuggestionListRef(ParseHomeAiSuggestionItemsAction)
            onMounted(fun() {
                loadHomeAiSuggestionList(::homeAiSuggestionsAPI, fun(list: UTSArray<HomeAiSuggestionItem>) {
                    homeAiSuggestionList.value = list
                }, "加载推荐问题失败")
            }, __ins)
            // The render closure captures every value above and passes them by position;
            // renderHomeAiAssistant's parameter names differ from the values bound here, for
            // example the pause handler arrives as handleSendClick.
            return fun(): Any? {
                return __props.renderHomeAiAssistant(homeAiSheetDragging, homeAiSheetExpanded, homeAiSheetHeight, ::genOnHomeAiSheetTouchStartFn, ::genOnHomeAiSheetTouchMoveFn, ::genOnHomeAiSheetTouchEndFn, ::genOnHomeAiNewConversationTapFn, ::genOpenHomeAiHistoryFn, homeAiMessages, homeAiSuggestionList, homeAiFeatureItems, homeAiScrollToView, ::genOpenHomeAiPromptPanelFn, homeAiPromptPanelVisible, ::genCloseHomeAiPromptPanelFn, homeAiSuggestionList, homeAiToolList, homeAiInput, homeAiPromptInputAutofocus, ::genOnHomeAiPromptInputFocusFn, ::genOnHomeAiPromptInputBlurFn, ::genOnHomeAiPromptKeyboardHeightChangeFn, canSendHomeAiMessage, homeAiStreaming, ::genUseHomeAiSuggestionFn, ::genOpenHomeAiFeatureFn, ::genCopyHomeAiMessageFn, ::genRefreshHomeAiMessageFn, homeAiSelectedToolIndex, ::genSelectHomeAiToolFn, ::genPauseHomeAiOutputFn, homeAiSending, ui, ::genExpandHomeAiSheetFn, ::genHideHomeAiPromptKeyboardFn, homeAiMessageIdCounter, currentHomeAiTool, homeAiConversationId, ::genScrollHomeAiToBottomFn, ::genFetchAndShowHomeAiHotNewsFn, homeAiRequestVersion, ::genBuildHomeAiHistoryMessagesFn, ::genBuildHomeAiSystemMessagesFn, ::genSetHomeAiLoadingErrorFn, ::genStartHomeAiTypewriterFn)
            }
        }

        var name: String = "HomeAiAssistant"
        /**
         * Normalised once, on first access, from the map that styles0 builds.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true

        // Builds a fresh style map on every access: class selector -> (state selector -> style properties).
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to state selectors. An empty key is the base rule, and a key
                // such as .home-ai-assistant--collapsed applies the rule under that ancestor
                // class, which is how the drag zone and composer change colour with the sheet
                // state. The sheet animates height over 220 ms, the dragging class sets the
                // transition to none so the height follows the finger, and the @TRANSITION entry
                // repeats both settings. The overlay's z-index of 120 puts it above the sheet's
                // 80.
                return _uM(
                    "home-ai-assistant" to _pS(_uM(
                        "position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 80,
                        "backgroundImage" to "none", "backgroundColor" to "#f0f2f5", "boxSizing" to "border-box",
                        "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "hidden",
                        "transitionProperty" to "height", "transitionDuration" to "220ms",
                        "transitionTimingFunction" to "ease"
                    )),
                    "home-ai-assistant--dragging" to _pS(_uM("transitionProperty" to "none")),
                    "home-ai-assistant__panel" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "home-ai-assistant__grabber" to _pS(_uM(
                        "width" to "62rpx", "height" to "8rpx", "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "#56595e", "opacity" to 0.95,
                        "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto"
                    )),
                    "home-ai-assistant__drag-zone" to _uM(
                        "" to _uM("flexShrink" to 0, "boxSizing" to "border-box", "backgroundColor" to "#ffffff"),
                        ".home-ai-assistant--collapsed " to _uM("backgroundColor" to "#eef1f5")
                    ),
                    "home-ai-assistant__content" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0,
                        "display" to "flex", "flexDirection" to "column", "overflow" to "hidden",
                        "marginTop" to 0, "marginRight" to "-30rpx", "marginBottom" to 0, "marginLeft" to "-30rpx",
                        "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid",
                        "borderTopColor" to "#d9dde5"
                    )),
                    "home-ai-assistant__composer-wrap" to _uM(
                        "" to _uM("boxSizing" to "border-box", "backgroundColor" to "#ffffff", "flexShrink" to 0),
                        ".home-ai-assistant--collapsed " to _uM("backgroundColor" to "#eef1f5"),
                        ".home-ai-assistant--expanded " to _uM("marginTop" to 0, "paddingBottom" to 0, "backgroundColor" to "#ffffff"),
                        ".home-ai-assistant--dragging " to _uM("marginTop" to 0, "paddingBottom" to 0, "backgroundColor" to "#ffffff")
                    ),
                    "home-ai-assistant__composer" to _pS(_uM(
                        "height" to "102rpx", "minHeight" to "102rpx", "display" to "flex", "flexDirection" to "row",
                        "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0,
                        "paddingLeft" to "28rpx", "boxSizing" to "border-box", "borderTopLeftRadius" to "54rpx",
                        "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx",
                        "borderBottomLeftRadius" to "54rpx", "backgroundColor" to "#e1e3e8", "flexShrink" to 0
                    )),
                    "home-ai-assistant__input" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0
                    )),
                    "home-ai-assistant__placeholder" to _pS(_uM(
                        "color" to "#6c7078", "fontSize" to "36rpx", "lineHeight" to "46rpx"
                    )),
                    "home-ai-assistant__explore" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0,
                        "paddingTop" to "30rpx", "paddingRight" to "62rpx", "paddingBottom" to "20rpx",
                        "paddingLeft" to "62rpx", "boxSizing" to "border-box", "backgroundColor" to "#ffffff"
                    )),
                    "home-ai-assistant__hot-list" to _pS(_uM(
                        "display" to "flex", "flexDirection" to "column", "marginBottom" to "34rpx"
                    )),
                    "home-ai-assistant__hot-item" to _pS(_uM(
                        "width" to "100%", "minHeight" to "86rpx", "display" to "flex", "flexDirection" to "row",
                        "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "14rpx",
                        "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "26rpx",
                        "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx",
                        "backgroundColor" to "#f7f8fa", "boxSizing" to "border-box"
                    )),
                    "home-ai-assistant__hot-text" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0,
                        "color" to "#111111", "fontSize" to "28rpx", "lineHeight" to "36rpx"
                    )),
                    "home-ai-assistant__hot-icon" to _pS(_uM(
                        "position" to "relative", "width" to "58rpx", "height" to "58rpx", "marginLeft" to "18rpx",
                        "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx",
                        "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx",
                        "display" to "flex", "alignItems" to "center", "justifyContent" to "center",
                        "backgroundColor" to "#e9ebef", "flexShrink" to 0
                    )),
                    "home-ai-assistant__section-title" to _pS(_uM(
                        "color" to "#686d75", "fontSize" to "32rpx", "fontWeight" to "bold",
                        "lineHeight" to "42rpx", "marginBottom" to "34rpx"
                    )),
                    "home-ai-prompt" to _pS(_uM(
                        "position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0,
                        "zIndex" to 120, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.1)"
                    )),
                    "home-ai-prompt__mask" to _pS(_uM(
                        "position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0,
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )),
                    "home-ai-prompt__panel" to _pS(_uM(
                        "position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "minHeight" to "600rpx",
                        "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0,
                        "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx",
                        "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0,
                        "backgroundColor" to "#eef1f5", "boxSizing" to "border-box", "display" to "flex",
                        "flexDirection" to "column", "overflow" to "hidden"
                    )),
                    "home-ai-prompt__content" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0,
                        "display" to "flex", "flexDirection" to "column"
                    )),
                    "home-ai-prompt__section" to _pS(_uM(
                        "paddingTop" to 0, "paddingRight" to "46rpx", "paddingBottom" to 0,
                        "paddingLeft" to "46rpx", "boxSizing" to "border-box"
                    )),
                    "home-ai-prompt__section--tags" to _pS(_uM(
                        "paddingTop" to "28rpx", "paddingBottom" to "22rpx"
                    )),
                    "home-ai-prompt__divider" to _pS(_uM(
                        "height" to "2rpx", "backgroundColor" to "#cfd3da", "flexShrink" to 0
                    )),
                    "home-ai-prompt__tag-scroll" to _pS(_uM(
                        "width" to "100%", "height" to "86rpx", "flexDirection" to "row", "flexShrink" to 0
                    )),
                    "home-ai-prompt__tag" to _pS(_uM(
                        "height" to "70rpx", "flexShrink" to 0, "marginRight" to "16rpx", "paddingTop" to 0,
                        "paddingRight" to "38rpx", "paddingBottom" to 0, "paddingLeft" to "38rpx",
                        "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx",
                        "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx",
                        "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx",
                        "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cfd3dc",
                        "borderRightColor" to "#cfd3dc", "borderBottomColor" to "#cfd3dc",
                        "borderLeftColor" to "#cfd3dc", "backgroundColor" to "rgba(0,0,0,0)",
                        "boxSizing" to "border-box", "display" to "flex", "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "home-ai-prompt__tag--active" to _pS(_uM(
                        "borderTopColor" to "#a8cffc", "borderRightColor" to "#a8cffc",
                        "borderBottomColor" to "#a8cffc", "borderLeftColor" to "#a8cffc",
                        "backgroundColor" to "#eaf4ff"
                    )),
                    "home-ai-prompt__tag-text" to _pS(_uM(
                        "color" to "#111111", "fontSize" to "30rpx", "fontWeight" to "700", "lineHeight" to "40rpx"
                    )),
                    "home-ai-prompt__tag-text--active" to _pS(_uM("color" to "#0b65d8")),
                    "home-ai-prompt__composer" to _pS(_uM(
                        "paddingTop" to "24rpx", "paddingRight" to "46rpx", "paddingBottom" to 0,
                        "paddingLeft" to "46rpx", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid",
                        "borderTopColor" to "#cfd3da", "backgroundColor" to "#eef1f5", "boxSizing" to "border-box",
                        "flexShrink" to 0
                    )),
                    "home-ai-prompt__add" to _pS(_uM(
                        "width" to "70rpx", "height" to "70rpx", "display" to "flex", "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "home-ai-prompt__send" to _pS(_uM(
                        "width" to "70rpx", "height" to "70rpx", "borderTopLeftRadius" to "36rpx",
                        "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx",
                        "borderBottomLeftRadius" to "36rpx", "display" to "flex", "alignItems" to "center",
                        "justifyContent" to "center", "flexShrink" to 0
                    )),
                    "home-ai-user" to _pS(_uM(
                        "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to 0,
                        "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx"
                    )),
                    "@TRANSITION" to _uM(
                        "home-ai-assistant" to _uM("property" to "height", "duration" to "220ms", "timingFunction" to "ease"),
                        "home-ai-assistant--dragging" to _uM("property" to "none")
                    )
                )
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No props, injections or emits are declared; everything the component shows is its own
         * state.
         */
        var props: Map<String, Map<String, Any?>> = _nP(
            _uM()
        )
        var propsNeedCastKeys: UTSArray<String> = UTSArray(
            
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
	}
}

/**
 * Registers the component class from its Java class, under the name given in the companion.
 */
val GenPagesIndexComponentsHomeAiAssistantClass = CreateVueComponent(GenPagesIndexComponentsHomeAiAssistant::class.java)
