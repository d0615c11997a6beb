/*
 * Renders a vertically scrolling list that can be virtualized. It groups flat items by their index
 * field, shows a header row for each named group, and supports pull-to-refresh. Data flows from
 * the data prop through data (the groups), then virtualItems (every row with its top and height),
 * then visibleItems (the rows actually rendered), and two spacer views stand in for rows that are
 * left out. Scroll events update scrollTop, which drives visibleItems, and activeIndex, which is
 * looked up in tops. tops holds the start offset of each group and is rebuilt on mount and
 * whenever the groups change. Parents control the list through the exposed stopRefresh,
 * scrollToTop and onIndexChange.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

open class GenUniModulesCoolUiComponentsClListViewClListView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var data: UTSArray<ClListViewItem> by `$props`;
    open var itemHeight: Number by `$props`;
    open var headerHeight: Number by `$props`;
    open var topHeight: Number by `$props`;
    open var bottomHeight: Number by `$props`;
    open var bufferSize: Number by `$props`;
    open var virtual: Boolean by `$props`;
    open var refresherEnabled: Boolean by `$props`;
    open var refresherDefaultText: String by `$props`;
    open var refresherPullingText: String by `$props`;
    open var refresherRefreshingText: String by `$props`;
    /**
     * Reads and writes the function that setup exposes as "stopRefresh". A parent holding this
     * component can call it to end a refresh it began after the pull event.
     */
    open var stopRefresh: () -> Unit
        get() {
            return unref(this.`$exposed`["stopRefresh"]) as () -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "stopRefresh", value);
        }
    /**
     * Same pattern for "scrollToTop". onIndexChange is exposed as well, but has no property here.
     */
    open var scrollToTop: () -> Unit
        get() {
            return unref(this.`$exposed`["scrollToTop"]) as () -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "scrollToTop", value);
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClListViewClListView, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClListViewClListView;
            val pt = computed<PassThrough__13>(fun(): PassThrough__13 {
                return (JSON.parseType(JSON.stringify(__props.pt), GenUniModulesCoolUiComponentsClListViewClListViewParsePt1().getType()) as PassThrough__13?) ?: PassThrough__13()
            }
            )
            // The last position reported by the scroll event. Only visibleItems and the
            // activeIndex update use it.
            val scrollTop = ref<Number>(0)
            // Bound to the list's scroll-top, so writing this value is how code moves the list.
            // User scrolling never updates it.
            val targetScrollTop = ref<Number>(0)
            val scrollerHeight = ref<Number>(0)
            // A position in tops, so it counts groups, not items.
            val activeIndex = ref<Number>(0)
            // One start offset per group, in the same order as data. getTops rebuilds it.
            val tops = ref<UTSArray<Number>>(_uA())
            // A plain, non-reactive flag. While it is set, onScroll stops recomputing activeIndex;
            // onIndexChange sets it before a programmatic jump.
            val scrollLock = BooleanRef()
            // Holds "default", "pulling" or "refreshing". It selects refresherText, and the
            // "default" state hides the refresher view.
            val refresherStatus = ref<String>("default")
            // Bound to refresher-triggered. onRefresherRefresh sets it to true and stopRefresh
            // sets it back to false.
            val refreshTriggered = ref<Boolean>(false)
            val getItemHeightFn = GetItemHeight(__props)
            // A named local function, so getTops can receive it as a function reference.
            fun getItemHeight(item: ClListViewItem): Number {
                return getItemHeightFn(item)
            }
            // 按 index 分组（未设置 index 的项归入同一组）
            val data = computed<UTSArray<ClListViewGroup>>(fun(): UTSArray<ClListViewGroup> {
                val groups = _uA<ClListViewGroup>()
                for (item in __props.data) {
                    val index = item.index ?: ""
                    var group = groups.firstOrNull { it.index == index }
                    if (group == null) {
                        group = ClListViewGroup(index, _uA())
                        groups.add(group)
                    }
                    group.children.add(item)
                }
                return groups
            }
            )
            // 每一行（分组头与数据项）的位置与高度
            val virtualItems = computed<UTSArray<ClListViewVirtualItem>>(fun(): UTSArray<ClListViewVirtualItem> {
                val list = _uA<ClListViewVirtualItem>()
                var top: Number = __props.topHeight
                var n: Number = 0
                data.value.forEachIndexed { gi, group ->
                    if (group.index != "") {
                        // The header row carries a synthetic item whose label and index are both
                        // the group name, so the header slot can read it.
                        list.add(ClListViewVirtualItem("header-" + gi, "header", gi, top, __props.headerHeight, ClListViewItem(label = group.index, index = group.index)))
                        top = top + __props.headerHeight
                    }
                    for (item in group.children) {
                        val h = getItemHeight(item)
                        list.add(ClListViewVirtualItem("item-" + n, "item", n, top, h, item))
                        top = top + h
                        n = n + 1
                    }
                }
                return list
            }
            )
            // 虚拟列表只渲染滚动位置上方缓冲区以下的行；没有布局可量，下方不截断
            val visibleItems = computed<UTSArray<ClListViewVirtualItem>>(fun(): UTSArray<ClListViewVirtualItem> {
                if (!__props.virtual) {
                    return virtualItems.value
                }
                // The buffer is measured in default item heights, not rows. With scrollTop 1000,
                // bufferSize 10 and itemHeight 50, start is 500, so every row whose bottom edge is
                // at 500 or beyond is kept.
                val start = scrollTop.value - __props.bufferSize * __props.itemHeight
                val out = _uA<ClListViewVirtualItem>()
                for (e in virtualItems.value) {
                    if (e.top + e.height >= start) {
                        out.add(e)
                    }
                }
                return out
            }
            )
            // Takes the place of the dropped rows above. With topHeight 0 and the first kept row
            // at 480, the spacer is 480 tall, so the kept rows render at their real offsets. An
            // empty list gives 0.
            val spacerTopHeight = computed<Number>(fun(): Number {
                val first = visibleItems.value.firstOrNull() ?: return 0
                return first.top - __props.topHeight
            }
            )
            // The height of all rows after the last rendered one. It comes out 0 when the last
            // kept row is also the last row overall, and 0 when either list is empty.
            val spacerBottomHeight = computed<Number>(fun(): Number {
                val all = virtualItems.value.lastOrNull() ?: return 0
                val last = visibleItems.value.lastOrNull() ?: return 0
                return (all.top + all.height) - (last.top + last.height)
            }
            )
            // Mirrors scrollerHeight, which is 0 until getScrollerHeight fills it with the window
            // height on mount.
            val listHeight = computed<Number>(fun(): Number {
                return scrollerHeight.value
            }
            )
            // Any status other than "pulling" or "refreshing" uses the default text.
            val refresherText = computed<String>(fun(): String {
                return when (refresherStatus.value) {
                    "pulling" -> __props.refresherPullingText
                    "refreshing" -> __props.refresherRefreshingText
                    else -> __props.refresherDefaultText
                }
            }
            )
            val getScrollerHeight = GetScrollerHeight(_ctx, scrollerHeight)
            val getTops = GetTops(__props, data, tops, ::getItemHeight)
            val onIndexChange = OnIndexChange(scrollLock, targetScrollTop, tops)
            val onItemTap = OnItemTap(__ins)
            val onRefresherPulling = OnRefresherPulling(__props, refresherStatus, __ins)
            val onRefresherRefresh = OnRefresherRefresh(refresherStatus, refreshTriggered, __ins)
            val onRefresherRestore = OnRefresherRestore(refresherStatus, __ins)
            val onRefresherAbort = OnRefresherAbort(refresherStatus, __ins)
            val onScroll = OnScroll(scrollTop, scrollLock, tops, activeIndex, __ins)
            val onScrollEnd = OnScrollEnd(__ins)
            val onScrollToLower = OnScrollToLower(__ins)
            val onScrollToUpper = GenUniModulesCoolUiComponentsClListViewClListViewOnScrollToUpper(__ins)
            val stopRefresh = GenUniModulesCoolUiComponentsClListViewClListViewStopRefresh(refresherStatus, refreshTriggered)
            val scrollToTop = GenUniModulesCoolUiComponentsClListViewClListViewScrollToTop(targetScrollTop)
            // When the groups are recomputed, for example after the data prop changes, tops is
            // rebuilt so activeIndex and onIndexChange use the new offsets.
            watch(fun(): UTSArray<ClListViewGroup> {
                return data.value
            }
            , fun() {
                getTops()
            }
            )
            // The height and tops are first filled here. Before mount, tops is empty, so
            // onIndexChange ignores every index.
            onMounted(fun() {
                getScrollerHeight()
                getTops()
            }
            )
            // The parent-facing controls. stopRefresh and scrollToTop are also reachable through
            // the class properties above.
            __expose(_uM("stopRefresh" to stopRefresh, "scrollToTop" to scrollToTop, "onIndexChange" to onIndexChange))
            return fun(): Any? {
                return _cE("list-view", _uM("class" to _nC(_uA("cl-list-view", pt.value.className)), "style" to ListStyle(_ctx, listHeight), "scroll-top" to targetScrollTop.value, "scroll-y" to true, "refresher-enabled" to __props.refresherEnabled, "refresher-triggered" to refreshTriggered.value, "onRefresherpulling" to onRefresherPulling, "onRefresherrefresh" to onRefresherRefresh, "onRefresherrestore" to onRefresherRestore, "onRefresherabort" to onRefresherAbort, "onScroll" to onScroll, "onScrollend" to onScrollEnd, "onScrolltolower" to onScrollToLower, "onScrolltoupper" to onScrollToUpper), _uA(
                    if (__props.refresherEnabled && refresherStatus.value != "default") {
                        _cE("view", _uM("key" to 0, "slot" to "refresher", "class" to _nC(_uA("cl-list-view__refresher", pt.value.refresher?.className))), _uA(
                            renderSlot(_ctx.`$slots`, "refresher", GenUniModulesCoolUiComponentsClListViewClListViewSlotDataRefresher(refresherStatus.value, refresherText.value), fun(): Any? {
                                return _cE("text", _uM("class" to "cl-list-view__refresher-text"), _tD(refresherText.value), 1)
                            }
                            )
                        ))
                    } else {
                        null
                    },
                    renderSlot(_ctx.`$slots`, "top"),
                    _cE("view", _uM("class" to "cl-list-view__spacer-top", "style" to GenUniModulesCoolUiComponentsClListViewClListViewSpacerTopStyle(_ctx, spacerTopHeight))),
                    _cE(Fragment, null, RenderHelpers.renderList(visibleItems.value, fun(item, index, __index, _cached): Any {
                        return if (item.type == "header") {
                            _cE("view", _uM("key" to item.key, "class" to _nC(_uA("cl-list-view__header", pt.value.header?.className))), _uA(
                                renderSlot(_ctx.`$slots`, "header", GenUniModulesCoolUiComponentsClListViewClListViewSlotDataHeader(item.data.index ?: ""), fun(): Any? {
                                    return _cE("text", null, _tD(item.data.index), 1)
                                }
                                )
                            ))
                        } else {
                            _cE("view", _uM("key" to item.key, "class" to _nC(_uA("cl-list-view__item", pt.value.item?.className)), "onClick" to fun() {
                                onItemTap(item)
                            }), _uA(
                                renderSlot(_ctx.`$slots`, "item", GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem(item.data, item, item.data.value, item.index), fun(): Any? {
                                    return _cE("text", null, _tD(item.data.label), 1)
                                }
                                )
                            ))
                        }
                    }
                    ), 128),
                    _cE("view", _uM("class" to "cl-list-view__spacer-bottom", "style" to GenUniModulesCoolUiComponentsClListViewClListViewSpacerBottomStyle(_ctx, spacerBottomHeight))),
                    if (__props.data.length == 0) {
                        renderSlot(_ctx.`$slots`, "empty")
                    } else {
                        null
                    },
                    renderSlot(_ctx.`$slots`, "bottom")
                ))
            }
        }
        fun `setup$lambda$47$gen_getItemHeight_fn`(props: GenUniModulesCoolUiComponentsClListViewClListView, item: ClListViewItem): Number {
            // A per-item height wins over the default: height 120 overrides itemHeight 50, and a
            // null height falls back to itemHeight.
            return item.height ?: props.itemHeight
        }
        // 没有布局可量：以窗口高度作为列表高度
        fun `setup$lambda$47$gen_getScrollerHeight_fn`(proxy: VueComponent, scrollerHeight: Ref<Number>) {
            scrollerHeight.value = uni_getWindowInfo().windowHeight
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$47$gen_getTops_fn`(props: GenUniModulesCoolUiComponentsClListViewClListView, data: ComputedRef<UTSArray<ClListViewGroup>>, tops: Ref<UTSArray<Number>>, getItemHeight: KFunction<Number>) {
            // The cast lets the reference be called with a ClListViewItem, so it must point at a
            // function of that shape.
            val height = getItemHeight as (ClListViewItem) -> Number
            val list = _uA<Number>()
            // Example with topHeight 0, headerHeight 30, itemHeight 50, and groups A (2 items), B
            // (1) and "" (1): tops becomes [0, 130, 210]. A group with an empty index adds no
            // header height, which matches virtualItems.
            var top: Number = props.topHeight
            for (group in data.value) {
                // Recorded before the header height is added, so each entry is where the group's
                // header, or its first item, begins.
                list.add(top)
                if (group.index != "") {
                    top = top + props.headerHeight
                }
                for (item in group.children) {
                    top = top + height(item)
                }
            }
            tops.value = list
        }
        fun `setup$lambda$47$gen_onIndexChange_fn`(scrollLock: BooleanRef, targetScrollTop: Ref<Number>, tops: Ref<UTSArray<Number>>, index: Number) {
            // Indices outside tops are ignored, and so is any call made before tops is built.
            // toInt truncates a fractional index, so 1.7 selects group 1.
            val top = tops.value.getOrNull(index.toInt()) ?: return
            // Locking first stops the scroll events caused by this jump from overwriting
            // activeIndex.
            scrollLock.element = true
            targetScrollTop.value = top
        }
        fun `setup$lambda$47$gen_onItemTap_fn`(instance: ComponentInternalInstance, e: ClListViewVirtualItem) {
            instance.emit("item-tap", e.data)
        }
        fun `setup$lambda$47$gen_onRefresherPulling_fn`(props: GenUniModulesCoolUiComponentsClListViewClListView, status: Ref<String>, instance: ComponentInternalInstance, e: UniRefresherEvent) {
            // A pull during a refresh leaves the status at "refreshing", so the loading text stays
            // visible; the event is still forwarded.
            if (status.value != "refreshing") {
                status.value = "pulling"
            }
            instance.emit("refresher-pulling", e)
        }
        // 下拉刷新触发：进入刷新中并通知外层 pull，外层加载完后调用 stopRefresh
        fun `setup$lambda$47$gen_onRefresherRefresh_fn`(status: Ref<String>, refreshTriggered: Ref<Boolean>, instance: ComponentInternalInstance, e: UniRefresherEvent) {
            status.value = "refreshing"
            refreshTriggered.value = true
            instance.emit("pull", e)
        }
        fun `setup$lambda$47$gen_onRefresherRestore_fn`(status: Ref<String>, instance: ComponentInternalInstance, e: UniRefresherEvent) {
            // Restore and abort both return to "default", which hides the refresher view.
            // refreshTriggered is left unchanged here.
            status.value = "default"
            instance.emit("refresher-restore", e)
        }
        fun `setup$lambda$47$gen_onRefresherAbort_fn`(status: Ref<String>, instance: ComponentInternalInstance, e: UniRefresherEvent) {
            status.value = "default"
            instance.emit("refresher-abort", e)
        }
        // 滚动时记录位置，并在非程序跳转时按 tops 更新当前分组
        fun `setup$lambda$47$gen_onScroll_fn`(scrollTop: Ref<Number>, scrollLock: BooleanRef, tops: Ref<UTSArray<Number>>, activeIndex: Ref<Number>, instance: ComponentInternalInstance, e: UniScrollEvent) {
            scrollTop.value = e.detail.scrollTop
            if (!scrollLock.element) {
                // Picks the last group whose start is at or above the scrolled distance. With tops
                // [0, 130, 210], scrollTop 150 gives 1, and an empty tops gives 0. This relies on
                // tops ascending.
                var index = 0
                tops.value.forEachIndexed { i, top ->
                    if (e.detail.scrollTop >= top) {
                        index = i
                    }
                }
                activeIndex.value = index
            }
            // Forwarded even while scrollLock is set.
            instance.emit("scroll", e)
        }
        fun `setup$lambda$47$gen_onScrollEnd_fn`(instance: ComponentInternalInstance, e: UniScrollEvent) {
            instance.emit("scroll-end", e)
        }
        fun `setup$lambda$47$gen_onScrollToLower_fn`(instance: ComponentInternalInstance, e: UniScrollToLowerEvent) {
            instance.emit("bottom", e)
        }
        fun onScrollToUpperImpl(instance: ComponentInternalInstance, e: UniScrollToUpperEvent) {
            instance.emit("top", e)
        }
        fun scrollToTopImpl(targetScrollTop: Ref<Number>) {
            // Writing a different value first means the scroll-top binding sees a change even when
            // targetScrollTop is already 0. The reset on the next tick then scrolls to the very
            // top.
            targetScrollTop.value = 0.01
            nextTick(fun() {
                targetScrollTop.value = 0
            }
            )
        }
        fun stopRefreshImpl(refresherStatus: Ref<String>, refreshTriggered: Ref<Boolean>) {
            // Status "default" removes the refresher view, and false on refreshTriggered updates
            // the refresher-triggered binding.
            refresherStatus.value = "default"
            refreshTriggered.value = false
        }
        var name = "cl-list-view"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-list-view" to _pS(_uM("flex" to 1)), "cl-list-view__refresher" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "90rpx")), "cl-list-view__refresher-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only these event names are declared. item-tap carries the tapped item's data, and the
         * refresher events carry the original event.
         */
        var emits: Map<String, Any?> = _uM("item-tap" to null, "pull" to null, "bottom" to null, "top" to null, "scroll" to null, "scroll-end" to null, "refresher-pulling" to null, "refresher-restore" to null, "refresher-abort" to null)
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "data" to _uM("type" to "Array", "default" to fun(): UTSArray<ClListViewItem> {
            return _uA()
        }
        ), "itemHeight" to _uM("type" to "Number", "default" to 50), "headerHeight" to _uM("type" to "Number", "default" to 30), "topHeight" to _uM("type" to "Number", "default" to 0), "bottomHeight" to _uM("type" to "Number", "default" to 0), "bufferSize" to _uM("type" to "Number", "default" to 10), "virtual" to _uM("type" to "Boolean", "default" to true), "refresherEnabled" to _uM("type" to "Boolean", "default" to false), "refresherDefaultText" to _uM("type" to "String", "default" to "下拉刷新"), "refresherPullingText" to _uM("type" to "String", "default" to "释放立即刷新"), "refresherRefreshingText" to _uM("type" to "String", "default" to "加载中")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "data",
            "itemHeight",
            "headerHeight",
            "topHeight",
            "bottomHeight",
            "bufferSize",
            "virtual",
            "refresherEnabled",
            "refresherDefaultText",
            "refresherPullingText",
            "refresherRefreshingText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUiComponentsClListViewClListViewClass = CreateVueComponent(GenUniModulesCoolUiComponentsClListViewClListView::class.java)
