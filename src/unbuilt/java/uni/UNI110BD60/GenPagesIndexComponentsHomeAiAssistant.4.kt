package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

open class GenPagesIndexComponentsHomeAiAssistant : VueComponent {
    /**
     * Builds the whole assistant view from state and handlers passed in by setup. The panel shows
     * its body only while expanded or being dragged. An empty message list shows the explore
     * screen instead of the conversation. The prompt sheet is a separate overlay that sits beside
     * the panel, not inside it.
     */
    private fun setupLambda63Lambda62(isDragging: Ref<Boolean>, isExpanded: Ref<Boolean>, panelHeight: Ref<Number>, handleDragStart: KFunction<Unit>, handleDragMove: KFunction<Unit>, handleDragEnd: KFunction<Unit>, handleEditClick: KFunction<Unit>, handleHistoryClick: KFunction<Unit>, messages: Ref<UTSArray<HomeAiMessage>>, suggestionList: Ref<UTSArray<HomeAiSuggestionItem>>, featureActions: Ref<UTSArray<HomeAiFeatureItem>>, scrollIntoView: Ref<String>, handleComposerClick: KFunction<Unit>, promptVisible: Ref<Boolean>, handlePromptClose: KFunction<Unit>, promptSuggestionList: Ref<UTSArray<HomeAiSuggestionItem>>, toolList: Ref<UTSArray<HomeAiToolItem>>, composerText: Ref<String>, autoFocus: Ref<Boolean>, handleInputFocus: KFunction<Unit>, handleInputBlur: KFunction<Unit>, handleKeyboardHeightChange: KFunction<Unit>, canSend: ComputedRef<Boolean>, isSending: Ref<Boolean>, handleSuggestionClick: KFunction<Unit>, handleFeatureClick: KFunction<Unit>, handleCopyMessage: KFunction1<String, Unit>, handleRegenerateMessage: KFunction1<String, Unit>, selectedToolIndex: Ref<Number>, handleToolSelect: KFunction1<Number, Unit>, handleSendClick: KFunction<Unit>, promptSelectionFlag: Ref<Boolean>, ui: Ui, handlePromptOpen: KFunction<Unit>, handlePromptAction: KFunction<Unit>, requestSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, selectedTool: ComputedRef<HomeAiToolItem?>, pendingMessageId: Ref<String>, handleStopMessage: KFunction<Unit>, scrollTop: KFunction<Unit>, requestIndex: Ref<Number>, buildApiMessages: KFunction<UTSArray<HomeAiApiMessage>>, buildContextMessages: KFunction<UTSArray<HomeAiApiMessage>>, handleTagSelect: KFunction<Unit>, finishReply: KFunction<Unit>): Any {
        val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
        val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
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
                                // The pt object passes a class name through to the text
                                // component's root.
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
                                    // Adds spacing between the edit icon and the history icon.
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
                        // The content keeps rendering while dragging, so the body is already there
                        // as the panel grows open under the finger.
                        _cE("view", _uM("key" to 0, "class" to "home-ai-assistant__content"), _uA(
                            if (numberEquals(messages.value.length, 0)) {
                                _cE("scroll-view", _uM("key" to 0, "class" to "home-ai-assistant__explore", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "home-ai-assistant__hot-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(suggestionList.value, fun(item, index, innerIndex, cached): Any? {
                                            // Items render in suggestionList order. The 128 flag
                                            // tells the renderer that this fragment's children
                                            // carry keys.
                                            return setupLambda63Lambda62Lambda46(_component_cl_icon, handleSuggestionClick, item, index, innerIndex, cached)
                                        }
                                        ), 128)
                                    )),
                                    _cE("text", _uM("class" to "home-ai-assistant__section-title"), "探索可能性"),
                                    _cE("view", _uM("class" to "flex flex-col"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(featureActions.value, fun(item, index, innerIndex, cached): Any? {
                                            // Feature actions show only on the explore screen.
                                            // Each item renders through a helper that gets both
                                            // the icon and text components.
                                            return setupLambda63Lambda62Lambda49(_component_cl_icon, _component_cl_text, handleFeatureClick, item, index, innerIndex, cached)
                                        }
                                        ), 128)
                                    ))
                                ))
                            } else {
                                // The conversation list is keyed 1 and the explore screen is keyed
                                // 0. Switching between an empty and a non-empty message list
                                // therefore swaps the whole scroll-view instead of patching one
                                // into the other. The 8 flag with "scroll-into-view" marks that
                                // prop as the only dynamic one.
                                _cE("scroll-view", _uM("key" to 1, "class" to "flex-1 min-h-0 w-full bg-white", "direction" to "vertical", "scroll-into-view" to scrollIntoView.value, "scroll-with-animation" to true, "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "flex flex-col px-10 pb--bracket-start-24rpx-bracket-end- box-border"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(messages.value, fun(item, index, _, _): VNode {
                                            // The id is built from the list position, not the
                                            // message id, so "home-ai-message-3" is always the
                                            // fourth message. scroll-into-view targets rely on
                                            // this format. The key stays item.id, so re-rendering
                                            // keeps each message's node when earlier messages are
                                            // inserted or removed.
                                            return _cE("view", _uM("id" to "home-ai-message-" + index.toString(10), "class" to "w-full mt--bracket-start-42rpx-bracket-end-", "key" to item.id), _uA(
                                                if (item.role == "user") {
                                                    _cE("view", _uM("key" to 0, "class" to "flex flex-col items-end w-full"), _uA(
                                                        _cE("view", _uM("class" to "max-w--bracket-start-590rpx-bracket-end- home-ai-user bg--bracket-start--hash-eef0f4-bracket-end- px--bracket-start-30rpx-bracket-end- py--bracket-start-22rpx-bracket-end- box-border"), _uA(
                                                            _cE("text", _uM("class" to "block mb--bracket-start-6rpx-bracket-end- text--bracket-start-24rpx-bracket-end- leading--bracket-start-32rpx-bracket-end- text--bracket-start--hash-626772-bracket-end-"), _tD(item.tagName), 1),
                                                            _cE("text", _uM("class" to "block text--bracket-start-31rpx-bracket-end- leading--bracket-start-42rpx-bracket-end- text--bracket-start--hash-111111-bracket-end-"), _tD(item.content), 1)
                                                        ))
                                                    ))
                                                } else {
                                                    // The checks on an assistant message run in a fixed
                                                    // order: loading, then error, then news list, then
                                                    // plain text. A message that is still loading shows
                                                    // only the pulsing dots, even if it also has an
                                                    // error or a payload set.
                                                    if (item.loading) {
                                                        // The three dots differ only in opacity: 40, 70 and
                                                        // 100. This gives the pulse a stepped look.
                                                        _cE("view", _uM("key" to 1, "class" to "flex flex-col items-start w-full"), _uA(
                                                            _cE("view", _uM("class" to "flex flex-row items-center justify-center min-w--bracket-start-118rpx-bracket-end- rounded--bracket-start-30rpx-bracket-end- bg--bracket-start--hash-f3f5f8-bracket-end- px--bracket-start-26rpx-bracket-end- py--bracket-start-22rpx-bracket-end- box-border"), _uA(
                                                                _cE("view", _uM("class" to "w--bracket-start-12rpx-bracket-end- h--bracket-start-12rpx-bracket-end- rounded-full bg-primary-500 mx--bracket-start-5rpx-bracket-end- opacity-40 animate-pulse")),
                                                                _cE("view", _uM("class" to "w--bracket-start-12rpx-bracket-end- h--bracket-start-12rpx-bracket-end- rounded-full bg-primary-500 mx--bracket-start-5rpx-bracket-end- opacity-70 animate-pulse")),
                                                                _cE("view", _uM("class" to "w--bracket-start-12rpx-bracket-end- h--bracket-start-12rpx-bracket-end- rounded-full bg-primary-500 mx--bracket-start-5rpx-bracket-end- opacity-100 animate-pulse"))
                                                            ))
                                                        ))
                                                    } else {
                                                        // The error card shows displayContent, not content,
                                                        // in pre-wrap so its line breaks are kept.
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
                                                            // A news bubble appears only when messageType is
                                                            // "news_list" and a payload exists. A "news_list"
                                                            // message with a null payload falls back to the
                                                            // plain text bubble below.
                                                            if (isTrue(item.messageType == "news_list" && item.newsPayload != null)) {
                                                                _cE("view", _uM("key" to 3, "class" to "flex flex-col items-start w-full"), _uA(
                                                                    _cV(unref(GenComponentsNewsListBubbleClass), _uM("dispatches" to item.newsPayload?.dispatches, "articles" to item.newsPayload?.articles, "as_of" to item.newsPayload?.as_of), null, 8, _uA("dispatches", "articles", "as_of"))
                                                                ))
                                                            } else {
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
                                                                            _cE("view", _uM("key" to 0, "class" to "flex flex-row items-center mt--bracket-start-22rpx-bracket-end-"), _uA(
                                                                                _cE("view", _uM("class" to "flex flex-row items-center justify-center h--bracket-start-48rpx-bracket-end- px--bracket-start-18rpx-bracket-end- rounded--bracket-start-24rpx-bracket-end- bg--bracket-start--hash-eef3ff-bracket-end- mr--bracket-start-14rpx-bracket-end-", "onClick" to fun(){
                                                                                    // Each action passes the message id, not its list
                                                                                    // index, so the handler finds the right message even
                                                                                    // if the list has shifted.
                                                                                    handleCopyMessage(item.id)
                                                                                }), _uA(
                                                                                    _cE("text", _uM("class" to "text--bracket-start-23rpx-bracket-end- leading--bracket-start-30rpx-bracket-end- text-primary-500"), "复制")
                                                                                ), 8, _uA(
                                                                                    "onClick"
                                                                                )),
                                                                                _cE("view", _uM("class" to "flex flex-row items-center justify-center h--bracket-start-48rpx-bracket-end- px--bracket-start-18rpx-bracket-end- rounded--bracket-start-24rpx-bracket-end- bg--bracket-start--hash-eef3ff-bracket-end-", "onClick" to fun(){
                                                                                    // Regenerating is driven by the message id, in the
                                                                                    // same way as copy.
                                                                                    handleRegenerateMessage(item.id)
                                                                                }), _uA(
                                                                                    _cE("text", _uM("class" to "text--bracket-start-23rpx-bracket-end- leading--bracket-start-30rpx-bracket-end- text-primary-500"), "重新生成")
                                                                                ), 8, _uA(
                                                                                    "onClick"
                                                                                ))
                                                                            ))
                                                                        } else {
                                                                            // The empty comment node stands in for the hidden
                                                                            // branch. It keeps the child positions the same
                                                                            // whether or not the branch renders.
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
                        // The placeholder keeps the composer in the same child slot whether the
                        // content area is shown or not.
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
                // The overlay appears or disappears as a whole with promptVisible. Tapping the
                // mask or the close icon both go through handlePromptClose.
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
                                    // Prompt suggestions use the same click handler as the explore
                                    // hot list, so both lists behave the same when tapped.
                                    return setupLambda63Lambda62Lambda56(_component_cl_icon, _component_cl_text, handleSuggestionClick, item, index, innerIndex, cached)
                                }
                                ), 128)
                            )),
                            _cE("view", _uM("class" to "home-ai-prompt__divider")),
                            _cE("view", _uM("class" to "home-ai-prompt__section home-ai-prompt__section--tags"), _uA(
                                _cE("scroll-view", _uM("class" to "home-ai-prompt__tag-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(toolList.value, fun(item, index, _, _): VNode {
                                        // The 10 flag covers the dynamic class and the onClick
                                        // prop on each tag.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "home-ai-prompt__tag",
                                            if (numberEquals(index, selectedToolIndex.value)) {
                                                "home-ai-prompt__tag--active"
                                            } else {
                                                ""
                                            }
                                        )), "key" to index, "onClick" to fun(){
                                            // The tap passes the tag's position, which is what
                                            // selectedToolIndex stores.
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
                                // The textarea is bound one way through modelValue, and this
                                // handler writes every keystroke back. Without it, composerText
                                // would keep its old value, and the next re-render would overwrite
                                // what the user typed.
                                composerText.value = event.detail.value
                            }, "placeholder-style" to "color:#6c7078", "placeholder" to "询问相关问题或进行搜索", "auto-focus" to autoFocus.value, "confirm-type" to "send", "cursor-spacing" to 24, "onFocus" to handleInputFocus, "onBlur" to handleInputBlur, "onKeyboardheightchange" to handleKeyboardHeightChange, "onConfirm" to fun(){
                                // Pressing the keyboard's send key (confirm-type "send") goes
                                // through the same send routine, with the same arguments, as the
                                // send button below. A change to one of these calls must be made
                                // to the other, or the two ways of sending will diverge.
                                setupLambda63SendHomeAiMessage(composerText, isSending, handleSendClick, promptSelectionFlag, ui, handlePromptClose, isExpanded, handlePromptOpen, handlePromptAction, messages, requestSeq, selectedTool, pendingMessageId, handleStopMessage, scrollTop, requestIndex, buildApiMessages, buildContextMessages, handleTagSelect, finishReply, true)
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
                                // This tap always calls the send routine, even when the button is
                                // greyed out. Blocking an empty or in-flight send is left to the
                                // send routine itself, since canSend and isSending only pick the
                                // colour here.
                                setupLambda63SendHomeAiMessage(composerText, isSending, handleSendClick, promptSelectionFlag, ui, handlePromptClose, isExpanded, handlePromptOpen, handlePromptAction, messages, requestSeq, selectedTool, pendingMessageId, handleStopMessage, scrollTop, requestIndex, buildApiMessages, buildContextMessages, handleTagSelect, finishReply, true)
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
                // Holds the overlay's slot when the prompt is closed, so the panel's node is not
                // shifted.
                _cC("v-if", true)
            }
        ))
    }
}
