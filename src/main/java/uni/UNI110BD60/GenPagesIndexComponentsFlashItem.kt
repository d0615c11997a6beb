/*
 * Renders one entry of a flash-news list as a uni-app Vue component. The setup function runs once
 * per instance: it builds a computed value that turns the `value` prop into a FlashNews, defines a
 * time formatter, and returns a render function. The render function draws a two-ring dot, a time
 * label, an optional title and the content. Each of these switches colours on `is_major`. Tapping
 * the item emits "item-click" with the raw prop. Styles, the prop defaults and the declared emit
 * live in the companion object.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.isNaN
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus

@Suppress("VUE_INSTANCE_PROPERTY_UNDEFINED")
open class GenPagesIndexComponentsFlashItem(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Read from `$props`; the setup casts it to UTSJSONObject, and the prop default supplies an
     * empty object when the parent passes none.
     */
    open var value: Any by `$props`
    /**
     * Declared as a Number prop with default 0, but the render function below never reads it.
     */
    open var index: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexComponentsFlashItem) -> Any? = fun(__props: GenPagesIndexComponentsFlashItem): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesIndexComponentsFlashItem
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Parses the raw item object into a FlashNews; null when parsing fails
            val newsItem = computed<FlashNews?>(fun(): FlashNews? {
                // Serialises the prop to a JSON string and parses it back into the FlashNews type,
                // so the typed fields come from whatever keys the object carries. The result is
                // recomputed only when `__props.value` changes.
                return JSON.parse<FlashNews>((__props.value as UTSJSONObject).toJSONObject().toJSONString())
            }
            )
            // Shows "刚刚" for times less than a minute ago, otherwise month-day and time
            fun formatTimeNews(time: Any?): String {
                if (isNull(time)) {
                    return ""
                }
                val dateObj = dayUts(time)
                val nowObj = dayUts()
                // An unparsable date gives NaN from valueOf, so the label stays empty instead of
                // showing an invalid date.
                if (isNaN(dateObj.valueOf())) {
                    return ""
                }
                // A gap of 45,500 ms floors to 45 seconds and shows "刚刚". A gap of 3,600,000 ms
                // gives 3600 seconds and falls through to the "MM-DD HH:mm" format. A time in the
                // future makes the difference negative, which is also below 60.
                val seconds = Math.floor((nowObj.valueOf() - dateObj.valueOf()) / 1000)
                if (seconds < 60) {
                    return "刚刚"
                }
                return dateObj.format("MM-DD HH:mm")
            }
            fun gen_clickuser_fn() {
                // Navigates to the user-info route via the shared router; the render function does
                // not attach it to any element.
                router.to("/pages/user/userinfo")
            }
            val clickuser = ::gen_clickuser_fn
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                // Emits the untouched prop object rather than the parsed FlashNews, so listeners
                // receive the same shape the parent passed in.
                return _cE("view", _uM("class" to "flash-item px-5 pt-3 bg-white"), _uA(_cE("view", _uM("class" to "flash-item__body w-full", "onClick" to fun(){
                    emit("item-click", __props.value)
                }), _uA(_cE("view", _uM("class" to "flex flex-row items-center"), _uA(_cE("view", _uM("class" to _nC(_uA("w--bracket-start-20rpx-bracket-end- h--bracket-start-20rpx-bracket-end- rounded-full flex flex-col items-center justify-center mr-2",
                    if (newsItem.value!!.is_major) {
                        "bg-primary-300"
                    } else {
                        "curcle"
                    }
                ))), _uA(_cE("view", _uM("class" to _nC(_uA("w--bracket-start-10rpx-bracket-end- h--bracket-start-10rpx-bracket-end- rounded-full",
                    if (newsItem.value!!.is_major) {
                        "bg-primary-500"
                    } else {
                        "curicle-gray"
                    }
                ))), null, 2)), 2), _cV(_component_cl_text, _uM("color" to if (newsItem.value!!.is_major) {
                    "primary"
                } else {
                    "#666"
                }, "pt" to object : UTSJSONObject() {
                    var className = "-important-text-sm istopItem flash-item__time"
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(formatTimeNews(newsItem.value?.created_at))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "color"
                )))), _cE("view", _uM("class" to "flash-item__main-row flex flex-row items-start justify-between mt-2"), _uA(
                    _cE("view", _uM("class" to "w--bracket-start-20rpx-bracket-end- mr-2")),
                    _cE("view", _uM("class" to "flash-item__text flex-1"), _uA(
                        if (isTrue(newsItem.value?.title != "" && newsItem.value?.title != "快讯")) {
                            _cV(_component_cl_text, _uM("key" to 0, "ellipsis" to "", "lines" to 2, "color" to if (newsItem.value!!.is_major) {
                                "primary"
                            } else {
                                "#000"
                            }, "pt" to object : UTSJSONObject() {
                                var className = "-important-text-base istopItem mb-1 flash-item__title"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(newsItem.value?.title)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "color"
                            ))
                        } else {
                            // The comment node keeps the sibling position occupied when the title
                            // is hidden, so the content view keeps the same index between renders.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "flash-item__content pb-3"), _uA(_cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 4, "color" to if (newsItem.value!!.is_major) {
                            "primary"
                        } else {
                            "#666"
                        }, "pt" to object : UTSJSONObject() {
                            var className = "-important-text-sm text-justify flash-item__content-text"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(newsItem.value?.content)
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "color"
                        ))))
                    ))
                ))))))
            }
        }
        var name = "falsh-item"
        /**
         * The normalised style map is built from styles0 on first access and then reused by every
         * instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "curcle" and "curicle-gray" hold the non-major dot colours chosen in the render
                // function; the `flash-item__content` bottom border draws the divider between
                // consecutive items.
                return _uM("buleColor" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "rgba(40,84,242,1)")), "blackColor" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "rgba(209,213,219,1)")), "curcle" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#e9e9e9")), "curicle-gray" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#C2C2C2")), "flash-item" to _pS(_uM("height" to "100%", "boxSizing" to "border-box", "overflow" to "hidden")), "flash-item__body" to _pS(_uM("height" to "100%", "boxSizing" to "border-box")), "flash-item__main-row" to _pS(_uM("boxSizing" to "border-box")), "flash-item__text" to _pS(_uM("minWidth" to 0)), "flash-item__time" to _pS(_uM("!lineHeight" to "20px")), "flash-item__title" to _pS(_uM("!lineHeight" to "20px")), "flash-item__content" to _pS(_uM("boxSizing" to "border-box", "width" to "100%", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "flash-item__content-text" to _pS(_uM("!lineHeight" to "20px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "item-click" is the only declared event, matching the single emit call in the render
         * function.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null)
        /**
         * A factory rather than a shared object, so each instance without a `value` prop gets its
         * own empty UTSJSONObject.
         */
        var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "index" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "value",
            "index"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * The component definition built from this class for registering or creating it elsewhere.
 */
val GenPagesIndexComponentsFlashItemClass = CreateVueComponent(GenPagesIndexComponentsFlashItem::class.java)
