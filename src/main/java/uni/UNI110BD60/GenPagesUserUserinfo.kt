/*
 * Builds a user profile page that loads one user's header details and their posts, and splits the
 * posts across four content tabs. The setup function creates reactive state and a pager whose load
 * callback, userPagerLoad, fills userInfo, verification, organization, followingList and
 * showPopupFlag, and the post list for the current content_type. onReady reads userId from the
 * route params and starts the first refresh, while onTabsChange swaps lists through tabCacheMap so
 * a tab that has already loaded is not fetched again. The returned render function draws a header
 * that slides in on scroll, the banner with a follow button, the tabs and list, and two popups:
 * one for the verification details and one for the report menu.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.`_cC`
import io.dcloud.uniapp.vue.`_cE`
import io.dcloud.uniapp.vue.`_cV`
import io.dcloud.uniapp.vue.`_nCS`
import io.dcloud.uniapp.vue.`_nP`
import io.dcloud.uniapp.vue.`_pS`
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared.`_nC`
import io.dcloud.uniapp.vue.shared.`_tD`
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.`_uA`
import io.dcloud.uts.`_uM`
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.Math as UtsMath

open class GenPagesUserUserinfo: Page {
	/**
	 * Page lifecycle hooks are registered here, outside setup, so they run alongside it for the
	 * same instance; each hook re-emits its page event name with a null payload.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onPageScroll(fun(options: OnPageScrollOptions){
			// Passes each page scroll position to scroller.emit so that listeners elsewhere can
			// follow this page's scrollTop.
			scroller.emit(options.scrollTop);
		}, __ins);
		onPageShow(fun(){
			updateTitle();
			`$emit`("page.onShow", null);
		}, __ins);
		onLoad(fun(options: OnLoadOptions){
			// The locale watcher is only set up once the page has loaded, so the title follows a
			// language change made while the page is open; onPageShow covers the title on each
			// return to the page.
			watch(locale, fun(){
				updateTitle();
			});
			`$emit`("page.onLoad", null);
		}, __ins);
		onPageHide(fun(){
			`$emit`("page.onHide", null);
		}, __ins);
	}
	@Suppress("UNCHECKED_CAST", "USELESS_CAST")
	companion object {
/**
 * Runs once per page instance; it builds all state and handlers and returns the render function,
 * which closes over them and reads the refs again on each render.
 */
