/*
 * Shows a paged history of AI writing records, with pull-to-refresh, loading more at the bottom,
 * and a bottom popup with the details of a tapped record. usePager drives loading. It passes page
 * and size to the loader, which renames them through RequestDataParams, calls getAiWritingHistory,
 * and hands items plus pagination to render as a ListResultData. Tapping an item stores a parsed
 * copy in selectedRecord and opens the popup. Deleting asks for confirmation, calls
 * deleteAiWritingTask, closes the popup, then removes the row locally through handleDeleteItem.
 * onReady shows a loading indicator and loads the first page, and the loader hides the indicator
 * on success or failure.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueSetupFn
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess

open class GenPagesShenlanaiPageAiWritingHistory: Page {
	/**
	 * Registers page hooks on the instance. Show, load and hide are rebroadcast as the global
	 * events "page.onShow", "page.onLoad" and "page.onHide", and the title is refreshed on every
	 * show.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
		// Forwards each scroll offset to scroller.
		onPageScroll({ options ->
			scroller.emit(options.scrollTop)
		}, __ins)
		onPageShow({ 
			updateTitle()
			uni__emit("page.onShow", null)
		 }, __ins)
		onLoad({ options ->
			watch(locale, fun() {
				updateTitle()
			})
			uni__emit("page.onLoad", null)
		}, __ins)
		onPageHide({ -> 
			uni__emit("page.onHide", null)
		 }, __ins)
	}
	companion object {
		@VueSetupFn
		var setup = fun(__props: GenPagesShenlanaiPageAiWritingHistory): Any {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesShenlanaiPageAiWritingHistory
			val _cache = __ins.renderCache
			
			val ui = useUi()
			
			// 列表组件引用
			val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
			// 弹窗状态
			val showDetail = ref(false)
			// 选中的记录
			val selectedRecord = ref<aiMessageType?>(null)
			// 选中记录的 id
			val searchTimer = ref<Number>(0)
			
			// 加载历史记录（使用 usePager 统一管理分页和加载）
			val pager = usePager { requestData, pagerContext ->
				val render = pagerContext.render
				// RequestDataParams renames size to per_page, for example {page: 2, size: 20}
				// becomes {page: 2, per_page: 20}.
				getAiWritingHistory(RequestDataParams(requestData)).then(fun(res: Any?) {
					ui.hideLoading()
					// Round-tripping through a JSON string turns the response object into a plain
					// UTSJSONObject, so get() can read "items" and "pagination" by key.
					val data = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!
					if (!isNull(data)) {
						val items = data.get("items") as UTSArray<Any>?
						val pagination = data.get("pagination") as UTSJSONObject?
						if (items != null && pagination != null) {
							val pag = JSON.parse<UTSJSONObject>(pagination.toJSONObject().toJSONString())!!
							// PaginationData takes page and size from the request and total from
							// the response's pagination object.
							render(ListResultData(items, requestData, pag))
						}
					}
				}).`catch`(fun(err: Any?) {
					ui.hideLoading()
					val message = (err as Response).message
					// If the error has no message, the toast falls back to "加载失败".
					ui.showToast(ClToastOptions(message = message ?: "加载失败"))
				})
			}
			
			/**
			 * 点击历史记录项
			 */
			fun handleItemClick(item: UTSJSONObject) {
				// The popup reads fields such as style, input_content and generated_content from
				// this parsed aiMessageType copy, not from the list row itself.
				selectedRecord.value = JSON.parse<aiMessageType>(item.toJSONObject().toJSONString())
				searchTimer.value = item.get("id") as Number
				showDetail.value = true
			}
			
			/**
			 * 删除历史记录项
			 */
			fun handleDeleteItem(item: UTSJSONObject) {
				// Rows are matched by id with numberEquals, so numeric ids compare by value.
				val index = pager.list.value.findIndex(fun(it: UTSJSONObject): Boolean {
					return numberEquals(it.get("id"), item.get("id"))
				})
				// If no row has that id, nothing is removed and no toast appears.
				if (index != -1) {
					// 直接删除本地列表项
					pager.list.value.splice(index, 1)
					ui.showToast(ClToastOptions(message = "删除成功",type = "success"))
				}
			}
			
			/**
			 * 复制原始内容
			 */
			fun handleCopyInput() {
				val record = selectedRecord.value
				if (record != null) {
					val inputContent = record.input_content
					if (inputContent != "") {
						setClipboardData(SetClipboardDataOptions(data = inputContent, success = fun(res: SetClipboardDataSuccess) {
						}))
					}
				}
			}
			
			// Bound to the popup's delete button. It does nothing when no record is selected.
			val deleteRecord = fun() {
				if (selectedRecord.value != null) {
					ui.showConfirm(ClConfirmOptions(title = "删除确认", content = "确定要删除这条记录吗？删除后不可恢复。", callback = fun(action: String) {
						// Only the "confirm" action deletes, and any other action just closes the
						// dialog.
						if (action == "confirm") {
							ui.showLoading(t("删除中..."))
							val recordId = selectedRecord.value?.id as Number
							deleteAiWritingTask(recordId).then(fun(res: Any?) {
									ui.hideLoading()
									// selectedRecord is not cleared when the popup closes, so its
									// id is still available for the local removal below.
									showDetail.value = false
									// 使用 handleDeleteItem 处理列表删除
									handleDeleteItem(object : UTSJSONObject() {
										var id = selectedRecord.value?.id
									})
								}).`catch`(fun(err: Any?) {
									ui.hideLoading()
									val message = (err as Response).message
									ui.showToast(ClToastOptions(message = message ?: "删除失败"))
								})
						}
					}))
				}
			}
			
			// 下拉刷新：重新加载第一页，稍后收起刷新状态
			fun gen_onPull_fn(): UTSPromise<Unit> {
				// wrapUTSPromise turns the suspend block into the promise returned to the list
				// view's onPull.
				return wrapUTSPromise(suspend {
					// Waits until page 1 (PullRequestParams sets page = 1) has been requested
					// before scheduling the refresher to close.
					await(pager.refresh(PullRequestParams()))
					// The refresher collapses 300 ms after the refresh. The !! requires
					// listViewRef to be bound to the list view by then.
					setTimeout(fun() {
						listViewRef.value!!.stopRefresh()
					}, 300)
				})
			}
			val onPull = ::gen_onPull_fn
			
			// 生命周期
			onReady(fun() {
				ui.showLoading(t("加载中"))
				// Unlike onPull, this first load passes an empty object with no page.
				pager.refresh(UTSJSONObject())
			})
			
			// The render function reads refs such as showDetail, selectedRecord and pager.list,
			// and it runs again when they change.
			return fun(): Any? {
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
				val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
				val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
				val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
				val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(pager.listView), "virtual" to false, "pt" to object : UTSJSONObject() {
							var refresher = RefresherPt()
						}, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(pager.loadMore)), _uM("item" to withScopedSlotCtx(fun(item: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
							val value = item.value
							val index = item.index
							return _uA(
								_cV(unref(GenPagesShenlanaiPageComponentsAiHistoryItemClass), _uM("value" to value, "index" to index, "onItemClick" to ::handleItemClick, "onDeleteItem" to ::handleDeleteItem), null, 8, _uA(
									"value",
									"index"
								))
							)
						}), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cE("view", _uM("class" to "py-3"), _uA(
									if (unref(pager.list).length > 0) {
										_cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(pager.loading), "safe-area-bottom" to "", "finish" to unref(pager.finished), "safeAreaBottom" to true), null, 8, _uA(
											"loading",
											"finish"
										))
									} else {
										_cC("v-if", true)
									}
								))
							)
						}), "empty" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cE("view", _uM("class" to "flex flex-col items-center justify-center py-20"), _uA(
									_cV(_component_cl_icon, _uM("name" to "empty", "color" to "#ccc", "size" to 80)),
									_cV(_component_cl_text, _uM("color" to "#999", "pt" to EmptyTextPt()), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
										return _uA(
											"暂无写作记录"
										)
									}), "_" to 1))
								))
							)
						}), "_" to 1), 8, _uA(
							"data",
							"onBottom"
						)),
						_cV(_component_cl_popup, _uM("modelValue" to showDetail.value, "onUpdate:modelValue" to fun(`value`: Boolean){
							showDetail.value = `value`
						}, "title" to "写作详情", "direction" to "bottom", "size" to 600, "pt" to PopupPt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cE("scroll-view", _uM("direction" to "vertical", "class" to "h-full p-4", "show-scrollbar" to false), _uA(
									if (selectedRecord.value != null) {
										_cE("view", _uM("key" to 0), _uA(
											_cE("view", _uM("class" to "mb-4"), _uA(
												_cV(_component_cl_text, _uM("color" to "#999", "pt" to StyleLabelPt()), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
													return _uA(
														"写作风格"
													)
												}), "_" to 1)),
												_cV(_component_cl_text, _uM("color" to "#333", "pt" to StyleTitlePt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return _uA(
														_tD(selectedRecord.value?.style?.name ?: "未知风格")
													)
												}), "_" to 1))
											)),
											_cE("view", _uM("class" to "mb-4"), _uA(
												_cV(_component_cl_text, _uM("color" to "#999", "pt" to OriginalLabelPt()), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
													return _uA(
														"原始内容"
													)
												}), "_" to 1)),
												_cE("view", _uM("class" to "bg-gray-50 p-3 rounded-lg"), _uA(
													_cV(_component_cl_text, _uM("color" to "#666", "pt" to InputTextPt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
														return _uA(
															_tD((selectedRecord.value?.input_content ?: ""))
														)
													}), "_" to 1))
												))
											)),
											if (selectedRecord.value != null) {
												_cE("view", _uM("key" to 0, "class" to "mb-4"), _uA(
													_cE("view", _uM("class" to "flex flex-row items-center justify-between mb-1"), _uA(
														_cV(_component_cl_text, _uM("color" to "#999", "pt" to ResultLabelPt()), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
															return _uA(
																"生成结果"
															)
														}), "_" to 1)),
														_cE("view", _uM("class" to "px-2 py-1 bg--bracket-start--hash-00098A-bracket-end- rounded-full", "onClick" to fun() {
															// Copies only non-empty generated content. The
															// success callback is empty, so no confirmation is
															// shown.
															val generatedContent = selectedRecord.value?.generated_content ?: ""
															if (generatedContent != "") {
																setClipboardData(SetClipboardDataOptions(data = generatedContent, success = fun(res: SetClipboardDataSuccess) {
																}))
															}
														}), _uA(
															_cV(_component_cl_text, _uM("color" to "white", "pt" to CopyButtonPt()), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
																return _uA(
																	"复制"
																)
															}), "_" to 1))
														))
													)),
													_cE("view", _uM("class" to "bg-blue-50 p-3 rounded-lg"), _uA(
														_cV(_component_cl_text, _uM("color" to "#333", "pt" to GeneratedTextPt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
															return _uA(
																_tD((selectedRecord.value?.generated_content ?: ""))
															)
														}), "_" to 1))
													))
												))
											} else {
												_cC("v-if", true)
											},
											if (selectedRecord.value?.error_message != null) {
												_cE("view", _uM("key" to 1, "class" to "mb-4"), _uA(
													_cV(_component_cl_text, _uM("color" to "#999", "pt" to ErrorLabelPt()), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
														return _uA(
															"错误信息"
														)
													}), "_" to 1)),
													_cE("view", _uM("class" to "bg-red-50 p-3 rounded-lg"), _uA(
														_cV(_component_cl_text, _uM("color" to "#dc2626", "pt" to ErrorTextPt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
															return _uA(
																_tD(selectedRecord.value?.error_message)
															)
														}), "_" to 1))
													))
												))
											} else {
												_cC("v-if", true)
											},
											_cE("view", _uM("class" to "mt-6 flex flex-row justify-center"), _uA(
												_cE("view", _uM("class" to "px-6 py-2 bg-red-500 rounded-lg", "onClick" to deleteRecord), _uA(
													_cV(_component_cl_text, _uM("color" to "white", "pt" to DeleteButtonPt()), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
														return _uA(
															"删除此记录"
														)
													}), "_" to 1))
												))
											))
										))
									} else {
										_cC("v-if", true)
									}
								))
							)
						}), "_" to 1), 8, _uA(
							"modelValue",
							"onUpdate:modelValue"
						))
					)
				}), "_" to 1))
			}
		}
		/**
		 * Built lazily from GenApp.styles alone, with no page-specific style rules added.
		 */
		val styles by lazy {
			_nCS(UTSArray(), _uA(
				GenApp.styles
			))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
/**
 * Component definition built from this page class for the framework to create instances of it.
 */
val GenPagesShenlanaiPageAiWritingHistoryClass = CreateVueComponent(GenPagesShenlanaiPageAiWritingHistory::class.java)
