/*
 * Renders one user row (avatar, username and a follow or unfollow control) and reports taps to the
 * parent through the item-click, follow-item and delete-item events. setup builds per-instance
 * state from the props: a computed HotUserItem parsed from the raw value object, and a userId ref
 * filled from storage on mount. It returns a render closure that passes these to renderItem on
 * every render. Following goes through toggleFollow; unfollowing goes through a confirm dialog and
 * then cancelFollow. Each emits its event only after its request resolves, carrying the item id
 * and the row index.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class GenPagesHomePageComponentsHotUseritem : VueComponent {
    constructor(instance: ComponentInternalInstance): super(instance) {}

    /**
     * value must hold a UTSJSONObject at runtime, because setup casts it to that type both for
     * parsing and for reading the id.
     */
    open var value: Any by `$props`
    open var index: Number by `$props`
    open var showclear: Boolean by `$props`
    companion object {
        var name = "hot-company"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The parent receives item-click with the raw value object, and receives follow-item and
         * delete-item with an object holding id and index.
         */
        var emits: Map<String, Any?> = _uM(
            "item-click" to null,
            "delete-item" to null,
            "follow-item" to null
        )
        /**
         * value has no declared type and defaults to a fresh empty UTSJSONObject for each
         * instance, so the casts in setup still succeed when the parent omits it.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "value" to _uM(
                "default" to fun(): UTSJSONObject {
                    return UTSJSONObject()
                }
            ),
            "index" to _uM(
                "type" to "Number",
                "default" to 0
            ),
            "showclear" to _uM(
                "type" to "Boolean",
                "default" to false
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "value",
            "index",
            "showclear"
        )
        var components: Map<String, CreateVueComponent?> = _uM()
        /**
         * Built once on first access from the styles0 getter, so the map is not rebuilt on each
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        var setup = fun(__props: GenPagesHomePageComponentsHotUseritem): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomePageComponentsHotUseritem
            val _cache = __ins.renderCache
            val ui = useUi()
            // Round-trips the prop through a JSON string into a typed HotUserItem, so item is a
            // separate object from value and is rebuilt whenever value changes.
            val item = computed(fun(): HotUserItem? {
                return JSON.parse<HotUserItem>((__props.value as UTSJSONObject).toJSONObject().toJSONString())
            }
            )
            val onClick = fun(){
                emit(__ins, "item-click", __props.value)
            }
            // Reads id from the raw prop rather than from the parsed item, so follow and unfollow
            // still get an id even when parsing yields null.
            val getItemId = fun(): Any? {
                return (__props.value as UTSJSONObject).get("id")
            }
            // An empty or null avatar gives an empty src, and any value starting with http is
            // passed through unchanged. Otherwise a path such as "u/1.png" becomes a fixed image
            // host followed by "u/1.png".
            val formatAvatar = fun(avatar: String?): String {
                if (avatar == null || avatar == "") return ""
                if (avatar.startsWith("http")) return avatar
                return "https://img.example/" + avatar
            }
            // Returns a promise that always settles without error. A missing id, or a failing
            // toggleFollow, ends the call with no event emitted.
            val followBtn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var itemId: Any?
                    try {
                        itemId = getItemId()
                        if (itemId == null) {
                            return@w
                        }
                        // The follow-item event is emitted only after this request resolves, so
                        // the parent never hears of a follow the request did not complete.
                        await(toggleFollow(itemId))
                        if (item.value != null) {
                            item.value!!.`is_followed` = true
                        }
                        emit(__ins, "follow-item", _uO("id" to itemId, "index" to __props.index))
                    } catch (e: Throwable) {
                        // a failed follow request is ignored
                    }
                }
                )
            }
            val onUnfollow = fun(){
                showUnfollowConfirm(ui, getItemId, __props, __ins)
            }
            // Stays null until mount, which keeps every follow control hidden on the first render.
            val userId = ref<Any?>(null)
            onMounted(fun() {
                userId.value = storage.get("userId")
            }
            )
            return fun(): Any? {
                return renderItem(onClick, formatAvatar, item, _ctx, onUnfollow, userId, followBtn)
            }
        }
        private fun emit(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
            instance.emit(event, *args)
        }
        /**
         * The dialog callback acts only when the action is "confirm". Any other action closes the
         * dialog without a request.
         */
        private fun showUnfollowConfirm(ui: Ui, getItemId: () -> Any?, props: GenPagesHomePageComponentsHotUseritem, instance: ComponentInternalInstance) {
            ui.showConfirm(ClConfirmOptions("\u53d6\u6d88\u5173\u6ce8\u786e\u8ba4", "\u60a8\u786e\u5b9a\u8981\u53d6\u6d88\u5173\u6ce8\u8be5\u7528\u6237\u5417\uff1f", fun(action: String){
                if (action === "confirm") {
                    val itemId = getItemId()
                    if (itemId != null) {
                        // delete-item is emitted only after cancelFollow resolves. A rejection is
                        // swallowed by the empty catch, so the row stays and the parent is not
                        // told.
                        cancelFollow(itemId).then(fun(){
                            emit(instance, "delete-item", _uO("id" to itemId, "index" to props.index))
                        }
                        ).`catch`(fun(){
                        }
                        )
                    }
                }
            }
            ))
        }
        /**
         * Builds the row's vnode tree: the whole row emits item-click, and the right side shows an
         * unfollow button, a follow state, or a placeholder comment.
         */
        private fun renderItem(onClick: () -> Unit, formatAvatar: (avatar: String?) -> String, item: ComputedRef<HotUserItem?>, `$props`: GenPagesHomePageComponentsHotUseritem, onUnfollow: () -> Unit, userId: Ref<Any?>, followBtn: () -> UTSPromise<Unit>): Any {
            val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
            val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
            return _cE("view", _uM("class" to "px-5"), _uA(
                _cE("view", _uM("class" to "company-item flex flex-row items-center py-4 border-bottom", "onClick" to onClick), _uA(
                    _cE("view", _uM("class" to "avatar-wrapper mr-3"), _uA(
                        _cV(_component_cl_image, _uM("src" to formatAvatar(item.value?.`avatar`), "width" to "88rpx", "height" to "88rpx", "pt" to object : UTSJSONObject() {
                            var className = "rounded-full"
                        }, "mode" to "aspectFill"), _uM("error" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                    var className = "-important-text-sm text-gray-500"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "图片加载失败"
                                    )
                                }
                                ), "_" to 1 /* STABLE */))
                            )
                        }
                        ), "_" to 1 /* STABLE */), 8, _uA(
                            "src"
                        ))
                    )),
                    _cE("view", _uM("class" to "company-info flex-1 mr-3"), _uA(
                        _cV(_component_cl_text, _uM("class" to "company-name", "pt" to object : UTSJSONObject() {
                            var className = "-important-text-base font-medium text-gray-800 leading-5 mb-1"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(item.value?.`username`)
                            )
                        }
                        ), "_" to 1 /* STABLE */))
                    )),
                    if (`$props`.showclear) {
                        _cE("view", _uM("key" to 0, "onClick" to withModifiers(onUnfollow, _uA(
                            "stop"
                        )), "class" to "follow-wrapper px-2 h--bracket-start-45rpx-bracket-end- flex flex-col items-center justify-center rounded-full", "style" to _nS(_uM("background" to "#E6E6E6"))), _uA(
                            _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                var className = "-important-text-xs"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "取消关注"
                                )
                            }
                            ), "_" to 1 /* STABLE */))
                        ), 4 /* STYLE */)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(userId) != null && !numberEquals(unref(userId), item.value?.`id`) && !`$props`.showclear)) {
                        _cE("view", _uM("key" to 1), _uA(
                            if (item.value?.`is_followed` == true) {
                                _cE("view", _uM("key" to 0, "class" to "follow-wrapper px-2 h--bracket-start-45rpx-bracket-end- flex flex-col items-center justify-center rounded-full", "style" to _nS(_uM("background" to "#E6E6E6"))), _uA(
                                    _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "已关注"
                                        )
                                    }
                                    ), "_" to 1 /* STABLE */))
                                ), 4 /* STYLE */)
                            } else {
                                // stop keeps the follow tap from bubbling to the row, so
                                // item-click is not emitted alongside the follow request.
                                _cE("view", _uM("key" to 1, "class" to "follow-wrapper w--bracket-start-98rpx-bracket-end- h--bracket-start-45rpx-bracket-end- flex flex-col items-center justify-center rounded-full bg-primary-500", "onClick" to withModifiers(followBtn, _uA(
                                    "stop"
                                ))), _uA(
                                    _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "关注"
                                        )
                                    }
                                    ), "_" to 1 /* STABLE */))
                                ))
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ))
        }
        /**
         * Produces the style rule for the text class: 12 size, 16px line height and a light grey
         * colour.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("text" to _pS(_uM("fontSize" to 12, "lineHeight" to "16px", "color" to "rgba(209,213,219,1)")))
            }
    }
}
/**
 * Wraps the class as a component definition, in the same form as the cl-text and cl-image
 * definitions passed to resolveEasyComponent above.
 */
val GenPagesHomePageComponentsHotUseritemClass = CreateVueComponent(GenPagesHomePageComponentsHotUseritem::class.java)