var setup: (GenPagesUserUserinfo) -> Any? = fun(__props: GenPagesUserUserinfo): Any? {
	val __ins = getCurrentInstance()!!
	val _ctx = __ins.proxy as GenPagesUserUserinfo
	val _cache = __ins.renderCache
	val ui = useUi();
	val user = useStore().user;
	// Stays true until the first refresh finishes or the route has no userId; while true, the
	// render shows only the cl-empty placeholder instead of the profile.
	var empyloading = ref(true);
	var tabIndex = ref<Number>(0)
	var loaded = ref(true);
	// Set by onScroll and bound to the "show" class of the fixed navbar, which moves it from
	// translateY(-100%) into view.
	var navFixed = ref(false);
	// Controls the verification details popup; it opens when the summary row under the banner is
	// tapped.
	var showFollowRow = ref(false);
	var popupOpen = ref(false);
	fun gen_open_fn(){
		popupOpen.value = true;
	}
	val open = ::gen_open_fn
	fun gen_close_fn(){
		popupOpen.value = false;
	}
	val close = ::gen_close_fn
	// onReady stores the route's userId in this ref, and it is handed to userPagerLoad on every
	// page load.
	var pagerError = ref<Number?>(null)
	// Holds strings shown as one tag each in the details popup; that section renders only when
	// this list has at least one entry.
	var followingList = ref<UTSArray<String>>(UTSArray());
	// Holds the content filter for the current tab, one of "all", "article", "discussion" or
	// "image"; it is both the key in tabCacheMap and the ref passed to userPagerLoad, so the next
	// load uses whichever value it holds at that moment.
	var content_type = ref<String>("all")
	var reportItems = ref<UTSArray<popupMenuItem>>(_uA(
		popupMenuItem("icon-shibai", "不感兴趣此条内容"),
		popupMenuItem("icon-jubao", "屏蔽此用户"),
		popupMenuItem("icon-a-zu2541", "投诉内容")
	))
	var showPopupFlag = ref(false)
	var verification = ref<Verification>(Verification());
	var organization = ref<Organization>(Organization());
	// Starts as a placeholder with id 0 and not followed until userPagerLoad fills it; the follow
	// button compares its id with the signed-in user's id.
	var userInfo = ref<UserInfo>(UserInfo(id = 0, is_followed = false))
	var tabs = ref(_uA(
		ClTabsItem("全部", 0),
		ClTabsItem("长文", 1),
		ClTabsItem("讨论", 2),
		ClTabsItem("图片", 3)
	))
	var tabLabel = ref("全部")
	// Maps a content_type value to the last list shown for that tab, so switching back can restore
	// the list without a request; onPull removes the current tab's entry.
	var tabCacheMap = ref<Map<String, TabCache>>(Map<String, TabCache>())
	// Returns "" for an empty string or null, so formatTime is only ever called with an actual
	// value; it is used for the joined_at line in the details popup.
	fun formatTimeWrapper(time: Any?): String {
		return if (time != "" && time != null) {
			formatTime(time);
		} else {
			"";
		}
	}
	fun gen_onScroll_fn(event: UniScrollEvent){
		// Shows the fixed navbar once the list has scrolled past 44: a scrollTop of 44 keeps it
		// hidden, while 45 shows it.
		if (event.detail.scrollTop > 44) {
			navFixed.value = true;
		} else {
			navFixed.value = false;
		}
	}
	val onScroll = ::gen_onScroll_fn
	
	val followBtn = fun(): UTSPromise<Unit> { return wrapUTSPromise(suspend {
		// Passes the ref itself rather than its value, so followUser can read and update the
		// viewed user's follow state.
		followUser(userInfo);
	}) }
	// Called by cl-tabs on change; setting tabIndex triggers the watch that runs onTabsChange.
	val onTabChange = fun(index: Any){
		tabIndex.value = index as Number;
	}
	var listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
	// The callback stops the list view's pull-to-refresh animation; the outlet decides when to
	// call it based on the stopRefresher flag given to run.
	val userRefreshOutlet = useRefreshOutlet(fun(){
		listViewRef.value?.stopRefresh();
	});
	
	// Each page request forwards the request params and all the profile refs to userPagerLoad,
	// which fills both the header state and the pager's list.
	val pager = usePager(fun(params: UTSJSONObject, pager: Pager): UTSPromise<Unit> { return wrapUTSPromise(suspend {
		userPagerLoad(pagerError, pager, userInfo, showPopupFlag, verification, followingList, organization, ui, content_type, params);
	}) });
	val refresh = pager.refresh;
	val list = pager.list;
	val listView = pager.listView;
	val loading = pager.loading;
	val loadMore = pager.loadMore;
	val finished = pager.finished;
	
	// Defaults to page 1. The flag tells the outlet whether to stop the pull refresher, which only
	// onPull sets to true. Only after the refresh has been awaited does it clear empyloading and
	// hide the loading overlay that onReady or onTabsChange showed.
	fun refreshUserInfoList(params: UTSJSONObject = object : UTSJSONObject() {
		var page: Number = 1
	}, stopRefresher: Boolean = false): UTSPromise<Unit> { return wrapUTSPromise(suspend {
		await(userRefreshOutlet.run(fun(): UTSPromise<Unit> { return wrapUTSPromise(suspend {
			await(refresh(params));
		}) }, stopRefresher));
		empyloading.value = false;
		ui.hideLoading();
	}) }
	
	fun gen_onPull_fn(): UTSPromise<Unit> { return wrapUTSPromise(suspend {
		// Removes the cached copy of this tab before reloading, so an older cached list cannot be
		// restored for this tab after a pull, even if the fresh result is empty and so never
		// cached.
		tabCacheMap.value.delete(content_type.value);
		await(refreshUserInfoList(object : UTSJSONObject() {
			var page: Number = 1
		}, true));
	}) }
	val onPull = ::gen_onPull_fn
	val operationMethod = ref(_uA(
		iconitem("zhuanfa", "分享"),
		iconitem("a-pinglun1", "评论"),
		iconitem("dianzan", "点赞")
	))
	val onItemClick = fun(_item: UTSJSONObject){
		// Tells long articles apart from other posts by the item's source field, and passes the
		// result to the detail page together with the item id.
		var isAticle = _item.getString("source") == "article_table";
		router.push(PushOptions("/pages/articlePage/articleDetail", params = object : UTSJSONObject() {
			var id = _item["id"]
			var isArticle = isAticle
		}));
	}
	
	fun gen_share_fn(){
		ui.showToast(ClToastOptions(msg = t("该功能正在开发中")));
	}
	val share = ::gen_share_fn
	fun gen_getImageWidth_fn(length: Number): String {
		// Caps the count at 3. One image gives "384rpx", two give "268rpx", and zero or three or
		// more give "210rpx"; for example, 5 images become 3, which gives "210rpx".
		var newLength = UtsMath.min(length, 3);
		if (numberEquals(newLength, 1)) {
			return "384rpx";
		}
		if (numberEquals(newLength, 2)) {
			return "268rpx";
		}
		return "210rpx";
	}
	val getImageWidth = ::gen_getImageWidth_fn
	fun gen_getImageClass_fn(imgLength: Number, index: Number): String {
		// Every image gets "mb-2", and a right margin goes on every image except the last in its
		// row. With 2 images, index 0 gives "mb-2 mr-2" and index 1 gives "mb-2". With 3 or more,
		// indexes 0 and 1 get "mr-2" and index 2 gets only "mb-2". A single image gets only
		// "mb-2".
		var newLength = UtsMath.min(imgLength, 3);
		var imageClass = _uA("mb-2")
		if (numberEquals(newLength, 2)) {
			if (numberEquals(index, 0)) {
				imageClass.push("mr-2");
			}
		} else if (numberEquals(newLength, 3) && index < 2) {
			imageClass.push("mr-2");
		}
		return imageClass.join(" ");
	}
	val getImageClass = ::gen_getImageClass_fn
	var onTabsChange = fun(newIndex: Number, oldIndex: Number){
		// The equal-index guard stops a repeat assignment of the same tab from reloading anything.
		if (!numberEquals(newIndex, oldIndex)) {
			//保存上一个tab的数据
			if (list.value.length > 0) {
				// Saves a copy under the old content_type, so this must run before content_type is
				// reassigned below. An empty list is not cached, so that tab reloads when it is
				// shown again.
				val newTabData = TabCache(list.value.slice(0) as UTSArray<UTSJSONObject>, true);
				tabCacheMap.value.set(content_type.value, newTabData);
			}
			//切换
			if (numberEquals(newIndex, 0)) {
				content_type.value = "all";
				tabLabel.value = "全部";
			} else if (numberEquals(newIndex, 1)) {
				content_type.value = "article";
				tabLabel.value = "长文";
			} else if (numberEquals(newIndex, 2)) {
				content_type.value = "discussion";
				tabLabel.value = "讨论";
			} else if (numberEquals(newIndex, 3)) {
				content_type.value = "image";
				tabLabel.value = "图片";
			}
			//读取新的tab数据
			var tabData = tabCacheMap.value.get(content_type.value);
			if (tabData != null && tabData.loaded) {
				// Restores a copy rather than the cached array, so later pager changes to list
				// leave the cache entry intact.
				list.value = tabData.list.slice(0) as UTSArray<UTSJSONObject>;
			} else {
				ui.showLoading(t("加载中"));
				// Clears the old tab's posts at once, then refreshes page 1 without awaiting it;
				// content_type has already changed, so userPagerLoad requests the new type, and
				// refreshUserInfoList hides the loading overlay when it finishes.
				list.value = UTSArray();
				refreshUserInfoList(object : UTSJSONObject() {
					var page: Number = 1
				});
			}
		}
	}
	// Runs onTabsChange for every change of tabIndex, whether it comes from onTabChange or from
	// the cl-tabs modelValue update.
	watch(tabIndex, onTabsChange)
	onReady(fun(){
		ui.showLoading(t("加载中"));
		//接收传递的数据
		var params = router.params();
		// Without a userId, no request is made: the placeholder is cleared, the overlay shown just
		// above is hidden, and a "user not found" toast appears.
		if(!isNull(params)&&params["userId"]!=null){
			pagerError.value = params["userId"] as Number;
			refreshUserInfoList(object : UTSJSONObject() {
				var page: Number = 1
			});
		}else{
			empyloading.value = false;
			ui.hideLoading()
			ui.showToast(ClToastOptions(msg = t("用户不存在")));
		}
	})
	return fun(): Any? {
		val _component_cl_avatar = resolveEasyComponent("cl-avatar", GenUniModulesCoolUiComponentsClAvatarClAvatarClass)
		val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
		val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
		val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
		val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
		val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
		val _component_cl_tabs = resolveEasyComponent("cl-tabs", GenUniModulesCoolUiComponentsClTabsClTabsClass)
		val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
		val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
		val _component_cl_col = resolveEasyComponent("cl-col", GenUniModulesCoolUiComponentsClColClColClass)
		val _component_cl_row = resolveEasyComponent("cl-row", GenUniModulesCoolUiComponentsClRowClRowClass)
		val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
		val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
		// The cl-page scroll event drives navFixed, and its backTop option is turned on.
		return _cV(_component_cl_page, _uM("backTop" to true, "onScroll" to onScroll), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
			return _uA(
				_cE("view", _uM("class" to "h-full"), _uA(
					_cE("view", _uM("class" to _nC(_uA(
						"fixed-navbar",
						_uM("show" to (navFixed.value))
					))), _uA(
						_cV(_component_cl_topbar, _uM("safe-area-top" to "", "color" to "black", "background-color" to "white", "pt" to object : UTSJSONObject() {
							var back = object : UTSJSONObject() {}
						}), _uM("prepend" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cE("view", _uM("class" to "flex flex-row items-center"), _uA(
									_cV(_component_cl_avatar, _uM("rounded" to "", "src" to userInfo.value?.avatar, "size" to 40), null, 8, _uA(
										"src"
									)),
									_cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
										var className = "text-base font-medium ml-1"
									}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_tD(userInfo.value.username)
										);
									}), "_" to 1))
								))
							);
						}), "_" to 1))
					), 2),
					if (isTrue(empyloading.value)) {
						_cV(_component_cl_empty, _uM("key" to 0, "fixed" to true))
					} else {
						_cE("view", _uM("key" to 1, "class" to "flex-1"), _uA(
							_cE("view", _uM("class" to "container"), _uA(
								_cV(_component_cl_image, _uM("class" to "background-image", "width" to "100%", "height" to "462rpx", "src" to "../../static/image/user-banner.png", "mode" to "aspectFill")),
								_cE("view", _uM("class" to "navabar"), _uA(
									_cV(_component_cl_topbar, _uM("safe-area-top" to "", "color" to "white", "background-color" to "transparent", "pt" to object : UTSJSONObject() {
										var back = object : UTSJSONObject() {}
									})),
									_cE("view", _uM("class" to "user-info px-5"), _uA(
										_cE("view", _uM("class" to "flex flex-row items-center justify-between mt-5"), _uA(
											_cE("view", _uM("class" to "flex items-center flex-row"), _uA(
												_cV(_component_cl_avatar, _uM("rounded" to "", "src" to userInfo.value?.avatar), null, 8, _uA(
													"src"
												)),
												_cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
													var className = "-important-text-xl mx-1"
												}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return _uA(
														_tD(userInfo.value.username)
													);
												}), "_" to 1)),
												if (verification.value.type_label == "个人认证") {
													_cE("view", _uM("key" to 0, "class" to "bg-white rounded-3xl p--bracket-start-4rpx-bracket-end- flex items-center justify-center"), _uA(
														_cV(_component_cl_icon, _uM("name" to "icon-renzheng2", "color" to "#FE0000", "size" to 8))
													))
												} else if (verification.value.type_label == "组织认证") {
													_cE("view", _uM("key" to 1, "class" to "bg-white rounded-3xl p--bracket-start-4rpx-bracket-end- flex items-center justify-center"), _uA(
														_cV(_component_cl_icon, _uM("name" to "icon-a-renzheng21", "color" to "primary", "size" to 8))
													))
												} else {
													_cC("v-if", true)
												}
											)),
											if (isTrue(!unref(user).isNull() && !numberEquals(unref(uni.UNI110BD60.userInfo)!!.id, userInfo.value!!.id))) {
												_cE("view", _uM("key" to 0, "class" to _nC(_uA(
													"follow-wrapper w--bracket-start-98rpx-bracket-end- h--bracket-start-45rpx-bracket-end- flex flex-col items-center justify-center rounded-full",
													if (userInfo.value?.is_followed == true) "bg8b" else "bg-white"
												))), _uA(
													if (userInfo.value?.is_followed == false) {
														_cV(_component_cl_text, _uM("key" to 0, "onClick" to followBtn, "color" to "primary", "pt" to object : UTSJSONObject() {
															var className = "-important-text-xs"
														}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
															return _uA(
																"关注"
															);
														}), "_" to 1))
													} else {
														_cV(_component_cl_text, _uM("key" to 1, "color" to "primary", "pt" to object : UTSJSONObject() {
															var className = "-important-text-xs"
														}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
															return _uA(
																"已关注"
															);
														}), "_" to 1))
													}
												), 2)
											} else {
												_cC("v-if", true)
											}
										)),
										if (showPopupFlag.value) {
											_cE("view", _uM("key" to 0, "class" to "flex flex-row items-center justify-between mt-5", "onClick" to fun(){
												showFollowRow.value = true;
											}), _uA(
												_cE("view", _uM("class" to "flex-1"), _uA(
													if (verification.value.type_label == "个人认证") {
														_cE("view", _uM("key" to 0), _uA(
															if (verification.value.display_title != null) {
																_cE("view", _uM("key" to 0, "class" to "flex flex-row items-center"), _uA(
																	_cV(_component_cl_icon, _uM("name" to "icon-huiyuan", "color" to "white", "size" to 10, "pt" to object : UTSJSONObject() {
																		var className = "mr-1"
																	})),
																	_cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
																		var className = "-important-text-sm"
																	}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																		return _uA(
																			_tD(verification.value.display_title)
																		);
																	}), "_" to 1))
																))
															} else {
																_cC("v-if", true)
															},
															if (verification.value.description != null) {
																_cE("view", _uM("key" to 1, "class" to "flex flex-row items-center"), _uA(
																	_cV(_component_cl_icon, _uM("name" to "icon-tishi", "color" to "white", "size" to 10, "pt" to object : UTSJSONObject() {
																		var className = "mr-1"
																	})),
																	_cV(_component_cl_text, _uM("ellipsis" to "", "color" to "white", "pt" to object : UTSJSONObject() {
																		var className = "-important-text-sm"
																	}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																		return _uA(
																			_tD(verification.value.description)
																		);
																	}), "_" to 1))
																))
															} else {
																_cC("v-if", true)
															}
														))
													} else {
														_cE("view", _uM("key" to 1), _uA(
															_cE("view", _uM("class" to "flex flex-row items-center"), _uA(
																_cV(_component_cl_icon, _uM("name" to "icon-huiyuan", "color" to "white", "size" to 10, "pt" to object : UTSJSONObject() {
																	var className = "mr-1"
																})),
																_cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
																	var className = "-important-text-sm"
																}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																	return _uA(
																		_tD(verification.value.display_title)
																	);
																}), "_" to 1))
															)),
															if (organization.value.intro != "") {
																_cE("view", _uM("key" to 0, "class" to "flex flex-row items-center"), _uA(
																	_cV(_component_cl_icon, _uM("name" to "icon-tishi", "color" to "white", "size" to 10, "pt" to object : UTSJSONObject() {
																		var className = "mr-1"
																	})),
																	_cV(_component_cl_text, _uM("ellipsis" to "", "color" to "white", "pt" to object : UTSJSONObject() {
																		var className = "-important-text-sm"
																	}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																		return _uA(
																			_tD(organization.value.intro)
																		);
																	}), "_" to 1))
																))
															} else {
																_cC("v-if", true)
															}
														))
													}
												)),
												_cE("view", _uM("class" to "w--bracket-start-30rpx-bracket-end-"), _uA(
													_cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "color" to "white"))
												))
											), 8, _uA(
												"onClick"
											))
										} else {
											_cC("v-if", true)
										}
									))
								))
							)),
							_cE("view", _uM("class" to "flex flex-row"), _uA(
								_cV(_component_cl_tabs, _uM("modelValue" to tabIndex.value, "onUpdate:modelValue" to fun(value: Number){
									tabIndex.value = value;
								}, "class" to "fontBold", "showLine" to false, "list" to tabs.value, "color" to if (loaded.value) "#2854F2" else "", "un-color" to "#6a6a6a", "onChange" to onTabChange), null, 8, _uA(
									"modelValue",
									"onUpdate:modelValue",
									"list",
									"color"
								))
							)),
							_cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object : UTSJSONObject() {
								var refresher = object : UTSJSONObject() {}
								var className = "flex-1"
							}, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(slotProps: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
								val value = slotProps.value
								val index = slotProps.index
								return _uA(
									_cV(unref(GenComponentsCircleItemClass), _uM("value" to value, "index" to index, "typeTitle" to tabLabel.value, "onItemClick" to onItemClick, "showFollow" to false, "showshare" to false), null, 8, _uA(
										"value",
										"index",
										"typeTitle"
									))
								);
							}), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
								return _uA(
									_cE("view", _uM("class" to "py-3"), _uA(
										if (unref(list).length > 0) {
											_cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished)), null, 8, _uA(
												"loading",
												"finish"
											))
										} else {
											_cC("v-if", true)
										}
									))
								);
							}), "_" to 1), 8, _uA(
								"data",
								"onBottom"
							))
						))
					}
				)),
				_cV(_component_cl_popup, _uM("modelValue" to showFollowRow.value, "onUpdate:modelValue" to fun(value: Boolean){
					showFollowRow.value = value;
				}, "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "px-4"), _uA(
							_cE("view", _uM("class" to "flex flex-row items-center justify-between mt-5 mb-3"), _uA(
								_cE("view", _uM("class" to "flex items-center flex-row"), _uA(
									_cV(_component_cl_avatar, _uM("rounded" to "", "src" to userInfo.value?.avatar), null, 8, _uA(
										"src"
									)),
									_cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
										var className = "-important-text-xl mx-1"
									}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_tD(userInfo.value.username)
										);
									}), "_" to 1)),
									if (verification.value.type_label == "个人认证") {
										_cV(_component_cl_icon, _uM("key" to 0, "name" to "icon-renzheng2", "color" to "#FE0000", "size" to 8))
									} else if (verification.value.type_label == "组织认证") {
										_cV(_component_cl_icon, _uM("key" to 1, "name" to "icon-a-renzheng21", "color" to "primary", "size" to 8))
									} else {
										_cC("v-if", true)
									}
								))
							)),
							_cE("view", _uM("class" to "flex flex-row items-center"), _uA(
								_cV(_component_cl_icon, _uM("name" to "icon-huiyuan", "size" to 10, "width" to "22rpx", "pt" to object : UTSJSONObject() {
									var className = "mr-1 color2c"
								})),
								_cE("view", _uM("class" to "flex-1"), _uA(
									_cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
										var className = "-important-text-sm color2c"
									}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_tD(verification.value.display_title)
										);
									}), "_" to 1))
								))
							)),
							_cE("view", _uM("class" to "flex flex-row items-start mt-1"), _uA(
								_cV(_component_cl_icon, _uM("name" to "icon-tishi", "size" to 10, "width" to "22rpx", "pt" to object : UTSJSONObject() {
									var className = "mt-1 mr-1 color2c"
								})),
								_cE("view", _uM("class" to "flex-1"), _uA(
									if (verification.value.type_label == "组织认证") {
										_cV(_component_cl_text, _uM("key" to 0, "pt" to object : UTSJSONObject() {
											var className = "-important-text-sm color2c"
										}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_tD(organization.value.intro)
											);
										}), "_" to 1))
									} else {
										_cV(_component_cl_text, _uM("key" to 1, "ellipsis" to "", "pt" to object : UTSJSONObject() {
											var className = "-important-text-sm color2c"
										}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_tD(if (verification.value.description == null) "暂无描述" else verification.value.description)
											);
										}), "_" to 1))
									}
								))
							)),
							_cE("view", _uM("class" to "mt-2 mb-4"), _uA(
								_cE("view", _uM("class" to "flex flex-row items-center"), _uA(
									_cV(_component_cl_icon, _uM("name" to "icon-shijian", "size" to 10, "pt" to object : UTSJSONObject() {
										var className = "mr-1 color2c"
									})),
									_cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
										var className = "-important-text-sm color2c"
									}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											"入驻时间：" + _tD(formatTimeWrapper(verification.value.joined_at))
										);
									}), "_" to 1))
								)),
								_cE("view", _uM("class" to "flex flex-row items-center mt-1"), _uA(
									_cV(_component_cl_icon, _uM("name" to "icon-dingwei", "size" to 10, "pt" to object : UTSJSONObject() {
										var className = "mr-1 color2c"
									})),
									_cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
										var className = "-important-text-sm color2c"
									}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											"常住地址：" + _tD(if (organization.value.city == null) "暂无" else organization.value.city)
										);
									}), "_" to 1))
								))
							)),
							if (followingList.value.length > 0) {
								_cE("view", _uM("key" to 0), _uA(
									_cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
										var className = "-important-text-lg fontBold color2c mb-3"
									}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											"擅长领域"
										);
									}), "_" to 1)),
									_cV(_component_cl_row, _uM("gutter" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_cE(Fragment, null, RenderHelpers.renderList(followingList.value, fun(item, _, _, _): Any {
												// Each string is both the label and the row key, so
												// two equal strings in followingList would share a
												// key.
												return _cV(_component_cl_col, _uM("span" to 6, "key" to item), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return _uA(
														_cE("view", _uM("class" to "item mb-2 bg-neutral-100 rounded--bracket-start-10rpx-bracket-end- py-2 flex flex-col items-center justify-center"), _uA(
															_cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
																var className = "-important-text-sm color5e"
															}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																return _uA(
																	_tD(item)
																);
															}), "_" to 2), 1024)
														))
													);
												}), "_" to 2), 1024)
											}), 128)
										);
									}), "_" to 1))
								))
							} else {
								_cC("v-if", true)
							}
						))
					);
				}), "_" to 1), 8, _uA(
					"modelValue",
					"onUpdate:modelValue"
				)),
				_cV(_component_cl_popup, _uM("modelValue" to popupOpen.value, "onUpdate:modelValue" to fun(value: Boolean){
					popupOpen.value = value;
				}, "show-header" to false, "title" to "", "mask-closable" to true, "pt" to object : UTSJSONObject() {
					var className = "rounded-t-2xl"
				}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "p-4"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(reportItems.value, fun(item, _, _, _): Any {
								return _cE("view", _uM("class" to "py-4 flex flex-row items-center"), _uA(
									_cV(_component_cl_icon, _uM("name" to item.icon, "color" to "#AEAEAE", "size" to 36, "pt" to object : UTSJSONObject() {}), null, 8, _uA(
										"name"
									)),
									_cV(_component_cl_text, _uM("color" to "#636363", "pt" to object : UTSJSONObject() {}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_tD(item.text)
										);
									}), "_" to 2), 1024)
								));
							}), 256),
							_cE("view", _uM("class" to "borderh10 pt-4", "onClick" to close), _uA(
								_cV(_component_cl_text, _uM("color" to "#6D6D6D", "pt" to object : UTSJSONObject() {
									var className = "text-center"
								}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										"取消"
									);
								}), "_" to 1))
							))
						))
					);
				}), "_" to 1), 8, _uA(
					"modelValue",
					"onUpdate:modelValue"
				))
			);
		}), "_" to 1));
	};
}
/**
 * Built lazily on first access by merging this page's styles0 with the app-wide GenApp.styles.
 */
