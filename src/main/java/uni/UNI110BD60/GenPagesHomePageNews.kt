/*
 * Shows a news page with a horizontal row of RSS source chips above a virtual list of articles.
 * The source list loads once when the page is ready. Choosing a chip stores its slug in
 * activeSource and refreshes the pager from page 1. The pager callback builds each request from
 * that filter and feeds the reply back through render. Scrolling to the bottom loads the next
 * page, and pulling down reloads the first page.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.compareTo
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesHomePageNews : io.dcloud.uniapp.framework.Page {
	/**
	 * Registers the page lifecycle hooks. Scroll offsets go to the shared scroller, and show, load
	 * and hide are broadcast as global events. The title is set on show and again whenever the
	 * locale changes.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onPageScroll(fun(options: OnPageScrollOptions){
			getScroller().emit(options.scrollTop)
		}, __ins)
		onPageShow(fun(){
			updateTitle()
			io.dcloud.uniapp.extapi.`$emit`("page.onShow", null)
		}, __ins)
		onLoad(fun(options: OnLoadOptions){
			// The locale watch is set up inside onLoad, so the title is re-translated after a
			// language switch while the page stays open.
			watch(getLocale(), fun(){
				updateTitle()
			}
			)
			io.dcloud.uniapp.extapi.`$emit`("page.onLoad", null)
		}, __ins)
		onPageHide(fun(){
			io.dcloud.uniapp.extapi.`$emit`("page.onHide", null)
		}, __ins)
	}
	companion object {
		/**
		 * Runs once per page instance. All reactive state lives in these closures, and the
		 * returned render function reads it.
		 */
		var setup = fun(`__props`: GenPagesHomePageNews): Any? {
			var _instance = getCurrentInstance()!!
			var _ctx = _instance.proxy as GenPagesHomePageNews
			var _cache = _instance.renderCache
			val ui = useUi()
			// Starts empty, so until loadRssSources resolves the chip row shows only the
			// all-sources chip.
			val rssSources = ref<UTSArray<RssSource__1>>(UTSArray())
			// An empty string means no filter: the request gets no source key and the all-sources
			// chip is highlighted.
			val activeSource = ref<String>("")
			// Item and bottom heights are read once at setup and passed as plain numbers to the
			// virtual list.
			val itemHeight: Number = getRssVirtualListDefaultItemHeight()
			val bottomHeight: Number = getRssVirtualListBottomHeight()
			fun loadRssSources() {
				uni.UNI110BD60.rssSources().then(fun(response: Any?){
					// A null or empty reply leaves the current chips unchanged. The cast assumes
					// the reply is an array.
					if (response != null && (response as UTSArray<Any?>).length > 0) {
						rssSources.value = response.map(fun(source: Any?): RssSource__1 {
							// The JSON round trip turns each entry into a plain UTSJSONObject for
							// index reads. id, name and slug are cast as non-null, while logo,
							// description and total_articles may be absent.
							val item = JSON.parse<UTSJSONObject>((source as UTSJSONObject).toJSONObject().toJSONString())!!
							return RssSource__1(
								item["id"] as Number,
								item["name"] as String,
								item["slug"] as String,
								item["logo"] as String?,
								item["description"] as String?,
								item["total_articles"] as Number?
							)
						}
						)
					}
				}
				)
					.`catch`(fun(err: Any?){
						console.error("加载RSS源失败:", err)
					}
					)
			}
			val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
			// par holds the pager's page and size. For example, par {page: 2, size: 20} with
			// activeSource "tech" becomes the request {page: 2, per_page: 20, source: "tech"}.
			val __usePager_exec = usePager(fun(par: UTSJSONObject, data: Pager): Unit {
				val render = data.render
				val request = GenPagesHomePageNewsRequestData(par)
				if (activeSource.value != "") {
					request.set("source", activeSource.value)
				}
				rssArticles(request).then(fun(response: Any?){
					// Loading is hidden on success and on failure, matching the showLoading calls
					// made before refresh in switchSource and onReady.
					ui.hideLoading()
					val res = JSON.parse<UTSJSONObject>((response as UTSJSONObject).toJSONObject().toJSONString())!!
					// If the reply or its pagination block is null, render is never called and the
					// list keeps its previous contents.
					if (!isNull(res)) {
						val pagination = res["pagination"] as UTSJSONObject?
						if (!isNull(pagination)) {
							render(GenPagesHomePageNewsResponse(res, par, JSON.parse<UTSJSONObject>((pagination as UTSJSONObject).toJSONObject().toJSONString())!!))
						}
					}
				}
				).`catch`(fun(err: Any?){
					ui.hideLoading()
					// The error is cast to Response, and its message is forced non-null for the
					// toast.
					ui.showToast(ClToastOptions(
						message = (err as Response).message!!
					))
				}
				)
			}
			)
			// These are taken from the pager. list holds the accumulated articles that the
			// computed value and the footer read.
			val refresh = __usePager_exec.refresh
			val list = __usePager_exec.list
			val loading = __usePager_exec.loading
			val loadMore = __usePager_exec.loadMore
			// Recomputes whenever list.value changes, turning the raw articles into virtual-list
			// items.
			val listViewItems = computed(fun(): UTSArray<ClListViewItem> {
				return createRssVirtualListItems(list.value)
			}
			)
			// Tapping the active chip again does nothing. The filter is set before refresh so the
			// pager callback reads the new slug.
			fun switchSource(slug: String) {
				if (activeSource.value != slug) {
					activeSource.value = slug
					ui.showLoading(t("加载中"))
					refresh(GenPagesHomePageNewsSwitchSourceQuery())
				}
			}
			// Opens the detail route with the article id and a fixed title.
			val onItemClick = fun(article: UTSJSONObject) {
				getRouter().push(PushOptions(
					name = "/pages/articlePage/rssDetail", params = GenPagesHomePageNewsArticleRouteParams(article)
				))
			}
			// Reloads the first page, then closes the pull-to-refresh indicator after a short delay
			fun gen_onPull_fn(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					// stopRefresh is scheduled only after the promise returned by refresh settles,
					// so the indicator stays visible during the reload.
					await(refresh(GenPagesHomePageNewsPageQuery()))
					setTimeout(fun(){
						listViewRef.value?.stopRefresh()
					}, 300)
				})
			}
			val onPull = ::gen_onPull_fn
			// Sources and the first article page are requested together. Neither waits for the
			// other.
			onReady(fun(){
				loadRssSources()
				ui.showLoading(t("加载中"))
				refresh(UTSJSONObject())
			}
			)
			return fun(): Any? {
				val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
				val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
				val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "news-page flex flex-col h-full"), _uA(
							_cE("view", _uM("class" to _nC(_uA(
								"bg-white border-b border-gray-100",
								_uM("bg-gray-900" to unref(isDark), "border-gray-800" to unref(isDark))
							))), _uA(
								_cE("scroll-view", _uM("scroll-x" to "true", "class" to "whitespace-nowrap", "show-scrollbar" to false), _uA(
									_cE("view", _uM("class" to "flex flex-row items-center px-4 py-3"), _uA(
										_cE("view", _uM("class" to _nC(_uA("flex-shrink-0 px-3 py-1 mr-2 rounded-full", if (activeSource.value == "") {
											"bg-primary-500"
										} else {
											"bg-gray-100"
										}
										)), "onClick" to fun(){
											switchSource("")
										}
										), _uA(
											_cV(_component_cl_text, _uM("color" to if (activeSource.value == "") {
												"white"
											} else {
												"text-gray-600"
											}
											, "pt" to GenPagesHomePageNewsPt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(
													"全部"
												)
											}
											), "_" to 1), 8, _uA(
												"color"
											))
										), 10, _uA(
											"onClick"
										)),
										_cE(Fragment, null, RenderHelpers.renderList(rssSources.value, fun(source: RssSource__1, __key: Number, __index: Number, _cached: Any?): Any {
											// Each chip is keyed by source id, but selection and
											// highlighting compare slugs.
											return _cE("view", _uM("key" to source.id, "class" to _nC(_uA("flex-shrink-0 px-3 py-1 mr-2 rounded-full", if (activeSource.value == source.slug) {
												"bg-primary-500"
											} else {
												"bg-gray-100"
											}
											)), "onClick" to fun(){
												switchSource(source.slug)
											}
											), _uA(
												_cV(_component_cl_text, _uM("color" to if (activeSource.value == source.slug) {
													"white"
												} else {
													"text-gray-600"
												}
												, "pt" to GenPagesHomePageNewsPt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return _uA(
														_tD(source.name)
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
									))
								))
							), 2),
							_cE("view", _uM("class" to "news-list flex-1"), _uA(
								_cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to listViewItems.value, "virtual" to true, "item-height" to unref(itemHeight), "bottom-height" to unref(bottomHeight), "buffer-size" to 8, "pt" to object : UTSJSONObject() {
									var refresher = GenPagesHomePageNewsRefresherPt()
								}, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(item: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
									// item.item carries the virtual index, and item.value the
									// article passed to the row component, which reports taps
									// through onItemClick.
									val virtualItem = item.item
									val value = item.value
									return _uA(
										_cV(unref(GenPagesHomePageComponentsRssArticleItemClass), _uM("value" to value, "index" to virtualItem.index, "onItemClick" to onItemClick), null, 8, _uA(
											"value",
											"index"
										))
									)
								}
								), "bottom" to withSlotCtx(fun(): UTSArray<Any>? {
									return _uA(
										_cE("view", _uM("class" to "news-list-bottom"), _uA(
											if (unref(list).length > 0) {
												_cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "safe-area-bottom" to ""), null, 8, _uA(
													"loading"
												))
											} else {
												_cC("v-if", true)
											}
										))
									)
								}
								), "_" to 1), 8, _uA(
									"data",
									"item-height",
									"bottom-height",
									"onBottom"
								))
							))
						))
					)
				}
				), "_" to 1))
			}
		}

		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Merges this page's styles with the app-wide styles on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(_uA(styles0), _uA(GenApp.styles))
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// minHeight 0 on the page and list containers lets the flex-1 list shrink to the
				// remaining height instead of growing with its content.
				return _uM("news-page" to _pS(_uM("minHeight" to 0)), "news-list" to _pS(_uM("minHeight" to 0)), "news-list-bottom" to _pS(_uM("height" to "128rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")))
			}
	}
}
val GenPagesHomePageNewsClass = CreateVueComponent(GenPagesHomePageNews::class.java)
