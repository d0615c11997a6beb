/*
 * A uni-app page that shows the body of one chat message as selectable rich text inside a vertical
 * scroll view. In onMounted, the msgId prop picks a message from the current chat. Its body is
 * HTML-escaped, wrapped in a span and stored in the reactive content ref, which the render
 * function binds to the rich-text node. Lifecycle hooks registered in the constructor pass scroll
 * offsets to getScroller().emit, call updateTitle on show and on locale change, and emit the
 * page.onLoad, page.onShow and page.onHide events.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesUniAiXPagesSelectTextSelectText : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(options: OnPageScrollOptions){
            getScroller().emit(options.scrollTop)
        }, __ins)
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            // The watch is registered inside onLoad, so updateTitle runs again whenever the value
            // from getLocale() changes while the page is loaded.
            watch(getLocale(), fun(){
                updateTitle()
            })
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }, __ins)
    }
    /**
     * msgId reads and writes go through the $props map; when the prop is not passed, the declared
     * default fills it in.
     */
    private val msgIdDelegate = `$props`
    open var msgId: String
        get() {
            return msgIdDelegate.get("msgId") as String
        }
        set(newVal) {
            msgIdDelegate.put("msgId", newVal)
        }
    companion object {
        var setup: (__props: GenUniModulesUniAiXPagesSelectTextSelectText) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenUniModulesUniAiXPagesSelectTextSelectText
            instance.renderCache
            // The placeholder stays on screen until onMounted replaces it, and it is not escaped
            // or wrapped in a span.
            val content = ref("加载中...")
            val fontSize = ref(1000)
            val lineHeight = ref<String?>(null)
            onMounted(fun(){
                // Show the body of the message with the given id, or a placeholder when it is not found
                val chat = getUniAi().getCurrentChat()
                // Takes the first message whose _id equals msgId; a null chat or msgList gives
                // null, and the fallback text is used instead.
                val msg = chat?.msgList?.find(fun(e: MsgItem): Boolean {
                    return e._id == __props.msgId
                }
                )
                val text = (msg?.body ?: "没有数据")
                // Escaping comes before wrapping, so message text cannot add markup to the
                // rich-text nodes; a body of "<b>" shows literally as "<b>".
                content.value = "<span>" + escapeHtmlText(text) + "</span>"
            }
            )
            return fun(): Any? {
                // content.value is the only reactive binding; patch flag 8 with the dynamic list
                // ["nodes"] marks only that prop for updates.
                return _cE("scroll-view", _uM("scroll-y" to true, "class" to "scroll-view"), _uA(
                    _cE("rich-text", _uM("id" to "richtext", "class" to "richtext", "selectable" to true, "nodes" to content.value, "mode" to "web"), null, 8, _uA(
                        "nodes"
                    ))
                ))
            }
        }
        ;
        /**
         * The styles are built once, on first access, from this page's getStyles0 and
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                getStyles0()
            ), _uA(
                GenApp.styles
            )) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * msgId is an optional String prop that defaults to an empty string, and it is also listed
         * in propsNeedCastKeys.
         */
        var props = _nP(_uM("msgId" to _uM("type" to "String", "required" to false, "default" to "")))
        var propsNeedCastKeys = _uA(
            "msgId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Escapes the five HTML-significant characters; "a<b & 'c'" becomes "a&lt;b &amp;
         * &#39;c&#39;". An empty string returns empty.
         */
        private fun escapeHtmlText(s: String): String {
            // The builder is presized to the input length, since escaping only lengthens the text.
            val sb = StringBuilder(s.length)
            for (c in s) {
                when (c) {
                    '&' -> sb.append("&amp;")
                    '<' -> sb.append("&lt;")
                    '>' -> sb.append("&gt;")
                    '"' -> sb.append("&quot;")
                    '\'' -> sb.append("&#39;")
                    else -> sb.append(c)
                }
            }
            return sb.toString()
        }
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("scroll-view" to _pS(_uM("height" to "100%", "width" to "100%", "backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)))
        }
    }
}
/**
 * The component class built from this page type.
 */
val GenUniModulesUniAiXPagesSelectTextSelectTextClass = CreateVueComponent(GenUniModulesUniAiXPagesSelectTextSelectText::class.java)
