package uni.UNI110BD60

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

class GenPagesIndexComponentsHomeAiAssistant : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}

	companion object {
		fun gen_getHomeAiSheetExpandedHeight_fn(topOffset: Number, bottomOffset: Number, reservedHeight: Number, minHeight: Number): Number {
			val result: GetWindowInfoResult = getWindowInfo()
			val sheetTop = result.windowTop + getSafeAreaHeight("top") + topOffset
			// The sheet top is the window top plus the top safe area plus topOffset. For example,
			// windowHeight 800, windowTop 0, safe area 44, topOffset 20, bottomOffset 10 and
			// reservedHeight 50 give floor(800 - 64 - 10 - 50) = 676. The result never drops below
			// minHeight, even on short windows.
			return Math.max(minHeight, Math.floor(result.windowHeight - sheetTop - bottomOffset - reservedHeight))
		}

		fun gen_clampHomeAiSheetHeight_fn(getExpandedHeight: KFunction0<Number>, minHeight: Number, height: Number): Number {
			// The height is rounded, then capped at the expanded height, then raised to minHeight.
			// If the expanded height is below minHeight, the result is minHeight.
			return Math.max(minHeight, Math.min(getExpandedHeight(), Math.round(height)))
		}

		fun gen_hideHomeAiPromptKeyboard_fn(keyboardToken: ObjectRef<Number>, isInputFocused: Ref<Boolean>, keyboardHeight: Ref<Number>) {
			keyboardToken.element = keyboardToken.element + 1
			val token = keyboardToken.element
			isInputFocused.value = false
			keyboardHeight.value = 0
			hideKeyboard(null)
			// 期间若有新的打开/收起操作，token 会变化，旧的延迟收起不再执行。
			nextTick(fun(){
				// Every open, focus or hide bumps keyboardToken, so a deferred hide only runs if
				// nothing newer happened since it was scheduled; this stops a late hide from
				// closing a keyboard the user just reopened.
				if (!numberEquals(token, keyboardToken.element)) {
					return
				}
				// hideKeyboard is called again after the next tick and once more after 80 ms, so a
				// keyboard that has not finished opening when the first call runs still ends up
				// closed.
				hideKeyboard(null)
				setTimeout(fun(){
					if (!numberEquals(token, keyboardToken.element)) {
						return
					}
					keyboardHeight.value = 0
					hideKeyboard(null)
				}, 80)
			})
		}

		fun gen_keepHomeAiKeyboardClosedForStreaming_fn(isPromptPanelOpen: Ref<Boolean>, hidePromptKeyboard: KFunction0<Unit>) {
			isPromptPanelOpen.value = false
			hidePromptKeyboard()
		}

		fun gen_closeHomeAiPromptPanel_fn(isPromptPanelOpen: Ref<Boolean>, hidePromptKeyboard: KFunction0<Unit>) {
			isPromptPanelOpen.value = false
			hidePromptKeyboard()
		}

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
				keyboardHeight.value = fallbackKeyboardHeight
			}
			nextTick(fun(){
				// Focus is delayed 80 ms past the next tick so the panel is rendered before the
				// textarea is focused; if a reply started or the panel closed meanwhile, the
				// keyboard is kept closed instead.
				setTimeout(fun(){
					if (!numberEquals(token, keyboardToken.element)) {
						return
					}
					if (isPromptPanelOpen.value && !isReplying.value) {
						textarea.value?.focus?.invoke()
						return
					}
					keepKeyboardClosed()
				}, 80)
			})
		}

		fun gen_onHomeAiPromptInputFocus_fn(isReplying: Ref<Boolean>, keepKeyboardClosed: KFunction0<Unit>, keyboardToken: ObjectRef<Number>, isInputFocused: Ref<Boolean>, keyboardHeight: Ref<Number>, fallbackKeyboardHeight: Number) {
			if (isReplying.value) {
				keepKeyboardClosed()
				return
			}
			keyboardToken.element = keyboardToken.element + 1
			isInputFocused.value = true
			// The preset height is applied only when no height is known yet, so an existing height
			// is not overwritten on a repeated focus.
			if (!isAppIOS() && !isAppAndroid() && numberEquals(keyboardHeight.value, 0)) {
				keyboardHeight.value = fallbackKeyboardHeight
			}
		}

		fun gen_onHomeAiPromptInputBlur_fn(isInputFocused: Ref<Boolean>, closePromptPanel: KFunction0<Unit>) {
			// On iOS a blur only clears the focus flag and leaves the panel open; on every other
			// platform a blur closes the whole prompt panel.
			if (isAppIOS()) {
				isInputFocused.value = false
				return
			}
			closePromptPanel()
		}

		fun gen_onHomeAiPromptKeyboardHeightChange_fn(isReplying: Ref<Boolean>, keepKeyboardClosed: KFunction0<Unit>, keyboardHeight: Ref<Number>, event: UniInputKeyboardHeightChangeEvent) {
			console.log("键盘高度")
			// While a reply is in progress, any keyboard that appears is closed again instead of
			// having its height recorded.
			if (isReplying.value) {
				keepKeyboardClosed()
				return
			}
			val height = event.detail.height
			// Heights of zero or below are stored as 0, so a hidden keyboard always reads as
			// exactly 0.
			keyboardHeight.value = if (height <= 0) 0 else height
		}

		fun gen_scrollHomeAiToBottom_fn(scrollIntoView: Ref<String>) {
			// 先清空再重新设置锚点，保证相同 id 也能再次触发滚动。
			nextTick(fun(){
				scrollIntoView.value = ""
				setTimeout(fun(){
					scrollIntoView.value = "home-ai-dialog-bottom"
				}, 60)
			})
		}

		fun gen_expandHomeAiSheet_fn(isExpanded: Ref<Boolean>, isDragging: Ref<Boolean>, sheetHeight: Ref<Number>, getExpandedHeight: KFunction0<Number>, scrollToBottom: KFunction0<Unit>) {
			isExpanded.value = true
			isDragging.value = false
			sheetHeight.value = getExpandedHeight()
			nextTick(fun(){
				scrollToBottom()
			})
		}

		/**
		 * Collapsing runs onCollapsed before the keyboard is hidden. By default the keyboard is
		 * always hidden.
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

		fun gen_refreshHomeAiSheetHeight_fn(isExpanded: Ref<Boolean>, sheetHeight: Ref<Number>, getExpandedHeight: KFunction0<Number>) {
			// The height is recalculated only while expanded; a collapsed sheet keeps its fixed
			// collapsed height.
			if (isExpanded.value) {
				sheetHeight.value = getExpandedHeight()
			}
		}

		fun gen_clearHomeAiTimers_fn(isReplying: Ref<Boolean>, messages: Ref<UTSArray<HomeAiMessage>>) {
			var i: Number = 0
			while (i < messages.value.length) {
				val message = messages.value[i]
				if (message.typewriterTimer != null) {
					// Each interval is cleared and its handle set to null, so calling this again
					// does not clear the same timer twice.
					clearInterval(message.typewriterTimer as Number)
					message.typewriterTimer = null
				}
				message.isTyping = false
				i++
			}
			isReplying.value = false
		}

		fun gen_onHomeAiNewConversationTap_fn(conversationToken: Ref<Number>, clearTimers: KFunction0<Unit>, messages: Ref<UTSArray<HomeAiMessage>>, nextMessageId: ObjectRef<Number>, inputText: Ref<String>, query: Ref<String>, isReplying: Ref<Boolean>, isPromptPanelOpen: Ref<Boolean>, scrollIntoView: Ref<String>, isExpanded: Ref<Boolean>, isDragging: Ref<Boolean>, sheetHeight: Ref<Number>, collapsedHeight: Number, hidePromptKeyboard: KFunction0<Unit>) {
			// Bumping conversationToken lets work started for the old conversation detect that it
			// is stale. Timers are cleared before the messages are replaced so no typewriter
			// interval keeps running on a discarded message.
			conversationToken.value = conversationToken.value + 1
			clearTimers()
			messages.value = UTSArray()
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

		fun gen_onHomeAiSheetTouchStart_fn(state: HomeAiSheetDragState, sheetHeight: Ref<Number>, isDragging: Ref<Boolean>, hidePromptKeyboard: KFunction0<Unit>, event: UniTouchEvent) {
			// A touch event with no touches is ignored, so the start state from an earlier drag is
			// kept.
			if (numberEquals(event.touches.length, 0)) {
				return
			}
			val touch: UniTouch = event.touches[0]
			state.startY = touch.clientY
			state.startHeight = sheetHeight.value
			state.hasMoved = false
			isDragging.value = true
			// Starting a drag closes the keyboard so the keyboard height does not change the sheet
			// layout mid-drag.
			hidePromptKeyboard()
		}

		fun gen_onHomeAiSheetTouchMove_fn(isDragging: Ref<Boolean>, state: HomeAiSheetDragState, sheetHeight: Ref<Number>, clampSheetHeight: KFunction1<Number, Number>, event: UniTouchEvent) {
			if (isDragging.value && !numberEquals(event.touches.length, 0)) {
				val touch: UniTouch = event.touches[0]
				// Dragging up makes deltaY negative, so the new height startHeight - deltaY grows
				// as the finger moves up.
				val deltaY = touch.clientY - state.startY
				// 移动超过 6 像素才算拖动，并拦截页面滚动。
				if (Math.abs(deltaY) > 6) {
					state.hasMoved = true
					event.stopPropagation()
					event.preventDefault()
				}
				sheetHeight.value = clampSheetHeight(state.startHeight - deltaY)
			}
		}

		fun gen_onHomeAiSheetTouchEnd_fn(isDragging: Ref<Boolean>, getExpandedHeight: KFunction0<Number>, collapsedHeight: Number, state: HomeAiSheetDragState, sheetHeight: Ref<Number>, isExpanded: Ref<Boolean>, onCollapsed: KFunction0<Unit>, scrollToBottom: KFunction0<Unit>) {
			if (!isDragging.value) {
				return
			}
			val expandedHeight = getExpandedHeight()
			// For example, with a collapsed height of 120 and an expanded height of 680, the
			// midpoint is 400. A drag released at 400 or above expands the sheet.
			val middleHeight = (collapsedHeight + expandedHeight) / 2
			// 拖动时按是否过半决定展开；仅点击时切换展开状态。
			val shouldExpand = if (state.hasMoved) sheetHeight.value >= middleHeight else !isExpanded.value
			isDragging.value = false
			isExpanded.value = shouldExpand
			// The sheet snaps to exactly one of the two heights on release, never to the height
			// where the drag stopped.
			sheetHeight.value = if (shouldExpand) expandedHeight else collapsedHeight
			if (shouldExpand) {
				nextTick(fun(){
					scrollToBottom()
				})
				return
			}
			onCollapsed()
		}

		fun gen_openHomeAiFeature_fn(query: Ref<String>, isExpanded: Ref<Boolean>, isDragging: Ref<Boolean>, sheetHeight: Ref<Number>, collapsedHeight: Number, onCollapsed: KFunction0<Unit>, item: HomeAiFeatureItem) {
			collapseHomeAiSheet(isExpanded, isDragging, sheetHeight, collapsedHeight, onCollapsed)
			val promptText = query.value.trim()
			// The prompt is passed as a query parameter only for the image-generation path, and
			// only when the trimmed text is not empty. All other features open with just the path.
			if (item.path == "/pages/shenlanaiPage/imageGenerate" && promptText != "") {
				router.push(PushOptions(path = item.path, query = object : UTSJSONObject() {
					var prompt: String = promptText
				}))
				return
			}
			router.push(PushOptions(path = item.path))
		}

		fun gen_openHomeAiHistory_fn(isExpanded: Ref<Boolean>, isDragging: Ref<Boolean>, sheetHeight: Ref<Number>, collapsedHeight: Number, onCollapsed: KFunction0<Unit>) {
			collapseHomeAiSheet(isExpanded, isDragging, sheetHeight, collapsedHeight, onCollapsed)
			router.push(PushOptions(path = "/pages/shenlanaiPage/aiWritingHistory"))
		}

		fun gen_selectHomeAiTool_fn(tools: Ref<UTSArray<HomeAiToolItem>>, selectedToolIndex: Ref<Number>, inputText: Ref<String>, index: Number) {
			// Indexes outside the tool list are ignored. A valid selection also clears the input
			// text.
			if (index >= 0 && index < tools.value.length) {
				selectedToolIndex.value = index
				inputText.value = ""
			}
		}

		fun gen_buildHomeAiDatePrefix_fn(): String {
			val date = Date()
			val weekDays = _uA("日", "一", "二", "三", "四", "五", "六")
			// getMonth is zero-based, so 1 is added. getDay returns 0 for Sunday, which matches
			// the first entry of weekDays.
			return "当前日期：" + date.getFullYear().toString(10) + "年" + (date.getMonth() + 1).toString(10) + "月" + date.getDate().toString(10) + "日，星期" + weekDays[date.getDay()] + "。"
		}
	}
}
