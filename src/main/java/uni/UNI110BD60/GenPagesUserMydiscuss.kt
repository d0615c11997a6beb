/*
 * Lists the signed-in user's own posts in a uni-app page, filtered by a title taken from the route
 * parameters. For the "图库" filter, it also puts AI image records from local storage in front of
 * the backend results. The constructor ties page lifecycle events to title updates and global page
 * events. Setup builds a pager whose fetch callback maps the title to a backend type and status,
 * calls postMylist, and passes the list and pagination to render. The first load happens in
 * onReady, and pull-to-refresh, bottom scrolling and deletion all work on that same pager.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenPagesUserMydiscuss : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onPageScroll(fun(e: OnPageScrollOptions){
			// Forwards the current scroll offset to scroller on every scroll event.
			scroller.emit(e.scrollTop)
		}, __ins)
		onPageShow(fun(){
			updateTitle()
			uni__emit("page.onShow", null)
		}, __ins)
		onLoad(fun(_: OnLoadOptions){
			// The watch is registered on load, so the page title is recomputed each time locale
			// changes, not only when the page is shown.
			watch(locale, fun(){
				updateTitle()
			})
			uni__emit("page.onLoad", null)
		}, __ins)
		onPageHide(fun(){
			uni__emit("page.onHide", null)
		}, __ins)
	}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesUserMydiscuss) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesUserMydiscuss
			val _cache = __ins.renderCache
			val ui = useUi()
			val user = useStore().user
			val title = ref<String>("")
			onMounted(fun(){
				// The title is read again in onReady. It sets the topbar text and decides the type
				// and status sent by the pager callback.
				title.value = router.params()["title"] as String
			})
			val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
			// 读取本地AI图片历史记录
			val getLocalAiImages = fun(): UTSArray<UTSJSONObject> {
				try {
					val storageData = uni_getStorageSync("ai_image_history");
					// Stored data is used only when it is an array. Anything else, or any
					// exception, falls through to the empty array at the end.
					if (storageData != null && UTSArray.isArray(storageData)) {
						// Stringifying and re-parsing turns the untyped storage value into typed
						// AiImageRecord objects.
						val aiImages = JSON.parse<UTSArray<AiImageRecord>>(JSON.stringify(storageData))!!
						return aiImages.map(fun(item: AiImageRecord): UTSJSONObject {
							return object : UTSJSONObject() {
								var id = item.id
								var type = "ai_image"
								var content = item.prompt
								var images = item.images
								/**
								 * Keeps the first ten characters of the ISO-8601 string, which is
								 * the date part in UTC, so it can differ from the local calendar
								 * day.
								 */
								var created_at = Date(item.createdAt).toISOString().substring(0 as Number, 10 as Number) // YYYY-MM-DD格式
								/**
								 * This flag is what onItemClick and onDelete check to tell local
								 * AI records apart from backend items.
								 */
								var is_ai_generated = true
								var title = "AI生成图片"
								var description = item.prompt
							}
						})
					}
				} catch (error: Throwable) {
					console.error("获取AI图片历史失败", error);
				}
				// An empty result makes the gallery branch skip the merge and use the ordinary
				// backend request.
				return UTSArray()
			}
			val pager = usePager(fun(params: UTSJSONObject, pagerInfo: Pager){
				val render = pagerInfo.render
				// 映射筛选条件到后台类型
				val type: String = when(title.value){
								"长文" -> "article"
								"讨论" -> "discussion"
								"图库" -> "image"
								else -> "all" // 全部显示所有类型
					}
					// 构建请求参数
					// 对于"草稿"筛选，需要发送status=draft，对于其他情况默认发送published
					var status = "published"
					// Only "草稿" sends status draft. Every other title, including "全部", sends
					// published.
					if (title.value == "草稿") {
						status = "draft"
					}
					// 对于"图库"筛选，首先尝试从本地获取AI图片
					if (title.value == "图库" && numberEquals(params["page"], 1)) {
						val localAiImages = getLocalAiImages()
						// 如果有本地AI图片，优先显示
						if (localAiImages.length > 0) {
							// Status is fixed to published here even though type is still derived
							// from the title.
							postMylist(_uO(
								"page" to params["page"],
								"limit" to params["size"],
								"status" to "published",
								"type" to type
							)).then(fun(res: Any?){
								ui.hideLoading()
								val resData = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!;
								val resPagination = resData["pagination"];
								val dbData = resData["items"] as UTSArray<UTSJSONObject>?
								var list = localAiImages.slice()
								if (dbData != null && dbData.length > 0) {
									// Local records come first, and backend items follow in
									// response order.
									list = localAiImages.concat(dbData) as UTSArray<UTSJSONObject>
								}
								if (!isNull(resPagination)) {
									val pagination = JSON.parse<UTSJSONObject>((resPagination as UTSJSONObject).toJSONObject().toJSONString())!!;
									render(object : UTSJSONObject() {
										var list = list
										var pagination = object : UTSJSONObject() {
											var page = params["page"]
											var size = params["size"]
											// The total counts the local records as well. For
											// example, a backend total of 20 with 3 local images
											// gives 23.
											var total = (pagination["total"] as Number) + localAiImages.length
										}
									});
								} else {
									// Without backend pagination, the combined list is reported as
									// a single page 1 whose total equals its length.
									render(object : UTSJSONObject() {
										var list = list
										var pagination = object : UTSJSONObject() {
											var page: Number = 1
											var size = params["size"]
											var total = list.length
										}
									});
								}
							}).`catch`(fun(_: Any?){
								ui.hideLoading()
								// 如果后台获取失败，至少显示本地AI图片
								render(object : UTSJSONObject() {
									var list = localAiImages
									var pagination = object : UTSJSONObject() {
										var page: Number = 1
										var size = params["size"]
										var total = localAiImages.length
									}
								});
							})
							// Returning here keeps the ordinary request below from also running
							// for this page.
							return
						}
					}
					postMylist(_uO(
						"page" to params["page"],
						"limit" to params["size"],
						"status" to status,
						"type" to type
					)).then(fun(res: Any?){
						ui.hideLoading()
						val resData = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!;
						val resPagination = resData["pagination"];
						// In this path, render is called only when the response contains
						// pagination. The list is items from the response as-is.
						if (!isNull(resPagination)) {
							val pagination = JSON.parse<UTSJSONObject>((resPagination as UTSJSONObject).toJSONObject().toJSONString())!!;
							render(object : UTSJSONObject() {
								var list = resData["items"]
								var pagination = object : UTSJSONObject() {
									var page = params["page"]
									var size = params["size"]
									var total = pagination["total"]
								}
							});
						}
					}).`catch`(fun(err: Any?){
						// Each path through the pager callback hides the loading overlay that
						// onReady shows.
						ui.hideLoading()
						val message = (err as Response).message!!
						ui.showToast(ClToastOptions(message = message));
					})
			})
			val list = pager.list
			val listView = pager.listView
			val loading = pager.loading
			val loadMore = pager.loadMore
			val finished = pager.finished
			val refresh = pager.refresh
			val onItemClick = fun(detail: UTSJSONObject){
				// AI records open a full-screen preview starting at the first image. All other
				// items open the article detail page with their id.
				if (detail["is_ai_generated"] == true) {
					// AI生成的图片，显示大图预览
					val images = detail["images"] as UTSArray<String>?
					if (images != null && images.length > 0) {
						uni_previewImage(PreviewImageOptions(current = 0, urls = images));
					}
				} else {
					// 长文和讨论都跳转到文章详情页面
					router.push(PushOptions("/pages/articlePage/articleDetail", null, null, null, null, object : UTSJSONObject() {
						var articleId = detail["id"]
						var title = "圈子"
					}));
				}
			};
			onReady(fun(){
				title.value = router.params()["title"] as String
				// The first load passes empty params to refresh, and the loading overlay stays up
				// until the response or error arrives.
				ui.showLoading(t("加载中") as String);
				refresh(UTSJSONObject());
			})
			fun gen_onPull_fn(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					// Refresh starts again from page 1. The refresher is stopped 300 ms after the
					// request finishes.
					await(refresh(object : UTSJSONObject() {
						var page: Number = 1
					}))
					setTimeout(fun(){
						listViewRef.value!!.stopRefresh()
					}, 300)
				})
			}
			val onPull = ::gen_onPull_fn
			// 删除回调
			val onDelete = fun(item: UTSJSONObject){
				val id = item["id"]
				// Deleting an AI record rewrites the stored history without the matching id.
				// Backend items are not touched in storage.
				val isAiGenerated = item["is_ai_generated"] == true
				// 如果是AI生成的图片，从本地存储中删除
				if (isAiGenerated) {
					try {
						val storageData = uni_getStorageSync("ai_image_history");
						if (storageData != null && UTSArray.isArray(storageData)) {
							val aiImages = JSON.parse<UTSArray<AiImageRecord>>(JSON.stringify(storageData))!!
							val filteredImages = aiImages.filter(fun(img: AiImageRecord): Boolean {
								return img.id != id
							});
							uni_setStorageSync("ai_image_history", filteredImages);
						}
					} catch (error: Throwable) {
						console.error("删除AI图片失败", error);
					}
				}
				// 通过id找到实际的index
				val _list = list.value as UTSArray<UTSJSONObject>
				// numberEquals compares ids by number, so an id stored as an integer still matches
				// the same number from the list.
				val index = _list.findIndex(fun(i: UTSJSONObject): Boolean {
					return numberEquals(i["id"], id)
				})
				if (index != -1) {
					// The item is removed in place from the pager's reactive list, so the view
					// updates without reloading.
					_list.splice(index, 1);
					// User stats are refreshed only for non-AI items.
					if (!isAiGenerated) {
						user.refreshStats();
					}
				}
			};
			// The render function builds cl-page, which holds a fixed topbar and a list view whose
			// pull and bottom events go to onPull and loadMore.
			return fun(): Any? {
				val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass);
				val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass);
				val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass);
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
				return _cV(_component_cl_page, null, _uM(
					"default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cE("view", _uM("class" to "flex flex-col h-full"), _uA(
								_cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to title.value, "color" to "black", "pt" to object : UTSJSONObject() {
									var className = "pr-3"
								}), null, 8 /* PROPS */, _uA(
									"title"
								)),
								_cE("view", _uM("class" to "flex-1"), _uA(
									_cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object : UTSJSONObject() {
										var refresher = object : UTSJSONObject() {
											var className = "pt-3"
										}
									}, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM(
										"item" to withScopedSlotCtx(fun(item: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
											// Each row is a circle item component, given its
											// value, index and the current title, and wired to the
											// click and delete handlers.
											return _uA(
												_cV(unref(GenComponentsCircleItemClass), _uM("value" to item.value, "showtitle" to "个人中心", "typeTitle" to title.value, "index" to item.index, "showshare" to false, "onItemClick" to onItemClick, "onDeleteItem" to onDelete), null, 8 /* PROPS */, _uA(
													"value",
													"typeTitle",
													"index"
												))
											)
										}),
										"bottom" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_cE("view", _uM("class" to "py-3"), _uA(
													if (unref(list).length > 0) {
														_cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safe-area-bottom" to ""), null, 8 /* PROPS */, _uA(
															"loading",
															"finish"
														))
													} else {
														_cC("v-if", true)
													}
												))
											)
										}),
										"_" to 1 /* STABLE */
									), 8 /* PROPS */, _uA(
										"data",
										"onBottom"
									))
								))
							))
						)
					}),
					"_" to 1 /* STABLE */
				))
			}
		}
		/**
		 * Styles are built lazily from the app-wide styles alone, with no page-specific rules.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(), _uA(
				GenApp.styles
			))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
/**
 * This is the component definition the framework uses to create instances of this page.
 */
val GenPagesUserMydiscussClass = CreateVueComponent(GenPagesUserMydiscuss::class.java)
