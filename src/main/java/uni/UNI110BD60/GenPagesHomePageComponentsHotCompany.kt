/*
 * Renders one entry of an account list from a loose JSON object passed in the `value` prop:
 * avatar, name, an optional verification badge, a one-line intro, follower and article counts, and
 * a follow button. Setup reads each field straight from the prop through computed getters that
 * fall back to empty strings, false or 0. It then returns a render closure that rebuilds the view
 * tree from those getters. Tapping the row navigates to the user page and emits item-click, while
 * tapping the follow button awaits toggleFollow and then emits follow-item with the id and the
 * row's `index`.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Each instance wraps the framework's internal instance, and all behaviour lives in the
 * companion's `setup` and `props`.
 */
open class GenPagesHomePageComponentsHotCompany : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Both props are delegated to `$props`, so reads always reflect what the parent passed, or the
     * defaults declared in `props` below.
     */
    open var value: Any by `$props`

    open var index: Number by `$props`

    companion object {
        var name: String = "hot-company";
        var inheritAttrs: Boolean = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares the two events fired from setup; the null values attach no validator to either
         * event.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null, "follow-item" to null);
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesHomePageComponentsHotCompany) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesHomePageComponentsHotCompany;
            val __localState = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Typed copy of the raw value, round-tripped through JSON
            val item = computed(fun(): ShenlanAccountItem? {
                return JSON.parse<ShenlanAccountItem>((__props.value as UTSJSONObject).toJSONObject().toJSONString());
            }
            );
            // A plain function rather than a computed value. It returns the nested "stats" object,
            // or null when the key is absent, which lets the counters below fall back to 0.
            val statsRow: () -> UTSJSONObject? = fun(): UTSJSONObject? {
                return (__props.value as UTSJSONObject).get("stats") as UTSJSONObject?;
            }
            ;
            val avatarUrl = computed(fun(): String {
                return ((__props.value as UTSJSONObject).get("avatar") as String? ?: "");
            }
            );
            // Returns the first non-empty value of display_name, then nickname, then username. For
            // example, display_name "" and nickname "Ann" give "Ann". With all three missing, the
            // result is "".
            val displayName = computed(fun(): String {
                val v = __props.value as UTSJSONObject;
                val a = v.get("display_name") as String?;
                if (a != null && a != "") {
                    return a;
                }
                val b = v.get("nickname") as String?;
                if (b != null && b != "") {
                    return b;
                }
                return v.get("username") as String? ?: "";
            }
            );
            // A non-empty verification_name takes precedence over bio. If neither is present, the
            // intro line renders blank.
            val intro = computed(fun(): String {
                val v = __props.value as UTSJSONObject;
                val a = v.get("verification_name") as String?;
                if (a != null && a != "") {
                    return a;
                }
                return v.get("bio") as String? ?: "";
            }
            );
            // A missing or null flag reads as false, so the badge stays hidden.
            val verified = computed(fun(): Boolean {
                return (__props.value as UTSJSONObject).get("is_verified") as Boolean? ?: false;
            }
            );
            // Both counts come from the nested stats object, and a missing object or a missing key
            // each give 0. For example, {"stats":{"followers_count":12}} shows 12 followers and 0
            // articles.
            val followers = computed(fun(): Number {
                return statsRow()?.get("followers_count") as Number? ?: 0;
            }
            );
            val articles = computed(fun(): Number {
                return statsRow()?.get("articles_count") as Number? ?: 0;
            }
            );
            // A missing flag reads as false, so the follow button is shown by default.
            val followed = computed(fun(): Boolean {
                return (__props.value as UTSJSONObject).get("is_followed") as Boolean? ?: false;
            }
            );
            // Returns null when the value has no numeric "id"; both handlers below then do
            // nothing.
            val userId: () -> Number? = fun(): Number? {
                return (__props.value as UTSJSONObject).get("id") as Number?;
            }
            ;
            // Navigation happens before the item-click event, and only when an id exists. The
            // event carries the raw prop object, not the typed copy in `item`.
            val onItemClick: () -> Unit = fun() {
                val targetId = userId();
                if (targetId != null) {
                    router.push(PushOptions(path = "/pages/user/userinfo", query = _uO("userId" to targetId)));
                    emit("item-click", __props.value);
                }
            }
            ;
            // Returns a promise so the follow call can be awaited inside a suspend block. If
            // toggleFollow throws or rejects, the outer catch drops the error and nothing is
            // emitted. follow-item carries the id and this row's index so the listener can locate
            // the entry in its list.
            val onFollow: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The labelled return leaves the suspend block early, so the promise
                        // settles without calling toggleFollow when the value has no id.
                        val targetId = userId() ?: return@w;
                        await(toggleFollow(targetId));
                        try {
                            if (item.value != null) {
                                item.value!!.is_followed = true;
                            }
                            emit("follow-item", object : UTSJSONObject() {
                                var id: Number? = targetId
                                var index = __props.index
                            });
                        }
                         catch (e: Throwable) {}
                    }
                     catch (e: Throwable) {}
                }
                );
            }
            ;
            onMounted(fun() {}
            );
            // Each render call reads the computed values afresh, so a new `value` from the parent
            // redraws every field.
            return fun(): Any? {
                // Resolves the cool-ui components by tag name on every render.
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass);
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
                // A tap anywhere on the outer view, including the avatar, runs onItemClick. The
                // first row (index 0) gets no "border" class, and every other row gets it. Patch
                // flag 2 marks the class as this node's dynamic part.
                return _cE("view", _uM("class" to "px-5", "onClick" to onItemClick), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        if (numberEquals(__ctx.index, 0)) {
                            ""
                        } else {
                            "border"
                        }
                        ,
                        "company-item flex flex-row items-center py-4"
                    ))), _uA(
                        _cE("view", _uM("class" to "avatar-wrapper mr-3"), _uA(
                            _cV(_component_cl_image, _uM("src" to avatarUrl.value, "width" to "88rpx", "height" to "88rpx", "mode" to "aspectFill", "pt" to object : UTSJSONObject() {
                                // The rounded-full class is passed through `pt`. The error slot
                                // replaces the image with gray fallback text if loading fails.
                                // Flag 8 with ["src"] tells the renderer that only src needs
                                // comparing between renders.
                                var className = "rounded-full"
                            }), _uM("error" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                        var className = "-important-text-sm text-gray-500"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "图片加载失败"
                                        );
                                    }
                                    ), "_" to 1))
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "src"
                            ))
                        )),
                        _cE("view", _uM("class" to "company-info flex-1 mr-3"), _uA(
                            _cE("view", _uM("class" to "flex flex-row items-center mb-1"), _uA(
                                _cV(_component_cl_text, _uM("class" to "company-name", "pt" to object : UTSJSONObject() {
                                    // The name slot reads displayName.value inside the slot
                                    // function, so it picks up a changed prop.
                                    var className = "-important-text-base font-medium text-gray-800 leading-5"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(displayName.value)
                                    );
                                }
                                ), "_" to 1)),
                                if (isTrue(verified.value)) {
                                    // The badge node exists only when is_verified is true.
                                    // Otherwise a v-if comment node keeps its place, so the
                                    // siblings keep their positions.
                                    _cE("view", _uM("key" to 0, "class" to "verified-badge ml-1"), _uA(
                                        _cV(_component_cl_icon, _uM("name" to "shield-check-fill", "color" to "#2854F2", "size" to 16))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cV(_component_cl_text, _uM("class" to "company-desc title-text", "ellipsis" to "", "lines" to 1, "pt" to object : UTSJSONObject() {
                                // The `ellipsis` and `lines` 1 settings clip the intro to a single
                                // line.
                                var className = "-important-text-xs text-gray-500"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(intro.value)
                                );
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "flex flex-row items-center mt-1"), _uA(
                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                    var className = "-important-text-xs text-gray-400"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Each count is turned into text by _tD after a fixed label.
                                    // For example, followers_count 12 renders the label followed
                                    // by "12".
                                    return _uA(
                                        "粉丝 " + _tD(followers.value)
                                    );
                                }
                                ), "_" to 1)),
                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                    var className = "-important-text-xs text-gray-400 ml-3"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "文章 " + _tD(articles.value)
                                    );
                                }
                                ), "_" to 1))
                            ))
                        )),
                        if (isTrue(!followed.value)) {
                            // This button shows only while `followed` is false. The "stop"
                            // modifier keeps its tap from bubbling up to the row's onItemClick, so
                            // following does not also navigate. Keys 0 and 1 make the two button
                            // states distinct nodes that are replaced rather than patched.
                            _cE("view", _uM("key" to 0, "onClick" to withModifiers(onFollow, _uA(
                                "stop"
                            )), "class" to "follow-wrapper w--bracket-start-98rpx-bracket-end- h--bracket-start-45rpx-bracket-end- flex flex-col items-center justify-center rounded-full bg-primary-500"), _uA(
                                _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                    var className = "-important-text-xs"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "关注"
                                    );
                                }
                                ), "_" to 1))
                            ))
                        } else {
                            // The followed state has no click handler and a gray inline
                            // background. Flag 4 marks the style as this node's dynamic part.
                            _cE("view", _uM("key" to 1, "class" to "follow-wrapper w--bracket-start-98rpx-bracket-end- h--bracket-start-45rpx-bracket-end- flex flex-col items-center justify-center rounded-full", "style" to _nS(_uM("background" to "#E6E6E6"))), _uA(
                                _cV(_component_cl_text, _uM("color" to "gray", "pt" to object : UTSJSONObject() {
                                    var className = "-important-text-xs"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "已关注"
                                    );
                                }
                                ), "_" to 1))
                            ), 4)
                        }
                    ), 2)
                ))
            }
            ;
        }
        /**
         * `value` defaults to a new empty object built by a factory, so each cast to UTSJSONObject
         * in setup succeeds when the parent passes nothing. `index` defaults to 0, which omits the
         * border class.
         */
        var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject();
        }), "index" to _uM("type" to "Number", "default" to 0)));
        var propsNeedCastKeys = _uA(
            "value",
            "index"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built once on first access, by normalizing the list that holds styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each read, which is why `styles` caches the normalized
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A single rule for the "text" selector, setting font size 12, line height 16px
                // and a fixed gray colour.
                return _uM("text" to _pS(_uM("fontSize" to 12, "lineHeight" to "16px", "color" to "rgba(209,213,219,1)")));
            }
    }
}
/**
 * Wraps the class as a component factory so that other components can resolve and render it.
 */
val GenPagesHomePageComponentsHotCompanyClass = CreateVueComponent(GenPagesHomePageComponentsHotCompany::class.java)