val styles: Map<String, Map<String, Map<String, Any>>> by lazy {_nCS(_uA(styles0), _uA(GenApp.styles))}
val styles0: Map<String, Map<String, Map<String, Any>>>
	get() {
		// fixed-navbar sits off screen above the top at translateY(-100%), and its show variant
		// moves it to 0 with a 0.3s ease transform transition; the @TRANSITION entry repeats that
		// transition for the runtime.
		return _uM("fixed-navbar" to _uM("" to _uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 1000, "transform" to "translateY(-100%)", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease"), ".show" to _uM("transform" to "translateY(0)")), "container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "462rpx")), "background-image" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 1)), "navabar" to _pS(_uM("position" to "relative", "zIndex" to 2)), "bg8b" to _pS(_uM("backgroundColor" to "#8ba5ff")), "content-item" to _pS(_uM("!flexDirection" to "column")), "operationColor" to _pS(_uM("color" to "#9b9b9b")), "borderh10" to _pS(_uM("borderTopWidth" to "10rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f8f8f8")), "colo2c" to _pS(_uM("color" to "#2c2c2c")), "color5e" to _pS(_uM("color" to "#5e5e5e")), "dataText" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px")), "@TRANSITION" to _uM("fixed-navbar" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease")))
	}
open var inheritAttrs = true
open var inject: Map<String, Map<String, Any?>> = _uM()
open var emits: Map<String, Any?> = _uM()
/**
 * The page takes no props, emits nothing and registers no local components; child components are
 * resolved by name inside the render function instead.
 */
open var props = _nP(_uM())
open var propsNeedCastKeys: UTSArray<String> = UTSArray()
open var components: Map<String, CreateVueComponent> = _uM()
}
}
/**
 * Wraps the page class as a component definition that the framework can create instances of.
 */
val GenPagesUserUserinfoClass = CreateVueComponent(GenPagesUserUserinfo::class.java)
