/*
 * Renders a full-width themed container that shows an image from the href prop, with a height
 * computed from the width and height props. The companion object's setup builds one reactive
 * height value and returns a render function that reads href and that height on each render. Light
 * and dark theme variables and the container and image widths come from styles0, which is
 * normalized into styles.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class GenUniModulesUniAiXComponentsKatexElKatexEl : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Each prop accessor reads and writes its own key in the shared $props map; the cast makes a
     * read fail if another type is stored under the key.
     */
    open var html: String?
        get() {
            return this.`$props`["html"] as String?
        }
        set(value) {
            this.`$props`["html"] = value
        }

    open var href: String?
        get() {
            return this.`$props`["href"] as String?
        }
        set(value) {
            this.`$props`["href"] = value
        }

    open var width: Number?
        get() {
            return this.`$props`["width"] as Number?
        }
        set(value) {
            this.`$props`["width"] = value
        }

    open var height: Number?
        get() {
            return this.`$props`["height"] as Number?
        }
        set(value) {
            this.`$props`["height"] = value
        }
    companion object {
        /**
         * Runs once per instance; the closure it returns is the render function, so the computed
         * height is kept across renders and recalculated only when width or height changes.
         */
        var setup = fun(el: GenUniModulesUniAiXComponentsKatexElKatexEl): Any? {
            val `$instance` = getCurrentInstance()!!
            val `$props` = `$instance`.proxy!! as GenUniModulesUniAiXComponentsKatexElKatexEl
            val `$options` = `$instance`.renderCache
            // Image height derived from the height/width ratio
            val height = computed(fun(): Any {
                // Both props must be set, otherwise the image height stays "auto". Example: width
                // 100 and height 50 give a ratio of 0.5, so the result is rpx2px(375) minus 45; on
                // a 375px-wide screen, where 750rpx spans the screen, that is 187.5 − 45 =
                // 142.5px.
                if (el.height != null && el.width != null) {
                    return rpx2px(el.height!! / el.width!! * 750) - 90 * (el.height!! / el.width!!) + "px"
                } else {
                    return "auto"
                }
            })
            return fun(): Any {
                // The theme class suffix is read from uiTheme through unref, so a ref or a plain
                // value both work; the image branch renders only when href is a non-empty string.
                return _cE("view", _uM("class" to _nC(_uA("katex-el", _uA("ui-theme-" + unref(uiTheme))))), _uA(if (isTrue(`$props`.href != null && `$props`.href!!.length > 0)) {
                    // Patch flag 12 marks the style and the listed src prop as dynamic, so only
                    // those are patched on re-render; heightFix mode keeps the computed height and
                    // scales the width to match.
                    _cE("image", _uM("key" to 0, "src" to `$props`.href, "class" to "katex-image", "mode" to "heightFix", "style" to _nS(_uM("height" to unref(height)))), null, 12, _uA(
                        "src"
                    ))
                } else {
                    // Without an href, a v-if comment node takes the image's slot in the child
                    // list.
                    _cC("v-if", true)
                }), 2)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * All four props are optional; an absent width or height stays null, which makes the
         * computed height fall back to "auto".
         */
        var props = _nP(_uM("html" to _uM("type" to "String", "required" to false), "href" to _uM("type" to "String", "required" to false), "width" to _uM("type" to "Number", "required" to false), "height" to _uM("type" to "Number", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The two theme classes only define CSS variables; katex-image gets full width
                // only when it is nested inside katex-el.
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f8f9fc", "--bg-tertiary" to "#eef1f7", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#d4dbe8", "--border-secondary" to "#e8ecf3", "--border-color" to "#dde3ed", "--accent-primary" to "#00098A", "--accent-secondary" to "#1a1a9a", "--accent-color" to "#00098A", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 9, 138, 0.15)", "--shadow-color" to "rgba(0,9,138,0.08)")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#0d1117", "--bg-secondary" to "#161b22", "--bg-tertiary" to "#21262d", "--text-primary" to "#f0f6fc", "--text-secondary" to "#c9d1d9", "--text-tertiary" to "#8b949e", "--text-disabled" to "#484f58", "--border-primary" to "#30363d", "--border-secondary" to "#21262d", "--border-color" to "#30363d", "--accent-primary" to "#4a7cff", "--accent-secondary" to "#6b94ff", "--accent-color" to "#4a7cff", "--error" to "#f85149", "--warning" to "#d29922", "--success" to "#3fb950", "--shadow" to "rgba(0, 0, 0, 0.4)", "--shadow-color" to "rgba(0,0,0,0.4)")), "katex-el" to _pS(_uM("width" to "100%")), "katex-image" to _uM(".katex-el " to _uM("width" to "100%")))
            }
        /**
         * Normalized once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
    }
}
/**
 * Class handle that the runtime uses to create instances of this component.
 */
val GenUniModulesUniAiXComponentsKatexElKatexElClass = CreateVueComponent(GenUniModulesUniAiXComponentsKatexElKatexEl::class.java)
