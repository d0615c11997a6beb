/*
 * Renders a section header row with a primary title, an optional secondary title beside it, and an
 * optional pill on the right that emits "more" when tapped. Every colour, class and label comes
 * from a prop whose default is declared in the companion object. The title class names reach
 * cl-text through PrimaryTextPt and SecondaryTextPt objects built from those props. setup runs
 * once per instance and returns a render closure that reads the props from the proxy on every
 * call, so prop changes appear on the next render. The component holds no state of its own beyond
 * its props.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Each property delegates to $props, so a getter returns the value the parent passed or else the
 * declared default from the props map below.
 */
open class GenPagesIndexComponentsHomeSectionTitle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var primaryText: String by `$props`
    open var secondaryText: String by `$props`
    open var primaryColor: String by `$props`
    open var secondaryColor: String by `$props`
    open var primaryClass: String by `$props`
    open var secondaryClass: String by `$props`
    open var showMore: Boolean by `$props`
    open var moreText: String by `$props`
    open var moreBg: String by `$props`
    open var moreColor: String by `$props`
    open var moreIconColor: String by `$props`
    companion object {
        /**
         * getCurrentInstance is only valid while setup runs, so the instance and its typed proxy
         * are captured here for the render closure and the emit helper to use later.
         */
        var setup: (__props: GenPagesIndexComponentsHomeSectionTitle) -> Any? = fun(__props: GenPagesIndexComponentsHomeSectionTitle): Any? {
            val __ins = getCurrentInstance()!!
            val __temp = __ins.proxy as GenPagesIndexComponentsHomeSectionTitle
            val __ctx = __ins.renderCache
            // Forwards to the instance emit; the pill's click handler calls it with "more" and no
            // arguments.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // This returned lambda is the render function; cl-text and cl-icon are resolved on
            // each call, and PrimaryTextPt and SecondaryTextPt are rebuilt each time so the
            // current class props are used.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                // justify-between pushes the title group to the left edge and the pill to the
                // right edge of the row.
                return _cE("view", _uM("class" to "flex flex-row items-center justify-between"), _uA(
                    _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                        _cV(_component_cl_text, _uM("color" to __temp.primaryColor, "pt" to PrimaryTextPt(__temp)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(__temp.primaryText)
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "color",
                            "pt"
                        )),
                        if (__temp.secondaryText != "") {
                            // Only rendered when secondaryText is non-empty; with its default
                            // empty value the else branch puts a v-if comment node in this slot
                            // instead, so the title group always has two children.
                            _cV(_component_cl_text, _uM("key" to 0, "color" to __temp.secondaryColor, "pt" to SecondaryTextPt(__temp)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(__temp.secondaryText)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "color",
                                "pt"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (isTrue(__temp.showMore)) {
                        // Shown when showMore is true, which is its default; moreBg becomes an
                        // inline background colour, and tapping anywhere on the pill calls
                        // emit("more").
                        _cE("view", _uM("key" to 0, "class" to "more-action flex flex-row items-center py-1 px-2 rounded-xl", "style" to _nS(_uM("backgroundColor" to __temp.moreBg)), "onClick" to fun() {
                            emit("more")
                        }), _uA(
                            _cV(_component_cl_text, _uM("color" to __temp.moreColor, "pt" to MoreTextPt()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(__temp.moreText)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "color"
                            )),
                            _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 20, "color" to __temp.moreIconColor), null, 8, _uA(
                                "color"
                            ))
                        ), 12, _uA(
                            "onClick"
                        ))
                    } else {
                        // Comment node in place of the pill keeps the outer row at two children
                        // whether or not the pill is shown.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built lazily once from styles0; styles0 builds a new map on every read, so caching the
         * normalized result here avoids redoing that work.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Gives the pill a minimum height of 52rpx regardless of its padding and text
                // size.
                return _uM("more-action" to _pS(_uM("minHeight" to "52rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "more" is the only event declared, matching the single emit call in the render closure.
         */
        var emits: Map<String, Any?> = _uM("more" to null)
        /**
         * With no props set, the primary title shows empty text, secondaryText is empty so the
         * secondary title is hidden, both class props default to the same class string, and the
         * pill is visible.
         */
        var props = _nP(_uM("primaryText" to _uM("type" to "String", "default" to ""), "secondaryText" to _uM("type" to "String", "default" to ""), "primaryColor" to _uM("type" to "String", "default" to "#2854F2"), "secondaryColor" to _uM("type" to "String", "default" to "black"), "primaryClass" to _uM("type" to "String", "default" to "!text-xl fontBold"), "secondaryClass" to _uM("type" to "String", "default" to "!text-xl fontBold"), "showMore" to _uM("type" to "Boolean", "default" to true), "moreText" to _uM("type" to "String", "default" to "更多"), "moreBg" to _uM("type" to "String", "default" to "#FFF1F2"), "moreColor" to _uM("type" to "String", "default" to "#E82A2A"), "moreIconColor" to _uM("type" to "String", "default" to "#E82A2A")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "primaryText",
            "secondaryText",
            "primaryColor",
            "secondaryColor",
            "primaryClass",
            "secondaryClass",
            "showMore",
            "moreText",
            "moreBg",
            "moreColor",
            "moreIconColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps the class in a CreateVueComponent so it can be registered and instantiated as a component.
 */
val GenPagesIndexComponentsHomeSectionTitleClass = CreateVueComponent(GenPagesIndexComponentsHomeSectionTitle::class.java)
