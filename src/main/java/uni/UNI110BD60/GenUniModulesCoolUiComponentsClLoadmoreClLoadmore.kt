/*
 * Renders a load-more footer: a line of text whose message follows the loading and finish props,
 * preceded by an indicator view while loading. The setup builds a computed class from pt and a
 * computed message, and the render function uses both again whenever the props change. The root's
 * classes combine cl-loadmore, a safe-area modifier and the pt className.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClLoadmoreClLoadmore : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var loading: Boolean by `$props`;
    open var finish: Boolean by `$props`;
    open var safeAreaBottom: Boolean by `$props`;
    open var loadingText: String by `$props`;
    open var finishText: String by `$props`;
    open var moreText: String by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClLoadmoreClLoadmore) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            // Null when pt is not a UTSJSONObject or has no string className. With pt {className:
            // "mb-4"}, the value is "mb-4".
            val ptClass = computed<String?>(fun(): String? {
                return (__props.pt as? UTSJSONObject)?.getString("className")
            }
            )
            // 加载中优先，其次是已加载全部，否则提示上拉加载
            val text = computed<String>(fun(): String {
                // loading wins even when finish is also true, so loading=true with finish=true
                // shows loadingText. Only loading=false with finish=false shows moreText.
                if (__props.loading) {
                    return __props.loadingText
                }
                if (__props.finish) {
                    return __props.finishText
                }
                return __props.moreText
            }
            )
            return fun(): Any? {
                // safeAreaBottom only toggles the cl-loadmore--safe-area-bottom class on the root;
                // the styles here define no rule for it.
                return _cE("view", _uM("class" to _nC(_uA("cl-loadmore", _uM("cl-loadmore--safe-area-bottom" to __props.safeAreaBottom), ptClass.value))), _uA(
                    if (__props.loading) {
                        _cE("view", _uM("class" to "cl-loadmore__loading"))
                    } else {
                        null
                    },
                    _cE("text", _uM("class" to "cl-loadmore__text"), _tD(text.value), 1)
                ))
            }
        }
        var name = "cl-loadmore"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A centred row, so the indicator and the text sit side by side, with 20rpx of
                // padding above and below.
                return _uM("cl-loadmore" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "20rpx", "paddingBottom" to "20rpx")), "cl-loadmore__text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The text defaults apply only when the parent passes nothing. An explicit empty string is
         * kept, and then the text line is blank.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "loading" to _uM("type" to "Boolean", "default" to false), "finish" to _uM("type" to "Boolean", "default" to false), "safeAreaBottom" to _uM("type" to "Boolean", "default" to false), "loadingText" to _uM("type" to "String", "default" to "加载中"), "finishText" to _uM("type" to "String", "default" to "没有更多了"), "moreText" to _uM("type" to "String", "default" to "上拉加载更多")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "loading",
            "finish",
            "safeAreaBottom",
            "loadingText",
            "finishText",
            "moreText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass = CreateVueComponent(GenUniModulesCoolUiComponentsClLoadmoreClLoadmore::class.java)
