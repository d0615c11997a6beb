/*
 * Renders one row of a list as a card: an avatar, a name and an optional bio, with either an arrow
 * icon or a follow button on the right. The three props are read through the `$props` map. `setup`
 * turns the `value` prop into a `GoodsItem` through a computed ref and builds the click, image-URL
 * and follow handlers. It returns a render function that passes them all to `renderCard`. Taps on
 * the card emit `item-click`. A successful follow marks the item as followed and emits
 * `follow-item`.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class GenPagesHomePageComponentsUserItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The raw prop object, forwarded unchanged by `item-click` and re-parsed into `item` whenever
     * it changes.
     */
    open var value: Any
        get() {
            return this.`$props`.get("value") as Any
        }
        set(value) {
            this.`$props`.set("value", value)
        }
    /**
     * Position in the parent list; index 0 drops the `border` class so the first row has no
     * separator.
     */
    open var index: Number
        get() {
            return this.`$props`.get("index") as Number
        }
        set(index) {
            this.`$props`.set("index", index)
        }
    /**
     * Selects the layout: "AI智能体" shows an arrow icon, and any other value shows the follow
     * button.
     */
    open var type: String
        get() {
            return this.`$props`.get("type") as String
        }
        set(type) {
            this.`$props`.set("type", type)
        }
    companion object {
        var setup = fun(__props: GenPagesHomePageComponentsUserItem): Any {
            val __ins = getCurrentInstance()!!
            val __renderCache = __ins.renderCache
            useUi()
            val cp: GenPagesHomePageComponentsUserItem = __ins.proxy as GenPagesHomePageComponentsUserItem
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Serialises the prop to a JSON string and parses it as `GoodsItem`. This gives a
            // typed copy, so setting `is_followed` below changes the copy and not the `value`
            // prop.
            val item: ComputedRef<GoodsItem?> = computed(fun(): GoodsItem? {
					
	val jsonStr = (__props.value as UTSJSONObject).toJSONObject().toJSONString()
	
	return JSON.parse<GoodsItem>(jsonStr)
});
            // Empty or null paths give "". Paths beginning with "http" (which also covers https)
            // are kept as they are. Anything else is appended to a fixed base URL, so "a/b.png"
            // becomes that base followed by "a/b.png".
            val imageUrl = fun(path: String?): String {
                if (path == null || path == "") {
                    return ""
                }
                if (path.startsWith("http")) {
                    return path
                }
                return "https://img.example/" + path
            }
            val itemClick = fun() {
                emit("item-click", __props.value)
            }
            // Runs as a promise so it can await the follow request. Local state changes only after
            // the request completes without throwing.
            val followBtn = fun():UTSPromise<Unit> { return wrapUTSPromise(suspend w@{
                try {
                    await(toggleFollow(item.value?.id as Number));
                } catch (e: Throwable) {
                    // A failed request leaves `is_followed` and the button untouched, and emits
                    // nothing.
                    return@w
                }
                try {
                    // Errors here are swallowed, so a missing item simply skips the flag update
                    // and the emit.
                    item.value!!.is_followed = true;
                    // Sends both the item id and the row index, so the parent can update its own
                    // list entry for that row.
                    emit("follow-item", object : UTSJSONObject() {
                        var id = item.value?.id
                        var index = __props.index
                    });
                } catch (e: Throwable) {}
            }) }
            // The render closure reads `item.value` each time it runs, so the card follows changes
            // to the `value` prop.
            return fun(): Any? {
                return renderCard(cp, itemClick, imageUrl, item, followBtn)
            }
        }
        ;
        var name = "userlist"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events `setup` emits, each without a validator.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null, "follow-item" to null)
        /**
         * The default for `value` is a factory, so each instance gets its own empty object instead
         * of sharing one.
         */
        var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "index" to _uM("type" to "Number", "default" to 0), "type" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "value",
            "index",
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds the card's vnode tree. The first parameter is the component proxy, read here for
         * the `index` and `type` props.
         */
        fun renderCard(__props: GenPagesHomePageComponentsUserItem, itemClick: () -> Unit, imageUrl: (path: String?) -> String, item: ComputedRef<GoodsItem?>, followBtn: () -> UTSPromise<Unit>): VNode {
            val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
            val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
            val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
            return _cE("view", _uM("class" to "px-5"), _uA(
                _cE("view", _uM("class" to _nC(_uA(
                    "w-full flex flex-row items-center justify-between py-4",
                    if (numberEquals(__props.index, 0)) "" else "border"
                ))), _uA(
                    _cE("view", _uM("onClick" to itemClick, "class" to "flex-1 flex flex-row items-center overflow-hidden mr-3"), _uA(
                        if (__props.type == "AI智能体") {
                            // Patch flag 8 with ["src"] marks `src` as the only dynamic prop to
                            // diff. The two image branches differ only in key, so switching `type`
                            // replaces the node.
                            _cV(_component_cl_image, _uM("key" to 0, "src" to imageUrl(item.value?.avatar as String?), "mode" to "aspectFill", "width" to "88rpx", "height" to "88rpx", "pt" to object : UTSJSONObject() {
                                var className = "rounded-full flex-shrink-0"
                            }), null, 8, _uA(
                                "src"
                            ))
                        } else {
                            _cV(_component_cl_image, _uM("key" to 1, "src" to imageUrl(item.value?.avatar as String?), "pt" to object : UTSJSONObject() {
                                var className = "rounded-full flex-shrink-0"
                            }, "mode" to "aspectFill", "width" to "88rpx", "height" to "88rpx"), null, 8, _uA(
                                "src"
                            ))
                        },
                        _cE("view", _uM("class" to "flex-1 ml-3 overflow-hidden"), _uA(
                            _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                var className = "-important-text-base font-medium text-gray-800 leading-5 mb-1"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(item.value?.username)
                                )
                            }), "_" to 1)),
                            if (item.value?.bio != "") {
                                _cV(_component_cl_text, _uM("key" to 0, "ellipsis" to "", "class" to "title-text", "pt" to object : UTSJSONObject() {
                                    var className = "-important-text-xs text-gray-500"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(item.value?.bio)
                                    )
                                }), "_" to 1))
                            } else {
                                // Comment placeholder that keeps the sibling layout stable when
                                // the `v-if` branch is absent.
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    if (__props.type == "AI智能体") {
                        _cV(_component_cl_icon, _uM("key" to 0, "name" to "arrow-right-s-line", "color" to "#B7B7B7"))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "flex-shrink-0"), _uA(
                            if (item.value?.is_followed == true) {
                                _cE("view", _uM("key" to 0, "class" to "follow-wrapper w--bracket-start-108rpx-bracket-end- h--bracket-start-45rpx-bracket-end- flex flex-col items-center justify-center rounded-full", "style" to _nS(_uM("background" to "#E6E6E6"))), _uA(
                                    _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "已关注"
                                        )
                                    }), "_" to 1))
                                ), 4)
                            } else {
                                // The "stop" modifier keeps the tap on the follow button from
                                // reaching enclosing views.
                                _cE("view", _uM("key" to 1, "class" to "follow-wrapper w--bracket-start-98rpx-bracket-end- h--bracket-start-45rpx-bracket-end- flex flex-col items-center justify-center rounded-full bg-primary-500", "onClick" to withModifiers(followBtn, _uA(
                                    "stop"
                                ))), _uA(
                                    _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "关注"
                                        )
                                    }), "_" to 1))
                                ))
                            }
                        ))
                    }
                ), 2)
            ))
        }
        /**
         * Built lazily from an empty array, so the component has no scoped style rules of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
/**
 * Component definition object built from this class. The card's `cl-` children are resolved
 * through such objects.
 */
val GenPagesHomePageComponentsUserItemClass = CreateVueComponent(GenPagesHomePageComponentsUserItem::class.java)
