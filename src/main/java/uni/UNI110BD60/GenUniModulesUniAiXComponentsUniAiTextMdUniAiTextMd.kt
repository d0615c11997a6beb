/*
 * Renders a list of Markdown tokens as one outer text element with one inline text span per token.
 * A tap on any span opens that token's href in the webview page, but only if the href is
 * non-empty. The setup function builds a computed class list from itemType and defines the click
 * handler. It then returns a render function that reads datas on every render. The styles are
 * static: styles0 builds the rule map each time it is read, and styles normalizes it once, lazily.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.uniCmark.MarkdownToken

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance) {}
    /**
     * Read from props; a token's position in this array is the index the click handler receives.
     */
    open var datas: UTSArray<MarkdownToken> by `$props`
    /**
     * Decides the outer element's classes; for example, "heading" becomes "heading-box", which the
     * heading-box and depth rules in styles0 depend on.
     */
    open var itemType: String by `$props`
    companion object {
        var setup = fun(__props: GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd): Any? {
            val instance = getCurrentInstance()!!
            val `this` = instance.proxy as GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd
            val _cache = instance.renderCache
            // Recomputed when itemType changes: "list" gives ["list-box", "list-content"], while
            // "paragraph" gives ["paragraph-box"].
            val textBoxClass = computed(fun(): UTSArray<String> {
                val arr = _uA(
                    __props.itemType + "-box"
                )
                // Only the list type gets a second class; every other type gets just its "-box"
                // class.
                if (__props.itemType == "list") {
                    arr.push("list-content")
                }
                return arr
            }
            )
            // Opens the clicked token's link in the in-app webview page
            val linkClickHandle = fun(e: Number) {
                // The index comes from renderList, so it matches the token that was tapped; the
                // safe call covers a token whose href is null.
                var link = __props.datas.get(e)?.href
                // A null or empty href does nothing, so tapping ordinary text tokens has no effect
                // even though every span has a click listener.
                if (link != null && link!!.length > 0) {
                    // The href is percent-encoded before it is appended after "url=", so its own
                    // "?" or "&" stay inside the url value.
                    navigateTo(NavigateToOptions(url = "/uni_modules/uni-ai-x/pages/common/webview/webview?url=" + encodeURIComponent(link!!), fail = fun(err) {
                        // A failed navigation is only logged; the user gets no other feedback.
                        console.error(err)
                    }
                    ))
                }
            }
            // Returned from setup as the render function; it runs again whenever datas or the
            // computed classes change.
            return fun(): Any? {
                return _cE(
                    "text",
                    _uM("decode" to "", "class" to _nC(_uA<Any>(
                        "text",
                        unref(textBoxClass) as Any
                    ))),
                    _uA(
                        _cE(
                            Fragment,
                            null,
                            RenderHelpers.renderList(`this`.datas, fun(item, idx, i, _cached): Any {
                                // Each token gets its own md-text span keyed by its index. Patch
                                // flag 9 marks the text and the listed onClick prop as dynamic,
                                // 128 marks the fragment as keyed, and the outer flag 2 marks its
                                // class as dynamic.
                                return _cE(
                                    "text",
                                    _uM("key" to idx, "class" to "md-text", "onClick" to fun(){
                                        linkClickHandle(idx)
                                    }, "decode" to ""),
                                    _tD(item.text),
                                    9,
                                    _uA(
                                        "onClick"
                                    )
                                )
                            }
                            ),
                            128
                        )
                    ),
                    2
                )
            }
        }

        /**
         * Lazy, so the rule map is built and normalized once, on first access, and shared by every
         * instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        /**
         * The getter builds a new map on each read; the lazy styles value reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names. An inner "" key applies on its own, while an inner
                // ".x " key applies only in the context of class x; so depth-1 through depth-6
                // size text only with heading-box, from 30 down to 16. The font-face entry
                // registers the icon font that the uni-ai-icon class uses.
                return _uM("text" to _uM("" to _uM("color" to "var(--text-primary)", "whiteSpace" to "normal"), ".paragraph-box " to _uM("fontSize" to 18, "whiteSpace" to "normal"), ".heading-box " to _uM("fontWeight" to "700"), ".list-box " to _uM("lineHeight" to "28px")), "strong" to _pS(_uM("fontWeight" to "bold")), "em" to _pS(_uM("fontStyle" to "italic")), "del" to _pS(_uM("textDecorationLine" to "line-through", "color" to "var(--text-tertiary)")), "space" to _pS(_uM("height" to 10)), "link" to _pS(_uM("!color" to "var(--accent-primary)")), "linebreak" to _pS(_uM("width" to "100%", "height" to 0)), "paragraph-box" to _pS(_uM("marginTop" to 0, "marginBottom" to 0)), "space-box" to _pS(_uM("height" to 15)), "code" to _pS(_uM("color" to "var(--text-secondary)", "backgroundColor" to "var(--bg-secondary)", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "fontSize" to 14)), "thematic_break" to _pS(_uM("height" to 1, "backgroundImage" to "none", "backgroundColor" to "var(--border-primary)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "strikethrough" to _pS(_uM("textDecorationLine" to "line-through", "color" to "var(--text-tertiary)")), "bold_italic" to _pS(_uM("fontWeight" to "bold", "fontStyle" to "italic")), "uni-ai-icon" to _pS(_uM("fontFamily" to "uniAiIconFontFamily")), "md-text" to _pS(_uM("fontSize" to 16, "color" to "var(--text-primary)", "lineHeight" to 1.6)), "heading-box" to _pS(_uM("width" to "100%", "marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)), "depth-1" to _uM(".heading-box " to _uM("fontSize" to 30, "lineHeight" to "36px")), "depth-2" to _uM(".heading-box " to _uM("fontSize" to 26, "lineHeight" to "34px")), "depth-3" to _uM(".heading-box " to _uM("fontSize" to 22, "lineHeight" to "32px")), "depth-4" to _uM(".heading-box " to _uM("fontSize" to 20, "lineHeight" to "30px")), "depth-5" to _uM(".heading-box " to _uM("fontSize" to 18, "lineHeight" to "28px")), "depth-6" to _uM(".heading-box " to _uM("fontSize" to 16, "color" to "var(--text-tertiary)", "lineHeight" to "24px")), "hr" to _pS(_uM("height" to 1, "backgroundImage" to "none", "backgroundColor" to "var(--border-primary)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "list-box" to _pS(_uM("paddingLeft" to 5)), "list-content" to _uM(".list-box " to _uM("width" to "100%")), "list-item-content-box" to _uM(".list-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "list" to _uM(".list-box .list-item-content-box " to _uM("marginTop" to 0)), "list-item-br" to _uM(".list-box " to _uM("width" to "100%")), "list-item-index" to _uM(".list-box " to _uM("width" to 20, "fontSize" to 14, "color" to "var(--text-secondary)"), ".list-box .unordered" to _uM("color" to "var(--text-primary)")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "uniAiIconFontFamily", "src" to "url(\"/uni_modules/uni-ai-x/static/font/iconfont.ttf\")")))
            }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Both props are required: datas must be an Array and itemType a String.
         */
        var props = _nP(_uM("datas" to _uM("type" to "Array", "required" to true), "itemType" to _uM("type" to "String", "required" to true)))
        /**
         * Empty, so no prop values are listed for casting.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component definition bound to this class, used wherever the component is registered.
 */
val GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMdClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd::class.java)
