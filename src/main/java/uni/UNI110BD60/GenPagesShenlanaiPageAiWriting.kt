/*
 * A page where the user picks a writing style, enters source text and submits it as an
 * asynchronous AI writing task, then gets the result by polling. setup keeps the form and task
 * state in refs, loads styles on load, and returns a render function that rebuilds the view from
 * those refs. generateContent validates the input and creates the task, then startPolling calls
 * checkTaskStatus every 2000 ms. Polling stops when the status is completed or failed, or after
 * three failed queries in a row. cleanupPolling stops the timer and resets the query state, and it
 * runs again on unload and unmount.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess

open class GenPagesShenlanaiPageAiWriting : io.dcloud.uniapp.framework.Page {
	/**
	 * Registers the page lifecycle hooks: the scroll offset goes to scroller.emit, and show, load
	 * and hide each emit a matching page event. Show and load also keep the title current.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){onPageScroll(fun(e: OnPageScrollOptions){
        scroller.emit(e.scrollTop)
    }, __ins)
onPageShow(fun(){
        updateTitle()
        uni__emit("page.onShow", null)
    }, __ins)
onLoad(fun(q: OnLoadOptions){
        // The locale watch is registered inside onLoad, so the title follows locale changes only
        // after the page has loaded.
        watch(locale, fun(){
            updateTitle()
        })
        uni__emit("page.onLoad", null)
    }, __ins)
onPageHide(fun(){
        uni__emit("page.onHide", null)
    }, __ins)}
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
var setup = fun(__props: GenPagesShenlanaiPageAiWriting): Any? { 
			val _instance =  getCurrentInstance()!!
			val _ctx =  _instance.proxy as GenPagesShenlanaiPageAiWriting
			val _cache = _instance.renderCache
			val ui = useUi()
			val store = useStore()
			val user = store.user
			// The limit is checked against the trimmed input, so leading and trailing whitespace
			// does not count toward the 10 characters.
			val minInputLength: Number = 10
			val styles = ref(UTSArray<WritingStyle>() as UTSArray<WritingStyle>)
			val selectedStyleId = ref<Number>(0)
			val selectedStyle = ref<WritingStyle?>(null)
			val inputContent = ref("")
			val generatedContent = ref("")
			val isGenerating = ref(false)
			// Holds whatever task_id the create response returned, untyped. It is not cleared when
			// polling ends.
			val currentTaskId = ref<Any?>(null)
			// Interval handle for polling; null means no timer is running.
			val pollTimer = ref<Number?>(null)
			// Set while a status request is in flight, so a slow response cannot overlap with the
			// next 2000 ms tick.
			val isQuerying = ref(false)
			val pollRetryCount = ref<Number>(0)
			val maxPollRetry: Number = 3
			// A style id of 0 means nothing is selected. Example: style 3 with input "  hello
			// world  " trims to 11 characters, which is at least 10, so this is true unless a
			// generation is already running; 9 trimmed characters would make it false.
			val canGenerate = computed<Boolean>(fun(): Boolean {
				return selectedStyleId.value > 0 && inputContent.value.trim().length >= minInputLength && !isGenerating.value
			}
			)
			// Prefer the non-empty message carried by the error payload, else the given fallback
			fun getError(error: Any?, defaultMsg: String): String {
				// The error is converted to JSON text and parsed into a Response so its message
				// field can be read. A null error, a null or empty message, or a failed parse
				// falls back to defaultMsg.
				if (error != null) {
					val response = JSON.parse<Response>((error as UTSJSONObject).toJSONObject().toJSONString())
					if (response != null && response.message != null && response.message != "") {
						return response.message as String
					}
				}
				return defaultMsg
			}
			// Can be called repeatedly; the retry count and the querying flag are reset even when
			// no timer is running.
			fun cleanupPolling(){
				if (pollTimer.value != null) {
					clearInterval(pollTimer.value!!)
					pollTimer.value = null
				}
				isQuerying.value = false
				pollRetryCount.value = 0
			}
			// Each item is re-parsed from JSON and its fields are cast into a WritingStyle;
			// example_input and example_output may be null. A null or empty result leaves the
			// current list unchanged, and a failure is only logged.
			fun loadStyles(){
				getAiWritingStyles().then(fun(data){
					if (data != null && data.length > 0) {
						styles.value = data.map<WritingStyle>(fun(item: Any?): WritingStyle {
							val json = JSON.parse<UTSJSONObject>((item as UTSJSONObject).toJSONObject().toJSONString())!!
							return WritingStyle(id = json.get("id") as Number, name = json.get("name") as String, slug = json.get("slug") as String, description = json.get("description") as String, example_input = json.get("example_input") as String?, example_output = json.get("example_output") as String?)
						}
						)
					}
				}
				)
					.`catch`(fun(error){
						console.error("加载写作风格失败:", error)
					}
					)
			}
			// The id drives canGenerate and the highlighting, while the object feeds the
			// description panel.
			fun selectStyle(style: WritingStyle){
				selectedStyleId.value = style.id
				selectedStyle.value = style
			}
			fun copyContent(){
				uni_setClipboardData(SetClipboardDataOptions(data = generatedContent.value as String, success = fun(_: SetClipboardDataSuccess){
					ui.showToast(ClToastOptions(title = "已复制到剪贴板"))
				}
	))
			}
			// Does nothing without a task id or while a query is in flight. Example: an unparsable
			// response raises pollRetryCount to 1, then 2; a good response resets it to 0; the
			// third failure in a row stops polling.
			fun checkTaskStatus(){
				if (currentTaskId.value != null && !isQuerying.value) {
					isQuerying.value = true
					val taskId = currentTaskId.value!!
					getAiWritingTaskStatus(taskId).then(fun(result){
						val json = JSON.parse<UTSJSONObject>((result as UTSJSONObject).toJSONObject().toJSONString())
						if (json == null) {
							isQuerying.value = false
							pollRetryCount.value = pollRetryCount.value + 1
							if (pollRetryCount.value >= maxPollRetry) {
								cleanupPolling()
								isGenerating.value = false
								ui.hideLoading()
								ui.showToast(ClToastOptions(title = "任务状态数据异常，请稍后重试"))
							}
							return
						}
						// Only failures in a row count toward maxPollRetry, because any parsable
						// response starts the count again.
						pollRetryCount.value = 0
						// Any status other than completed or failed leaves the timer running, so
						// the next tick queries again.
						val status = json.get("status") as String
						if (status == "completed") {
							cleanupPolling()
							isGenerating.value = false
							ui.hideLoading()
							val content = json.get("generated_content") as String?
							if (content != null) {
								generatedContent.value = content
								ui.showToast(ClToastOptions(title = "生成成功"))
							}
						} else if (status == "failed") {
							cleanupPolling()
							isGenerating.value = false
							ui.hideLoading()
							val errorMessage = json.get("error_message") as String?
							ui.showToast(ClToastOptions(title = errorMessage ?: "生成失败"))
						}
						// Cleared after every parsable response, whatever the status, so the next
						// tick can query again.
						isQuerying.value = false
					}
					)
						.`catch`(fun(error){
							// Network or request errors follow the same retry counting as an
							// unparsable response, but give up with a different toast.
							console.error("检查任务状态失败:", error)
							isQuerying.value = false
							pollRetryCount.value = pollRetryCount.value + 1
							if (pollRetryCount.value >= maxPollRetry) {
								cleanupPolling()
								isGenerating.value = false
								ui.hideLoading()
								ui.showToast(ClToastOptions(title = "任务状态查询失败，请稍后重试"))
							}
						}
						)
				}
			}
			// Clears any earlier timer first, so at most one interval runs. The first status check
			// happens 2000 ms after the task is created, not immediately.
			fun startPolling(){
				if (currentTaskId.value != null) {
					cleanupPolling()
					pollTimer.value = setInterval(fun(){
						checkTaskStatus()
					}
					, 2000)
				}
			}
			// Validation runs before the login check. If canGenerate is false only because a
			// generation is running, it returns without a toast, so repeated taps are ignored.
			fun generateContent(){
				if (!canGenerate.value) {
					if (numberEquals(selectedStyleId.value, 0)) {
						ui.showToast(ClToastOptions(title = "请选择写作风格"))
						return
					}
					if (inputContent.value.trim().length < minInputLength) {
						ui.showToast(ClToastOptions(title = "请输入至少" + minInputLength.toString(10) + "字财经内容"))
						return
					}
					return
				}
				if (!user.isLoggedIn()) {
					ui.showToast(ClToastOptions(title = "请先登录后再使用AI写作"))
					// Sends the user to the login route after the toast instead of creating the
					// task.
					router.login()
					return
				}
				isGenerating.value = true
				// The old result is cleared first, which also hides the result section while the
				// new task runs.
				generatedContent.value = ""
				ui.showLoading(t("正在生成..."))
				// The anonymous object's properties become the request's style_id and
				// input_content JSON keys. The input is sent trimmed.
				val taskData = object : UTSJSONObject() {
					var style_id = selectedStyleId.value
					var input_content = inputContent.value.trim()
				}
				createAiWritingTask(taskData as UTSJSONObject).then(fun(data){
					// Two failures are handled before polling starts: an unparsable response, and
					// a response without task_id. For the second, the toast takes message first,
					// then error_message, then a default text.
					val json = JSON.parse<UTSJSONObject>((data as UTSJSONObject).toJSONObject().toJSONString())
					if (json == null) {
						cleanupPolling()
						isGenerating.value = false
						ui.hideLoading()
						ui.showToast(ClToastOptions(title = "创建任务响应数据异常"))
						return
					}
					val taskId = json.get("task_id") as Any?
					if (taskId == null) {
						cleanupPolling()
						isGenerating.value = false
						ui.hideLoading()
						ui.showToast(ClToastOptions(title = json.get("message") as String? ?: json.get("error_message") as String? ?: "创建任务失败"))
						return
					}
					// Setting the task id before startPolling is required, because startPolling
					// and checkTaskStatus do nothing while it is null.
					currentTaskId.value = taskId
					startPolling()
				}
				)
					.`catch`(fun(error){
						// A failed create request resets the state the same way and uses getError
						// to show the server's message when there is one.
						cleanupPolling()
						isGenerating.value = false
						ui.hideLoading()
						ui.showToast(ClToastOptions(title = getError(error, "创建任务失败")))
					}
					)
			}
			// Resubmits with the currently selected style and the current input, so it goes
			// through the same validation and login checks.
			fun regenerateContent(){
				generateContent()
			}
			fun gotoHistory(){
				router.push(PushOptions(route = "/pages/shenlanaiPage/aiWritingHistory"))
			}
			// Styles are fetched once per page load.
			onLoad(fun(_: OnLoadOptions){
				loadStyles()
			}
)
			// Both unload and unmount stop polling, so the interval cannot keep querying after the
			// page is gone.
			onUnload(fun(){
				cleanupPolling()
			}
)
			onUnmounted(fun(){
				cleanupPolling()
			}
)
			// The render function reads refs directly, so changes to styles, the selection, the
			// input, isGenerating or generatedContent re-render the affected parts.
			return fun(): Any? {
				val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
				val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
					return _uA(
						_cE("scroll-view", _uM("scroll-y" to "", "class" to "flex-1 h-full"), _uA(
							_cE("view", _uM("class" to "px-4 pt-4 pb-20"), _uA(
								_cE("view", _uM("class" to "mb-4"), _uA(
									_cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
										var className = "-important-text-base fontBold mb-3"
									}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
										return _uA(
											"选择写作风格"
										)
									}
), "_" to 1)),
									_cE("view", _uM("class" to "flex flex-row flex-wrap"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(styles.value, fun(style: WritingStyle, index: Number, __index: Number, _cached: Any?): Any? {
											// Items are keyed by style id; the selected item gets
											// the highlighted background and white text, and the
											// others stay gray.
											return _cE("view", _uM("key" to style.id, "class" to _nC(_uA(
												"style-item px-4 py-2 mr-2 mb-2 rounded-full",
												if (numberEquals(selectedStyleId.value, style.id)) {
													"bg--bracket-start--hash-00098A-bracket-end- text-white"
												} else {
													"bg-gray-100"
												}
											)), "onClick" to fun(){
												selectStyle(style)
											}
), _uA(
												_cV(_component_cl_text, _uM("color" to if (numberEquals(selectedStyleId.value, style.id)) {
													"white"
												} else {
													"#666"
												}
, "pt" to object : UTSJSONObject() {
													var className = "-important-text-sm"
												}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
													return _uA(
														_tD(style.name)
													)
												}
), "_" to 2), 1032, _uA(
													"color"
												))
											), 10, _uA(
												"onClick"
											))
										}
), 128)
									)),
									if (selectedStyle.value != null) {
										// Shown only after a style has been selected; a fallback
										// text appears when there is no description.
										_cE("view", _uM("key" to 0, "class" to "mt-2 p-3 bg-blue-50 rounded-lg"), _uA(
											_cV(_component_cl_text, _uM("color" to "#666", "pt" to object : UTSJSONObject() {
												var className = "-important-text-xs"
											}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
												return _uA(
													_tD(selectedStyle.value?.description ?: "暂无描述")
												)
											}
), "_" to 1))
										))
									} else {
										_cC("v-if", true)
									}
								)),
								_cE("view", _uM("class" to "mb-4"), _uA(
									_cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
										var className = "-important-text-base fontBold mb-3"
									}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
										return _uA(
											"输入原始内容（至少10字）"
										)
									}
), "_" to 1)),
									_cE("view", _uM("class" to "input-container bg-gray-50 rounded-lg p-3"), _uA(
										_cE("textarea", _uM("modelValue" to inputContent.value, "onInput" to fun(e: UniInputEvent){
											inputContent.value = e.detail.value
										}
, "class" to "w-full h--bracket-start-300rpx-bracket-end- bg-transparent text-gray-800", "placeholder" to "请输入需要改写的财经内容...", "maxlength" to 5000), null, 40, _uA(
											"modelValue",
											"onInput"
										)),
										_cE("view", _uM("class" to "flex flex-row justify-end mt-2"), _uA(
											_cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
												var className = "-important-text-xs"
											}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
												return _uA(
													_tD(inputContent.value.length) + "/5000"
												)
											}
), "_" to 1))
										))
									))
								)),
								_cE("view", _uM("class" to "mb-4"), _uA(
									_cE("view", _uM("class" to _nC(_uA(
										"generate-btn w-full py-3 rounded-lg flex flex-row items-center justify-center",
										if (canGenerate.value) {
											"bg--bracket-start--hash-00098A-bracket-end-"
										} else {
											"bg-gray-300"
										}
									)), "onClick" to ::generateContent), _uA(
										if (isTrue(isGenerating.value)) {
											_cV(_component_cl_icon, _uM("key" to 0, "name" to "loading", "color" to "white", "size" to 20, "class" to "mr-2 animate-spin"))
										} else {
											_cC("v-if", true)
										}
										,
										_cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
											var className = "-important-text-base fontBold"
										}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
											return _uA(
												_tD(if (isGenerating.value) {
													"正在生成..."
												} else {
													"开始生成"
												})
											)
										}
), "_" to 1))
									), 2)
								)),
								if (generatedContent.value != "") {
									_cE("view", _uM("key" to 0, "class" to "mb-4"), _uA(
										_cE("view", _uM("class" to "flex flex-row items-center justify-between mb-3"), _uA(
											_cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
												var className = "-important-text-base fontBold"
											}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
												return _uA(
													"生成结果"
												)
											}
), "_" to 1)),
											_cE("view", _uM("class" to "flex flex-row items-center"), _uA(
												_cE("view", _uM("class" to "px-3 py-1 bg--bracket-start--hash-00098A-bracket-end- rounded-full mr-2", "onClick" to ::copyContent), _uA(
													_cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
														var className = "-important-text-xs"
													}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
														return _uA(
															"复制"
														)
													}
), "_" to 1))
												)),
												_cE("view", _uM("class" to "px-3 py-1 bg-green-500 rounded-full", "onClick" to ::regenerateContent), _uA(
													_cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
														var className = "-important-text-xs"
													}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
														return _uA(
															"重新生成"
														)
													}
), "_" to 1))
												))
											))
										)),
										_cE("view", _uM("class" to "output-container bg-white rounded-lg p-4 border border-gray-200"), _uA(
											_cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
												var className = "-important-text-sm leading-relaxed"
											}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
												return _uA(
													_tD(generatedContent.value)
												)
											}
), "_" to 1))
										))
									))
								} else {
									_cC("v-if", true)
								}
								,
								_cE("view", _uM("class" to "mt-6 flex flex-row justify-center", "onClick" to ::gotoHistory), _uA(
									_cV(_component_cl_text, _uM("color" to "#666", "pt" to object : UTSJSONObject() {
										var className = "-important-text-sm underline"
									}), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
										return _uA(
											"查看历史生成记录"
										)
									}
), "_" to 1))
								))
							))
						))
					)
				}
), "_" to 1))
			}
			
		}
		/**
		 * Component options: no props, emits, injections or local components are declared.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Built once on first access, merging the page's own rules with the app-wide styles.
		 */
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy(fun(): Map<String, Map<String, Map<String, Any?>>> {
			return _nCS(_uA(
				styles0
			), _uA(
				GenApp.styles
			))
		}
		)
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// Defines the transitions for style-item and generate-btn, the output box's
				// minimum height and shadow, and the spin animation; the @TRANSITION entries
				// repeat the two transitions in property, duration and timingFunction form.
				return _uM("style-item" to _pS(_uM("transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "generate-btn" to _pS(_uM("transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "output-container" to _pS(_uM("minHeight" to "200rpx", "boxShadow" to "0 2rpx 10rpx rgba(0, 0, 0, 0.05)")), "animate-spin" to _pS(_uM("animation" to "spin 1s linear infinite")), "@TRANSITION" to _uM("style-item" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease"), "generate-btn" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease")))
			}
	}
}
/**
 * Registers the page class as a Vue component, through which the framework creates the page.
 */
val GenPagesShenlanaiPageAiWritingClass = CreateVueComponent(GenPagesShenlanaiPageAiWriting::class.java)
