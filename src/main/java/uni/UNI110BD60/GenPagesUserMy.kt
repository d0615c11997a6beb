/*
 * Builds the user's "my" page for uni-app x: a gradient header with avatar, nickname, follow and
 * fan counts, four stat tiles and a verification strip, then a row of three shortcuts and a menu
 * list that each open another route. The constructor hooks page lifecycle events so the title is
 * refreshed and matching "page.*" events are emitted. The companion's setup runs once per page
 * instance. It builds reactive state, then returns a render closure that reads userInfo,
 * userstatus and the local refs on every render. The images tile adds the server's images_count to
 * the length of an AI image history array in local storage, which is re-read on every onShow.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

/**
 * The casts to UserStats?, UserInfo? and UTSArray<Any> further down cannot be checked at runtime,
 * so these warnings are silenced for the whole class.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesUserMy : io.dcloud.uniapp.framework.Page {
    /**
     * Page hooks are registered against __ins, so each callback belongs to this page instance
     * rather than to whatever instance happens to be current when the hook fires.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Fires on every scroll of the page, not just once, so anything done here runs at scroll
        // frequency.
        onPageScroll(fun(options: OnPageScrollOptions) {
            // scrollTop is the vertical offset delivered with each scroll event; at the very top
            // it is 0.
            val position: Number = options.scrollTop
            // Each offset is handed to scroller.emit as it arrives, with no throttling or
            // filtering in this callback.
            scroller.emit(position)
        }
        , __ins)
        // Runs each time the page becomes visible, including returns from pages opened out of the
        // menus below.
        onPageShow(fun() {
            // The title is recomputed before the show event goes out, so it is current on every
            // return to the page, not only on first load.
            updateTitle()
            // The event is emitted globally with a null payload, so a listener learns only that
            // the page was shown, not which instance or with what data.
            `$emit`("page.onShow", null)
        }
        , __ins)
        // onLoad runs once per page instance, and the options it receives are not read here.
        onLoad(fun(options: OnLoadOptions) {
            // The locale watcher is created inside onLoad, so a language switch re-runs
            // updateTitle only after the page has loaded, and exactly one watcher exists per load.
            watch(locale, fun(){
                updateTitle()
            }
            )
            // Emitted after the watcher is set up, so a locale change that follows this event is
            // already tracked.
            `$emit`("page.onLoad", null)
        }
        , __ins)
        // Only an event goes out on hide; no state is cleared, so counts and user data survive
        // until the next show refreshes them.
        onPageHide(fun() {
            `$emit`("page.onHide", null)
        }
        , __ins)
    }
    /**
     * Holds setup, the merged styles and the empty option maps; all of them are shared by every
     * instance of this page.
     */
    companion object {
        /**
         * Runs once per instance. It creates refs and callbacks, registers onReady and onShow, and
         * returns the render closure. The closure captures these locals, so each render sees their
         * latest values.
         */
        var setup = fun(__props: GenPagesUserMy): Any? {
            // The non-null assertion throws if setup is ever called outside an active component
            // instance.
            val currentInstance: ComponentInternalInstance = getCurrentInstance()!!
            val _ctx = currentInstance.proxy!! as GenPagesUserMy
            val _cache = currentInstance.renderCache
            // 状态管理
            val store = useStore()
            // user is taken from the store once, and here it is only used in onReady to check the
            // login state and trigger a fetch.
            val user = store.user
            
            // 统计AI生成的图片
            val aiImageCount = fun(): Number {
                // Any exception while reading storage is caught below, so a storage failure can
                // never stop the page from rendering.
                try {
                    // The value is read from storage synchronously on every call, so each onShow
                    // pays one storage read.
                    val aiHistoryListString = getStorageSync("ai_image_history")
                    // Only an array is counted. A missing key, a string or an object all fall
                    // through to 0. A stored array with 3 entries yields 3.
                    if (aiHistoryListString != null && UTSArray.isArray(aiHistoryListString)) {
                        // The length is taken without looking at the entries, so malformed or
                        // duplicate records still count one each.
                        return (aiHistoryListString as UTSArray<Any>).length
                    }
                } catch (e: Throwable) {
                    // The error is logged and the function falls through to return 0, so the tile
                    // shows only the server count rather than failing.
                    console.error("获取AI图片数量失败", e)
                }
                // Reached both when there is no array in storage and after a caught error.
                return 0
            }

            
            // AI图片数量响应式变量
            val aiCountRef: Ref<Number> = ref(0)

          
            
            // 计算图库总数 = 图库数量 + AI生成数量
            val imageTotal = computed<Number>(fun(): Number {
                // When userstatus holds no stats, the server part counts as 0, so the total never
                // becomes null.
                val imagesCount = (userstatus.value as UserStats?)?.images_count ?: 0
                // For example, images_count 12 plus 3 stored AI images shows 15. Before the first
                // onShow, aiCountRef is still 0, so the total equals the server count alone.
                return imagesCount + aiCountRef.value
            }
            )
            // 国际化
            useUi()
            
            // 统计数据
            val statItems: Ref<UTSArray<myItem>> = ref(
                _uA(
                    myItem(
                        name = "长文",
                        itemNum = 0
                    ),
                    myItem(
                        name = "讨论",
                        itemNum = 0
                    ),
                    myItem(
                        name = "图库",
                        itemNum = 0
                    ),
                    myItem(
                        name = "草稿",
                        itemNum = 0
                    )
                )
            )
            // 菜单数据
            val menuItems: Ref<UTSArray<mtitemMune>> = ref(_uA(
                mtitemMune(
                    name = "账号信息",
                    icon = "icon-zhanghaoxinxi",
                    path = "/pages/user/edit"
                ),
                mtitemMune(
                    name = "系统消息",
                    icon = "icon-xitongxiaoxi",
                    path = "/pages/user/system"
                ),
                mtitemMune(
                    name = "意见反馈",
                    icon = "icon-yijianfankui",
                    path = "/pages/user/Feedback"
                ),
                mtitemMune(
                    name = "关于我们",
                    icon = "icon-guanyushenlanhui",
                    path = "/pages/set/about"
                ),
                mtitemMune(
                    name = "设置",
                    icon = "icon-shezhi",
                    path = "/pages/set/index"
                )
            ))
            
            // 导航方法
            val onLogin = fun(){
                // Unlike onUserInfo, this navigation carries no parameters.
                router.to("/pages/user/login")
            }
            val onUserInfo = fun(){
                // push is used here instead of to, because this route needs a parameter object.
                router.push(PushOptions(
                    url = "/pages/user/userinfo",
                    params = object : UTSJSONObject() {
                        // The id is read at click time. If userInfo is null, userId is sent as
                        // null rather than omitted.
                        var userId: Any? = (userInfo.value as UserInfo?)?.id
                    }
                ))
            }
            val onFansList = fun(){
                // The fans and follow routes are opened without a user id, so the target page has
                // to work out whose list to show on its own.
                router.to("/pages/user/fansList")
            }
            val onFollowList = fun(){
                // Bound to the whole follow group in the header, so a tap on either the label or
                // the count lands here.
                router.to("/pages/user/followList")
            }
            val onTopicClick = fun(item: myItem){
                // Every stat tile routes to the same mydiscuss page. Only the title parameter
                // tells them apart.
                router.push(PushOptions(
                    url = "/pages/user/mydiscuss",
                    params = object : UTSJSONObject() {
                        // The tile's display name is passed as title. Renaming an entry in
                        // statItems therefore changes what the target page receives.
                        var title: String = item.name
                    }
                ))
            }
            fun genToTestFn(mune: mtitemMune) {
                // A null menu entry is ignored instead of navigating to an empty path.
                if (isNull(mune)) {
                    return
                }
                // Each menu entry's path is passed straight to router.to, so a typo in menuItems
                // only shows up when that row is tapped.
                router.to(mune.path)
            }
            // Kept as a function reference so the render closure can call toTest(item) for each
            // menu row.
            val toTest = ::genToTestFn

            // 生命周期
            onReady(fun() {
                // 获取用户详情
                if (user.isLoggedIn()) {
                    // Runs once, when the page is first ready, and only for a logged-in user.
                    // Later shows do not fetch user details again here.
                    user.get()
                }
            }
            )
            // onShow repeats on every return to the page. Assigning aiCountRef makes imageTotal
            // recompute and the images tile re-render with the fresh count.
            onShow(fun() {
                // 刷新AI图片数量
                aiCountRef.value = aiImageCount()
            }
            )
            // Called on each render. It reads userInfo, userstatus, statItems, menuItems and
            // imageTotal, so a change to any of them schedules a re-render.
            return fun(): Any? {
                // Each cl-* component is looked up by tag name with its class as the fallback,
                // once per render, before the tree that uses them is built.
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_avatar = resolveEasyComponent("cl-avatar", GenUniModulesCoolUiComponentsClAvatarClAvatarClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_col = resolveEasyComponent("cl-col", GenUniModulesCoolUiComponentsClColClColClass)
                val _component_cl_row = resolveEasyComponent("cl-row", GenUniModulesCoolUiComponentsClRowClRowClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_badge = resolveEasyComponent("cl-badge", GenUniModulesCoolUiComponentsClBadgeClBadgeClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // cl-page is the root, and the whole layout is passed as its default slot.
                // withSlotCtx ties the slot function to this instance so reactive reads inside it
                // are tracked.
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cE("view", _uM("class" to "container flex flex-col h--bracket-start-596rpx-bracket-end- box-border"), _uA(
                                _cV(_component_cl_topbar, _uM("safe-area-top" to "", "color" to "white", "background-color" to "transparent", "pt" to object : UTSJSONObject() {
                                    var back = object : UTSJSONObject() {
                                        // 25 is passed through pt to the back button, and the
                                        // cl-topbar component decides how to apply it.
                                        var size: Number = 25
                                    }
                                })),
                                _cE("view", _uM("class" to "myTop flex-1 px-5 flex flex-col justify-between pt--bracket-start-50rpx-bracket-end-"), _uA(
                                    _cE("view", _uM("class" to "flex items-center flex-row justify-between"), _uA(
                                        _cE("view", _uM("class" to "flex items-center flex-row"), _uA(
                                            if (unref(userInfo) != null) {
                                                // Rendered only when userInfo is non-null. Vue's
                                                // PROPS flag 8 with ["src"] marks src as the only
                                                // prop that can change, so updates compare just that
                                                // one value.
                                                _cV(_component_cl_avatar, _uM("key" to 0, "rounded" to "", "src" to (unref(userInfo) as UserInfo?)?.avatar), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                // The gray placeholder circle with a generic icon
                                                // replaces the avatar when there is no userInfo. Its
                                                // own key 1 keeps it from being patched into the
                                                // avatar node.
                                                _cE("view", _uM("key" to 1, "class" to "bg-gray-100 rounded-full w--bracket-start-70rpx-bracket-end- h--bracket-start-70rpx-bracket-end- flex flex-col items-center justify-center", "onClick" to fun(){
                                                    // Taps on the placeholder call router.to with a
                                                    // fixed route.
                                                    unref(router).to("/pages/user/my")
                                                }
                                                ), _uA(
                                                    _cV(_component_cl_icon, _uM("name" to "icon-a-zu254", "color" to "#666", "size" to 20))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ,
                                            _cE("view", _uM("class" to "ml-2"), _uA(
                                                _cE("view", _uM("class" to "flex items-center flex-row"), _uA(
                                                    if (unref(userInfo) != null) {
                                                        // The nickname is shown only when logged in. The key
                                                        // 0 and key 1 branches let the login prompt and the
                                                        // nickname swap without reusing the same node.
                                                        _cV(_component_cl_text, _uM("key" to 0, "color" to "white", "pt" to object : UTSJSONObject() {
                                                            var className = "-important-text-lg mx-1"
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD((unref(userInfo) as UserInfo?)?.nickname)
                                                            )
                                                        }
                                                        ), "_" to 1))
                                                    } else {
                                                        // The comment node fills the slot of the missing
                                                        // branch, so the position of each child in this row
                                                        // stays the same whether or not the user is logged
                                                        // in.
                                                        _cC("v-if", true)
                                                    }
                                                    ,
                                                    if (unref(userInfo) == null) {
                                                        // The login prompt is the exact inverse of the
                                                        // nickname branch above, so exactly one of the two
                                                        // is ever visible.
                                                        _cV(_component_cl_text, _uM("key" to 1, "onClick" to onLogin, "color" to "white", "pt" to object : UTSJSONObject() {
                                                            var className = "-important-text-lg mx-1"
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(unref(t)("登录 / 注册"))
                                                            )
                                                        }
                                                        ), "_" to 1))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )),
                                                _cE("view", _uM("class" to "flex items-center flex-row"), _uA(
                                                    _cE("view", _uM("onClick" to onFollowList, "class" to "flex items-center flex-row"), _uA(
                                                        _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                                            var className = "text-sm mr-1"
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "关注"
                                                            )
                                                        }
                                                        ), "_" to 1)),
                                                        _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                                            var className = "text-sm mr-3"
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // If stats are missing, the count falls back to the
                                                            // string "0" rather than a number, which prints the
                                                            // same.
                                                            return _uA(
                                                                _tD((unref(userstatus) as UserStats?)?.following_count ?: "0")
                                                            )
                                                        }
                                                        ), "_" to 1))
                                                    )),
                                                    _cE("view", _uM("onClick" to onFansList, "class" to "flex items-center flex-row"), _uA(
                                                        _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                                            // This class string keeps a trailing space, which
                                                            // does not change the classes that result.
                                                            var className = "text-sm "
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "粉丝"
                                                            )
                                                        }
                                                        ), "_" to 1)),
                                                        _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                                            var className = "text-sm ml-1"
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // Falls back the same way as the follow count when
                                                            // userstatus is empty.
                                                            return _uA(
                                                                _tD((unref(userstatus) as UserStats?)?.followers_count ?: "0")
                                                            )
                                                        }
                                                        ), "_" to 1))
                                                    ))
                                                ))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "userBtn", "onClick" to onUserInfo), _uA(
                                            _cV(_component_cl_text, _uM("color" to "#D6D6FF", "pt" to object : UTSJSONObject() {
                                                // The lavender text color is set on cl-text
                                                // directly; userBtn supplies only the pill's
                                                // background and padding.
                                                var className = "text-sm"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "个人主页"
                                                )
                                            }
                                            ), "_" to 1))
                                        ))
                                    )),
                                    _cE("view", null, _uA(
                                        _cV(_component_cl_row, _uM("gutter" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The four stat tiles each take span 6, which makes
                                            // them equal width across the row. The gutter of 12
                                            // spaces them apart.
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(statItems.value, fun(item, index, __index, _cached): Any {
                                                    // text-center on each col centers the tile's number
                                                    // and label inside it.
                                                    return _cV(_component_cl_col, _uM("pt" to object : UTSJSONObject() {
                                                        var className = "text-center"
                                                    }, "span" to 6, "onClick" to fun(){
                                                        // The whole tile, number and label together, is the
                                                        // tap target.
                                                        onTopicClick(item)
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "item flex flex-col items-center justify-center"), _uA(
                                                                if (numberEquals(index, 0)) {
                                                                    // Index 0 and index 1 share one if/else chain, while
                                                                    // 2 and 3 have separate conditionals. Exactly one
                                                                    // number still renders per tile, because each index
                                                                    // matches only one test.
                                                                    _cV(_component_cl_text, _uM("key" to 0, "color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            _tD((unref(userstatus) as UserStats?)?.articles_count ?: 0)
                                                                        )
                                                                    }
                                                                    ), "_" to 1))
                                                                } else if (numberEquals(index, 1)) {
                                                                    // Posts count, with 0 shown when stats are absent.
                                                                    _cV(_component_cl_text, _uM("key" to 1, "color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            _tD((unref(userstatus) as UserStats?)?.posts_count ?: 0)
                                                                        )
                                                                    }
                                                                    ), "_" to 1))
                                                                } else {
                                                                    // For index 2 and 3 this chain emits a comment node,
                                                                    // and the separate checks below supply their
                                                                    // numbers.
                                                                    _cC("v-if", true)
                                                                }
                                                                ,
                                                                if (numberEquals(index, 2)) {
                                                                    // The images tile is the only one with a locally
                                                                    // derived value. It shows imageTotal, so it changes
                                                                    // after onShow even when the server stats stay the
                                                                    // same.
                                                                    _cV(_component_cl_text, _uM("key" to 2, "color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            _tD(imageTotal.value)
                                                                        )
                                                                    }
                                                                    ), "_" to 1))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                                ,
                                                                if (numberEquals(index, 3)) {
                                                                    // Drafts count for the last tile. An index above 3
                                                                    // would show only its label.
                                                                    _cV(_component_cl_text, _uM("key" to 3, "color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            _tD((unref(userstatus) as UserStats?)?.drafts_count ?: 0)
                                                                        )
                                                                    }
                                                                    ), "_" to 1))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                                ,
                                                                _cV(_component_cl_text, _uM("color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        _tD(item.name)
                                                                    )
                                                                }
                                                                ), "_" to 2), 1024)
                                                            ))
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                                ), 256)
                                            )
                                        }
                                        ), "_" to 1))
                                    )),
                                    _cV(_component_cl_image, _uM("class" to "user_renzhengbg", "width" to "670rpx", "height" to "88rpx", "src" to "../../static/image/user-RenzhengBg.png")),
                                    _cE("view", _uM("class" to "user_renzheng_content flex flex-row items-center justify-between px-5 pb-2"), _uA(
                                        _cE("view", _uM("class" to "flex flex-row items-center ml-3"), _uA(
                                            _cV(_component_cl_text, _uM("color" to "#FEDAB1", "pt" to object : UTSJSONObject() {
                                                var className = "text-base ml-2 mr-1"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "认证会员"
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_cl_text, _uM("color" to "#8E7152", "size" to "20rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "|"
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_cl_text, _uM("color" to "#BDA286", "pt" to object : UTSJSONObject() {
                                                var className = "text-sm ml-1"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "体验不一样的感受"
                                                )
                                            }
                                            ), "_" to 1))
                                        )),
                                        _cE("view", _uM("class" to "isRenzheng rounded-full py-1 px-3"), _uA(
                                            if ((unref(userInfo) as UserInfo?)?.is_verified == true) {
                                                // The verified badge has no click handler, so a
                                                // verified user cannot tap through to verification
                                                // again.
                                                _cV(_component_cl_text, _uM("key" to 0, "color" to "#212227", "pt" to object : UTSJSONObject() {
                                                    var className = "text-xs"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "已认证"
                                                    )
                                                }
                                                ), "_" to 1))
                                            } else {
                                                // The unverified branch is the only one of the two
                                                // that is tappable.
                                                _cV(_component_cl_text, _uM("key" to 1, "color" to "#212227", "pt" to object : UTSJSONObject() {
                                                    var className = "text-xs"
                                                }, "onClick" to fun(){
                                                    // Opens the verification route. Nothing in this file
                                                    // refreshes is_verified afterwards apart from the
                                                    // renders that follow a change to userInfo.
                                                    unref(router).to("/pages/user/verify")
                                                }
                                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "开始认证"
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "flex-1 bg-custom-bg-gray px-5"), _uA(
                                _cE("view", _uM("class" to "bg-white py-5 rounded-2xl " + "my-5" + ""), _uA(
                                    _cV(_component_cl_row, _uM("pt" to object : UTSJSONObject() {
                                        var className = "overflow-visible"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_cl_col, _uM("span" to 8, "onClick" to fun(){
                                                // Opens the AI conversation list. The label next to
                                                // the icon is translated through t.
                                                unref(router).to("/pages/user/myConverstion")
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("view", _uM("class" to "flex flex-row justify-center items-center"), _uA(
                                                        _cV(_component_cl_image, _uM("width" to "48rpx", "height" to "48rpx", "src" to "/static/image/user-menui1.png")),
                                                        _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                                            var className = "text-base text-center ml-2"
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(unref(t)("我的AI"))
                                                            )
                                                        }
                                                        ), "_" to 1))
                                                    ))
                                                )
                                            }
                                            ), "_" to 1), 8, _uA(
                                                "onClick"
                                            )),
                                            _cV(_component_cl_col, _uM("span" to 8, "onClick" to fun(){
                                                // Fixed route with no parameters.
                                                unref(router).to("/pages/user/myinteract")
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("view", _uM("class" to "flex flex-row justify-center items-center"), _uA(
                                                        _cV(_component_cl_image, _uM("width" to "48rpx", "height" to "48rpx", "src" to "/static/image/user-menui2.png")),
                                                        _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                            var className = "text-base text-center ml-2"
                                                        }, "color" to "black"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(unref(t)("我的互动"))
                                                            )
                                                        }
                                                        ), "_" to 1))
                                                    ))
                                                )
                                            }
                                            ), "_" to 1), 8, _uA(
                                                "onClick"
                                            )),
                                            _cV(_component_cl_col, _uM("span" to 8, "onClick" to fun(){
                                                // Fixed route, opened the same way as the other
                                                // shortcuts.
                                                unref(router).to("/pages/user/deepMoney")
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("view", _uM("class" to "flex flex-row justify-center items-center relative overflow-visible px-2"), _uA(
                                                        _cV(_component_cl_image, _uM("width" to "48rpx", "height" to "48rpx", "src" to "/static/image/user-menui3.png")),
                                                        _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                            var className = "text-base text-center ml-2"
                                                        }, "color" to "black"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(unref(t)("深蓝币"))
                                                            )
                                                        }
                                                        ), "_" to 1)),
                                                        _cV(_component_cl_badge, _uM("type" to "error", "dot" to "", "position" to "", "pt" to object : UTSJSONObject() {
                                                            var className = "-important-right-4 top--bracket-start--10rpx-bracket-end-"
                                                        }))
                                                    ))
                                                )
                                            }
                                            ), "_" to 1), 8, _uA(
                                                "onClick"
                                            ))
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "flex-1"), _uA(
                                    _cE("view", _uM("class" to "bg-white pt-3 rounded-2xl"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(menuItems.value, fun(item, index, __index, _cached): Any {
                                            // A tap anywhere on the row goes through toTest, which
                                            // skips a null entry and otherwise routes to the
                                            // entry's path.
                                            return _cE("view", _uM("onClick" to fun(){
                                                toTest(item)
                                            }
                                            , "class" to "flex flex-row items-center justify-between px-5 pb-4"), _uA(
                                                _cV(_component_cl_icon, _uM("name" to item.icon, "size" to 15, "width" to 36, "color" to "#8D8D8D", "pt" to object : UTSJSONObject() {
                                                    // The first row's icon gets mt-0 and every later
                                                    // row's icon gets mt-4. The same index test adds
                                                    // borderTop and pt-4 to the text block, so dividers
                                                    // appear between rows but never above the first.
                                                    var className = "" + (if (!numberEquals(index, 0)) {
                                                        "mt-4"
                                                    } else {
                                                        "mt-0"
                                                    }) + ""
                                                }), null, 8, _uA(
                                                    "name",
                                                    "pt"
                                                )),
                                                _cE("view", _uM("class" to _nC(_uA(
                                                    "flex flex-row items-center justify-between flex-1 ml-3",
                                                    _uM("borderTop pt-4" to !numberEquals(index, 0))
                                                ))), _uA(
                                                    _cV(_component_cl_text, _uM("color" to "#505050", "pt" to object : UTSJSONObject() {
                                                        // Each row's label comes from item.name and is not
                                                        // translated.
                                                        var className = "text-base"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(item.name)
                                                        )
                                                    }
                                                    ), "_" to 2), 1024),
                                                    _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "color" to "#CFCFCF"))
                                                ), 2)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 256)
                                    ))
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1))
            }
            ;
        }
        ;
        /**
         * Built once, on first access, by merging this page's rules with GenApp.styles. Later
         * edits to styles0 are not picked up by an instance that has already read it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0), _uA(GenApp.styles)) }
        /**
         * The getter builds a new nested map on every access, while styles caches the merged
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to a property map run through _pS. Border radius and
                // padding are spelled out per side, so changing a corner means editing its own
                // key. Numbers without units and rpx strings are both used.
                return _uM("top-icon" to _pS(_uM("marginRight" to 12, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "rgba(255,255,255,1)", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "container" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #7258fb, #4455f5)", "position" to "relative")), "userBtn" to _pS(_uM("backgroundColor" to "#7171ff", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx")), "user_renzhengbg" to _pS(_uM("position" to "absolute", "left" to "30rpx", "bottom" to "0rpx", "zIndex" to 1)), "user_renzheng_content" to _pS(_uM("zIndex" to 2)), "renzheng" to _pS(_uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "isRenzheng" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #fff2e1, #fed5a8)")), "iconBg" to _pS(_uM("backgroundColor" to "#e9f4ff", "width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "10rpx")), "inner_circle" to _pS(_uM("backgroundColor" to "#2595e8", "width" to "27rpx", "height" to "20rpx", "borderTopLeftRadius" to "27rpx", "borderTopRightRadius" to "27rpx", "borderBottomRightRadius" to "27rpx", "borderBottomLeftRadius" to "27rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "borderTop" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f5f5f5")))
            }
        /**
         * With no props declared, attributes passed to this page fall through to its root element.
         */
        var inheritAttrs = true
        /**
         * The page injects nothing, declares no events and has no local component registrations;
         * the cl-* components are resolved inside the render closure instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * An empty normalized prop set, so __props in setup carries no declared props.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Empty, because every component used here is resolved by name at render time.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps this page's Java class the same way each cl-* class is wrapped in the render closure, so
 * the page can be referred to as a component value.
 */
val GenPagesUserMyClass = CreateVueComponent(GenPagesUserMy::class.java)
