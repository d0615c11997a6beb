/*
 * Renders one code block in a chat message: a header row and, below it, either a rendered mermaid
 * diagram image or horizontally scrolling code. The code body shows plain codeText when codeTokens
 * is empty; otherwise it shows one selectable text row per token line, with each token styled by
 * its className. A watch on href records every diagram URL in a reactive list, and the computed
 * mermaidHref chooses which one the image shows. When language is "mermaid", a two-button switch
 * flips showMermaid between the diagram view and the code view.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * Component class whose props are read through the delegated fields at the bottom; all rendering
 * state lives in closures created by setup.
 */
open class GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode(__ins: ComponentInternalInstance): VueComponent(__ins) {
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The codeTokens default is a factory, so each instance gets its own empty array; href
         * defaults to null, which hides the diagram preview until a URL arrives.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("codeText" to _uM("type" to "String", "required" to false, "default" to "\n\timport App from './App.uvue'\n\t// 注释：这是注释的内容\n\timport { createSSRApp } from 'vue'\n\texport function createApp() {\n\t\tconst app = createSSRApp(App)\n\t\treturn {\n\t\t\tapp\n\t\t}\n\t}\n"), "codeTokens" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<UTSArray<MarkdownToken>> {
            return UTSArray()
        }
        ), "language" to _uM("type" to "String", "required" to false, "default" to "text"), "href" to _uM("type" to "String", "required" to false, "default" to null)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "codeText",
            "codeTokens",
            "language",
            "href"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per instance and returns the render function; the watches, refs and computeds
         * it creates are shared by that function and the event handlers.
         */
        var setup: (__props: GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode) -> Any? = fun(__props: GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode): Any? {
            val __ins = getCurrentInstance()!!
            val __expose = __ins.proxy as GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode
            val __renderCache = __ins.renderCache
            // Every non-null href becomes a new entry appended here, and nothing removes entries;
            // mermaidHref reads the show and renderd flags of these entries.
            val mermaids = reactive(UTSArray<Mermaid>())
            // immediate = true handles an href that is already set at mount time as the first
            // entry.
            watch(
                fun(): String? {
                    return __props.href
                },
                fun(newHref: String?) {
                    // A cleared href adds no entry, so the last chosen diagram stays in the list.
                    if (newHref == null) {
                        return
                    }
                    // len is captured before the push, so the timer below still targets the new
                    // entry and its predecessor even if more hrefs arrive within 300 ms.
                    val len = mermaids.length
                    // Only the very first entry is built with lastShow true; later ones are built
                    // with false and turn visible through the timer.
                    val lastShow = numberEquals(len, 0)
                    mermaids.push(Mermaid(newHref, lastShow, true))
                    // the previous diagram stays in place until the new one is shown
                    if (!numberEquals(len, 0)) {
                        // Example: hrefs "a" then "b" give entries 0 and 1; after 300 ms entry 1
                        // gets show = true and entry 0 gets renderd = false, so mermaidHref
                        // switches from "a" to "b".
                        setTimeout(fun(){
                            mermaids[len].show = true
                            mermaids[len - 1].renderd = false
                        }, 300)
                    }
                },
                WatchOptions(immediate = true)
            )
            val codeTokensLines = ref(UTSArray<UTSArray<MarkdownToken>>())
            val codeValueLines = ref(UTSArray<String>())
            // Set to "auto" once below and applied as the width of every code text node.
            val uiWidth = ref("")
            val showMermaid = ref(false)
            // Scans the whole list and keeps the last entry with both show and renderd true, so
            // the newest qualifying diagram wins.
            val mermaidHref = computed(fun(): String {
                var curMermaid: Mermaid? = null
                for (mermaid in mermaids) {
                    if (mermaid.show && mermaid.renderd == true) {
                        curMermaid = mermaid
                    }
                }
                // With no qualifying entry, it falls back to the raw href prop, and to "" when
                // that is null; an empty result suppresses the image node in the render function.
                return if (curMermaid != null) {
                    curMermaid.href
                } else {
                    if (__props.href == null) {
                        ""
                    } else {
                        __props.href as String
                    }
                }
            }
            )
            // The view starts on the diagram only for "mermaid". Any later language change resets
            // showMermaid and overrides a manual toggle.
            watch(fun(): String {
                return __props.language
            }, fun(lag: String) {
                showMermaid.value = lag == "mermaid"
            }, WatchOptions(immediate = true))
            uiWidth.value = "auto"
            // Height comes from the line count of codeText at 22px per line, which matches the
            // .line height and the origin-code lineHeight in the styles.
            val scrollHeight = computed(fun(): String {
                var lineHeight = 22
                // Example: codeText "a\nb\nc" splits into 3 parts, giving 66px, plus 16 when
                // codeTokens is empty, so "82px". A trailing newline adds one more 22px part. The
                // count uses codeText even when codeTokens are rendered.
                var allLineHeight = __props.codeText.split("\n").length * lineHeight + (if (numberEquals(__props.codeTokens.length, 0)) 16 else 0)
                return "" + allLineHeight.toString(10) + "px"
            }
            )
            // Copies the raw codeText, not the tokens, and reports success or failure with a
            // toast.
            val onCopy = fun(){
                setClipboardData(SetClipboardDataOptions(data = __props.codeText, success = fun(res: SetClipboardDataSuccess){
                    showToast(ShowToastOptions(title = "代码已复制到剪贴板", icon = "success"))
                }
                , fail = fun(e: IClipBoardError){
                    showToast(ShowToastOptions(title = "复制失败", icon = "none"))
                }
                ))
            }
            // Previews the href prop itself, not mermaidHref, and does nothing while href is null.
            val onPreview = fun(){
                if (__props.href != null) {
                    previewImage(PreviewImageOptions(urls = _uA(
                        __props.href as String
                    )))
                }
            }
            // Render function. It re-resolves the uni-icons component on each render and reads the
            // refs through unref, so any change to them triggers a re-render.
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                // The root class combines "ui-theme-" plus the value of uiTheme with "mermaid" for
                // mermaid blocks. The styles define CSS variable sets under ui-theme-light and
                // ui-theme-dark.
                return _cE("view", _uM("class" to _nC(_uA("uni-code-msg-root", _uA("ui-theme-" + unref(uiTheme), if (__expose.language == "mermaid") "mermaid" else "")))), _uA(
                    _cE("view", _uM("class" to "code-header"), _uA(
                        if (__expose.language == "mermaid") {
                            // The switch appears only for mermaid blocks. Each button sets
                            // showMermaid directly, and the active class marks the current view.
                            _cE("view", _uM("key" to 0, "class" to "mermaid-switch"), _uA(
                                _cE("text", _uM("class" to _nC(_uA("item", _uM("active" to unref(showMermaid)))), "onClick" to fun(){
                                    showMermaid.value = true
                                }), "图表", 10, _uA("onClick")),
                                _cE("text", _uM("class" to _nC(_uA("item", _uM("active" to !unref(showMermaid)))), "onClick" to fun(){
                                    showMermaid.value = false
                                }), "代码", 10, _uA("onClick"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(!unref(showMermaid))) {
                            _cE(Fragment, _uM("key" to 1), _uA(
                                _cE("text", _uM("class" to "language"), _tD(__expose.language), 1),
                                _cE("view", _uM("class" to "copy-btn", "onClick" to onCopy), _uA(
                                    _cV(_component_uni_icons, _uM("class" to "copy", "type" to "compose", "size" to "12", "color" to "var(--text-primary)")),
                                    _cE("text", _uM("class" to "copy-text"), "复制代码")
                                ))
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (isTrue(__expose.language == "mermaid" && unref(showMermaid))) {
                        _cE("view", _uM("key" to 0, "class" to "mermaid-image-box"), _uA(
                            if (isTrue(unref(mermaidHref))) {
                                _cE("image", _uM("key" to 0, "onClick" to onPreview, "class" to "mermaid-image", "mode" to "aspectFit", "src" to unref(mermaidHref)), null, 8, _uA("src"))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        // The scroll view scrolls horizontally. Its fixed height from scrollHeight
                        // keeps long lines from wrapping the block taller.
                        _cE("scroll-view", _uM("key" to 1, "class" to "code-scroll-view", "direction" to "horizontal", "style" to _nS(_uM("height" to unref(scrollHeight)))), _uA(
                            if (numberEquals(__props.codeTokens.length, 0)) {
                                _cE("text", _uM("key" to 0, "class" to "origin-code", "selectable" to true, "style" to _nS(_uM("width" to unref(uiWidth)))), _tD(__expose.codeText), 5)
                            } else {
                                // Each inner array of codeTokens is one visual line, keyed by its
                                // index, and its tokens are laid out side by side in one text row.
                                _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(__props.codeTokens, fun(line, index, __index, _cached): Any {
                                    return _cE("text", _uM("class" to "line", "selectable" to true, "key" to index, "style" to _nS(_uM("width" to unref(uiWidth)))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(line, fun(token, tokenIndex, __index, _cached): Any {
                                            // className names style classes such as keyword,
                                            // string or comment from styles0, which map to the
                                            // theme's --code-* colour variables.
                                            return _cE("text", _uM("key" to tokenIndex, "class" to _nC(token.className)), _tD(token.text), 3)
                                        }), 128)
                                    ), 4)
                                }), 128)
                            }
                        ), 4)
                    }
                ), 2)
            }
        }

        /**
         * Normalised once on first access. styles0 is a getter that builds a fresh map each time
         * it is read, so this lazy value avoids rebuilding it.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Selectors are keyed by class name and then by ancestor chain, so token colours
                // apply only inside .line within the code scroll view. The @FONT-FACE entry loads
                // CodeFontFamily for code text, and @TRANSITION animates height changes of the
                // scroll view over 0.2s.
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f8f9fc", "--bg-tertiary" to "#eef1f7", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#d4dbe8", "--border-secondary" to "#e8ecf3", "--border-color" to "#dde3ed", "--accent-primary" to "#00098A", "--accent-secondary" to "#1a1a9a", "--accent-color" to "#00098A", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 9, 138, 0.15)", "--shadow-color" to "rgba(0,9,138,0.08)", "--code-keyword" to "#1a237e", "--code-string" to "#b71c1c", "--code-comment" to "#757575", "--code-meta" to "#ad1457", "--code-storage" to "#1976d2", "--code-entity" to "#00897b", "--code-support" to "#00897b", "--code-constant" to "#388e3c", "--code-variable" to "#1565c0", "--code-punctuation" to "#333", "--code-function" to "#fbc02d")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#0d1117", "--bg-secondary" to "#161b22", "--bg-tertiary" to "#21262d", "--text-primary" to "#f0f6fc", "--text-secondary" to "#c9d1d9", "--text-tertiary" to "#8b949e", "--text-disabled" to "#484f58", "--border-primary" to "#30363d", "--border-secondary" to "#21262d", "--border-color" to "#30363d", "--accent-primary" to "#4a7cff", "--accent-secondary" to "#6b94ff", "--accent-color" to "#4a7cff", "--error" to "#f85149", "--warning" to "#d29922", "--success" to "#3fb950", "--shadow" to "rgba(0, 0, 0, 0.4)", "--shadow-color" to "rgba(0,0,0,0.4)", "--code-keyword" to "#4fc1ff", "--code-string" to "#ff8a80", "--code-comment" to "#81c784", "--code-meta" to "#e1bee7", "--code-storage" to "#4fc1ff", "--code-entity" to "#80deea", "--code-support" to "#80deea", "--code-constant" to "#81d4fa", "--code-variable" to "#b3e5fc", "--code-punctuation" to "#f5f5f5", "--code-function" to "#fff59d")), "uni-code-msg-root" to _pS(_uM("width" to "100%", "marginBottom" to 5, "backgroundColor" to "var(--bg-secondary)", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--border-color)", "borderRightColor" to "var(--border-color)", "borderBottomColor" to "var(--border-color)", "borderLeftColor" to "var(--border-color)")), "code-header" to _uM(".uni-code-msg-root " to _uM("width" to "100%", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "backgroundColor" to "var(--bg-tertiary)")), "mermaid-switch" to _uM(".uni-code-msg-root .code-header " to _uM("flexDirection" to "row", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 2, "paddingRight" to 0, "paddingBottom" to 2, "paddingLeft" to 0, "backgroundColor" to "var(--border-color)")), "item" to _uM(".uni-code-msg-root .code-header .mermaid-switch " to _uM("paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "marginTop" to 0, "marginRight" to 1, "marginBottom" to 0, "marginLeft" to 1, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 12, "color" to "var(--text-secondary)"), ".uni-code-msg-root .code-header .mermaid-switch .active" to _uM("backgroundColor" to "var(--bg-primary)", "color" to "var(--text-primary)")), "language" to _uM(".uni-code-msg-root .code-header " to _uM("fontSize" to 12, "color" to "var(--text-primary)")), "run-time" to _uM(".uni-code-msg-root .code-header " to _uM("fontSize" to 12, "color" to "var(--success-color)")), "copy-btn" to _uM(".uni-code-msg-root .code-header " to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "copy-text" to _uM(".uni-code-msg-root .code-header .copy-btn " to _uM("fontSize" to 10, "color" to "var(--text-primary)", "marginLeft" to 2)), "mermaid-image-box" to _uM(".uni-code-msg-root " to _uM("height" to 400, "backgroundColor" to "#FFFFFF", "alignItems" to "center")), "not-support-tip" to _uM(".uni-code-msg-root .mermaid-image-box " to _uM("fontSize" to 12, "color" to "var(--warning-color)", "marginTop" to 10)), "mermaid-image" to _uM(".uni-code-msg-root .mermaid-image-box " to _uM("position" to "absolute", "top" to 0, "height" to "100%")), "code-scroll-view" to _uM(".uni-code-msg-root " to _uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "height" to "auto", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.2s", "transitionTimingFunction" to "linear")), "line" to _uM(".uni-code-msg-root .code-scroll-view " to _uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "height" to 22, "whiteSpace" to "nowrap", "alignSelf" to "flex-start")), "origin-code" to _uM(".uni-code-msg-root .code-scroll-view " to _uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "color" to "var(--text-primary)", "height" to "100%", "fontSize" to 14, "!whiteSpace" to "pre", "alignSelf" to "flex-start", "lineHeight" to "22px", "fontFamily" to "CodeFontFamily", "overflow" to "visible")), "code" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("whiteSpace" to "nowrap", "fontFamily" to "CodeFontFamily", "fontSize" to 14, "color" to "var(--text-primary)")), "keyword" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-keyword)")), "string" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-string)")), "comment" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-comment)")), "meta" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-meta)")), "storage" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-storage)")), "source" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("whiteSpace" to "pre")), "eol" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("whiteSpace" to "pre")), "entity" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-entity)")), "support" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-support)")), "constant" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-constant)")), "variable" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-variable)")), "punctuation" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-punctuation)")), "function" to _uM(".uni-code-msg-root .code-scroll-view .line " to _uM("color" to "var(--code-function)")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "CodeFontFamily", "src" to "url(\"/uni_modules/uni-ai-x/static/font/FiraCode-Regular.ttf\") format(\"truetype\")")), "@TRANSITION" to _uM("code-scroll-view" to _uM("property" to "height", "duration" to "0.2s", "timingFunction" to "linear")))
            }
    }
    /**
     * These four fields read and write the matching entries of $props by name, so they must match
     * the keys declared in props and propsNeedCastKeys.
     */
    open var codeText: String by `$props`
    open var codeTokens: UTSArray<UTSArray<MarkdownToken>> by `$props`
    open var language: String by `$props`
    open var href: String? by `$props`
}
/**
 * Component handle built from the class, used wherever this component is registered or resolved.
 */
val GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCodeClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode::class.java)
