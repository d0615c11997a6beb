/*
 * Builds a page that lists the user's bookmarked or liked items, switched by two tabs. Setup gives
 * usePager a loader that calls myInteractions with an InteractionsRequest built from the pager's
 * page values and the current tab. The loader flattens each entry's interactable into a
 * NewsItemType and hands the list plus a Pagination to the pager's render callback. The first load
 * runs in onReady, a tab change reloads through the tabIndex watch, and pull-to-refresh reloads
 * and then closes the refresher. Tapping an item opens the dispatch or article detail page,
 * depending on its interactable_type.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesUserMyinteract : Page {
    // Registers lifecycle hooks on the instance: scrolling forwards scrollTop to scroller, showing
    // the page updates the title, and load, show and hide each emit a page event.
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(evt: OnPageScrollOptions) {
            scroller.emit(evt.scrollTop)
        }, __ins)
        onPageShow(fun(){
            updateTitle()
            io.dcloud.uniapp.extapi.`$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(_: OnLoadOptions){
            // Registered inside onLoad so the title also follows later locale changes, not only
            // the value set on show.
            watch(locale, fun(){
                updateTitle()
            })
            io.dcloud.uniapp.extapi.`$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            io.dcloud.uniapp.extapi.`$emit`("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Reads the proxy and render cache from getCurrentInstance with a non-null assertion, so
         * it only works while component setup is running; it returns the render function.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesUserMyinteract) -> Any? = fun(__props: GenPagesUserMyinteract): Any? {
            val __ins = getCurrentInstance()!!
    val __ctx = __ins.proxy as GenPagesUserMyinteract
    val __renderer = __ins.renderCache
    val ui = useUi()
    // Starts true and is not reassigned here, so the tabs render with color #2854F2.
    val highlight = ref(true)
    // Tab 0 is the bookmarks tab and tab 1 the likes tab; InteractionsRequest maps 0 to bookmark
    // and any other value to like.
    val tabIndex = ref<Number>(0)
    val tabs = ref(
      _uA(
        ClTabsItem(label = "我的收藏", value = 0),
        ClTabsItem(label = "我的点赞", value = 1)
      )
    )
    // Also writes tabIndex from the tabs' change event; writing an equal value does not reload,
    // because the watch compares the old and new index.
    val setCount = fun(it: Any?) {
      tabIndex.value = it as Number
    }
    
    val onItemClick = fun(item: UTSJSONObject) {
      // 派遣类型进入派遣详情页，其余进入文章详情页
      if (item.get("interactable_type") == "dispatch") {
        router.push(PushOptions("/pages/articlePage/dispathDetail", null, null, null, null, DispatchDetailOptions(item)))
      } else {
        // Stays empty for any type other than post, article or shenlantong_article and is passed
        // to the detail options unchanged.
        var interactableTypeTxt = ""
        if (item.get("interactable_type") == "post") {
          interactableTypeTxt = "圈子"
        } else if (item.get("interactable_type") == "article") {
          interactableTypeTxt = "文章"
        } else if (item.get("interactable_type") == "shenlantong_article") {
          interactableTypeTxt = "新闻稿"
        }
        router.push(PushOptions("/pages/articlePage/articleDetail", null, null, null, null, InteractArticleDetailOptions(item, interactableTypeTxt)))
      }
    }
    
    // Returns an empty string when the item has no content, otherwise the HTML-cleaned content
    // stored in NewsItemType.content.
    fun gen_processArticleContent_fn(obj: Any): String {
      if (obj == null) {
        return ""
      }
      val article = obj as UTSJSONObject
      if (article.get("content") == null) {
        return ""
      }
      return cleanHtmlContent(article.get("content") as String)
    }
    val processArticleContent = ::gen_processArticleContent_fn
    
    val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
    // The pager runs this loader for each page: values supply page and size, and pager.render
    // receives the result.
    val pagerResult = usePager(fun(values: UTSJSONObject, pager: Pager) {
      val onSuccess = pager.render
      myInteractions(InteractionsRequest(values, tabIndex)).then(fun(res: Any?){
        ui.hideLoading()
        // Round-trips the response through a JSON string so that getArray and the other accessors
        // work on a plain parsed object.
        val jsonString = (res as UTSJSONObject).toJSONObject().toJSONString()
        val resJson = JSON.parse<UTSJSONObject>(jsonString)!!
        val data = UTSArray<NewsItemType>()
        val dataList = resJson.getArray("data")
        if (dataList != null) {
          var i: Number = 0
          // Skips entries that are not objects or whose interactable is null, so five entries with
          // one null interactable give four items.
          while (i < dataList.length) {
            val body = dataList[i]
            if (!(body is UTSJSONObject)) {
              i++
              continue
            }
            if (isNull(body["interactable"])) {
              i++
              continue
            }
            val item = body["interactable"] as UTSJSONObject
            data.push(
              NewsItemType(
                id = item.getNumber("id") ?: 0,
                title = item.getString("title"),
                content = processArticleContent(item),
                created_at = item.getString("created_at"),
                featured_image = item.getString("featured_image"),
                interactable_type = body.getString("interactable_type")
              )
            )
            i++
          }
        }
        onSuccess.invoke(
          object: UTSJSONObject(){
            // Each item is stringified and parsed back into a plain object; pagination pairs the
            // request's page and size with the response total.
            var list = data.map(fun(item: NewsItemType): UTSJSONObject { return JSON.parse<UTSJSONObject>(JSON.stringify(item))!! })
            var pagination = Pagination(values, resJson)
          }
        )
      }).catch(fun(err: Any?){
        ui.hideLoading()
        ui.showToast(ClToastOptions(null, null, null, (err as Response).message!!))
      })
    })
    val refresh = pagerResult.refresh
    val list = pagerResult.list
    val listView = pagerResult.listView
    val loading = pagerResult.loading
    val loadMore = pagerResult.loadMore
    val finished = pagerResult.finished
    
    // Reloads from page one whenever the selected tab changes, so the list switches to the new
    // interaction type.
    watch(tabIndex, fun(newIndex: Number, oldIndex: Number) {
      if (!numberEquals(newIndex, oldIndex)) {
        refresh(PageRequest())
      }
    })
    
    // Awaits the refresh, then waits 300 ms before closing the pull-down indicator through the
    // list view ref.
    fun gen_onPull_fn(): UTSPromise<Unit> {
      return wrapUTSPromise(suspend {
        await(refresh(PullPageRequest()))
        // 稍作延迟后结束下拉刷新
        setTimeout(fun(){
          listViewRef.value!!.stopRefresh()
        }, 300)
      })
    }
    val onPull = ::gen_onPull_fn
    
    // The loader callback hides this indicator in both its success and failure branches.
    onReady(fun() {
      ui.showLoading(t("加载中") as String)
      refresh(UTSJSONObject())
    })
    return fun(): Any? {
      val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
      val _component_cl_tabs = resolveEasyComponent("cl-tabs", GenUniModulesCoolUiComponentsClTabsClTabsClass)
      val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
      val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
      val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
      return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
        return _uA(
          _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
            _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to "我的互动")),
            _cV(_component_cl_tabs, _uM("modelValue" to unref(tabIndex), "onUpdate:modelValue" to fun(`$event`: Number){
              trySetRefValue(tabIndex, `$event`)
            }, "class" to "fontBold", "showLine" to false, "list" to unref(tabs), "color" to if (unref(highlight)) {
              "#2854F2"
            } else {
              ""
            }, "un-color" to "#6a6a6a", "onChange" to setCount), null, 8, _uA(
              "modelValue",
              "list",
              "color"
            )),
            _cE("view", _uM("class" to "flex-1"), _uA(
              _cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object: UTSJSONObject(){
                var refresher = RefresherStyle()
              }, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(__scope: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                // Each row renders as a circle item in personal-center mode, with share and follow
                // hidden, and taps go to onItemClick.
                val value = __scope.value
                val index = __scope.index
                return _uA(
                  _cV(unref(GenComponentsCircleItemClass), _uM("value" to value, "index" to index, "type" to "个人中心", "showshare" to false, "onItemClick" to onItemClick, "showFollow" to false), null, 8, _uA(
                    "value",
                    "index"
                  ))
                )
              }), "bottom" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                _cE("view", _uM("class" to "py-3"), _uA(
                  if (unref(list).length > 0) {
                    // The footer with loading and finished states appears only once the list has
                    // items; otherwise a v-if placeholder comment is rendered.
                    _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safe-area-bottom" to "", "safeAreaBottom" to true), null, 8, _uA(
                      "loading",
                      "finish"
                    ))
                  } else {
                    _cC("v-if", true)
                  }
                ))
              ) }), "_" to 1), 8, _uA(
                "data",
                "onBottom"
              ))
            ))
          ))
        )
      }), "_" to 1))
    }
}
        
        /**
         * Component options: no props, injections or emits, and styles are taken lazily from the
         * app-wide styles.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
    }
}
val GenPagesUserMyinteractClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesUserMyinteract::class.java)
