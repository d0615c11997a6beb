/*
 * Renders a row of icon buttons under one chat message: a copy button always, and a regenerate
 * button only on the newest AI reply. Both handlers and the visibility check work on the global
 * uniAi state, reading its current chat and last AI message. Copy puts the message body on the
 * clipboard. Regenerate stops any running request, waits a tick, clears the message and asks for a
 * new answer to it. Styles come from styles0 and are normalized once, lazily, into styles.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component whose behavior is built in the companion's setup, which returns the render
 * function.
 */
open class GenUniModulesUniAiXComponentsMsgToolBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var msg: Any by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares msg as the single required prop, with no type check at this level.
         */
        var props = _nP(_uM("msg" to _uM("required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenUniModulesUniAiXComponentsMsgToolBar) -> Any = fun(__props: GenUniModulesUniAiXComponentsMsgToolBar): Any {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsMsgToolBar
    val _cache = __ins.renderCache
    // The cast throws if msg is not a MsgItem, so the parent must pass one.
    val item = __props.msg as MsgItem
    // Turns "%u"-separated hex code points into their characters
    val utf8Decode: (srcStr: String) -> String = fun(srcStr: String): String {
        // Each piece is read as base 16, so "41%u42" gives 65 and 66, which is "AB"; input without
        // "%u" yields a single character.
        return srcStr.split("%u").map(fun(str: String): String {
            return String.fromCharCode(parseInt(str, 16))
        }
        ).join("")
    }
    val loadStatue = computed(fun(): String {
        return uniAi.currentChat!!.state
    }
    )
    // If lastAiMsg is null, this compares the item's id to null.
    val isLoopShow: ComputedRef<Boolean> = computed(fun(): Boolean {
        return item._id == uniAi.lastAiMsg?._id
    }
    )
    // The icon glyph is drawn with the font family that styles0 assigns to the copy class.
    val copyIcon: ComputedRef<String> = computed(fun(): String {
        return utf8Decode("e60c")
    }
    )
    val loopIcon: ComputedRef<String> = computed(fun(): String {
        return utf8Decode("e633")
    }
    )
    val copy: () -> Unit = fun(){
        // A non-string body shows a toast and returns without touching the clipboard.
        if (UTSAndroid.`typeof`(item.body) != "string") {
            showToast(ShowToastOptions(title = "消息内容不是字符串", icon = "none"))
            return
        }
        // The success toast appears only from the clipboard success callback.
        setClipboardData(SetClipboardDataOptions(data = item.body as String, success = fun(res: SetClipboardDataSuccess){
            showToast(ShowToastOptions(title = "复制成功", icon = "success"))
        }
        ))
        console.error("复制成功", item.body)
    }
    val loop = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Only a chat in "processing" is aborted; its state is set to "stop" before
            // abortRequest runs.
            if (uniAi.currentChat!!.state == "processing") {
                uniAi.currentChat!!.state = "stop"
                uniAi.abortRequest()
            }
            // Waits for the pending view update before the message is reset.
            await(nextTick())
            // Resets before answering so the new answer is built on the same item.
            uniAi.resetMsg(item)
            uniAi.answerQuestion(item)
        }
        )
    }
    return fun(): Any? {
        return _cE("view", _uM("class" to "uni-ai-tool-bar"), _uA(
            if (isTrue(unref(item).from_uid == "uni-ai" && unref(isLoopShow))) {
                _cE("text", _uM("key" to 0, "class" to "btn loop", "onClick" to loop), _tD(unref(loopIcon)), 1)
            } else {
                _cC("v-if", true)
            }
            ,
            _cE("text", _uM("class" to "btn copy", "onClick" to copy), _tD(unref(copyIcon)), 1)
        ))
    }
}

        ;
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Button rules apply only inside .uni-ai-tool-bar; copy and loop use different
                // fonts, each declared under @FONT-FACE.
                return _uM("uni-ai-tool-bar" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "btn" to _uM(".uni-ai-tool-bar " to _uM("borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "width" to 25, "height" to 25, "fontSize" to 20, "lineHeight" to "25px", "textAlign" to "center", "marginTop" to 5, "marginRight" to 15, "color" to "var(--text-tertiary)", "transitionProperty" to "color", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease"), ".uni-ai-tool-bar .copy" to _uM("fontFamily" to "uniAiIconFontFamily"), ".uni-ai-tool-bar .loop" to _uM("fontFamily" to "UniIconsFontFamily")), "@FONT-FACE" to _uM("0" to _uM("src" to "url(\"/uni_modules/uni-ai-x/static/font/iconfont.ttf\")", "fontFamily" to "uniAiIconFontFamily"), "1" to _uM("src" to "url(\"/assets/uniicons.32e978a5.ttf\")", "fontFamily" to "UniIconsFontFamily")), "@TRANSITION" to _uM("btn" to _uM("property" to "color", "duration" to "0.2s", "timingFunction" to "ease")))
            }
    }
}
/**
 * Factory created from the class, used where this component is registered.
 */
val GenUniModulesUniAiXComponentsMsgToolBarClass = CreateVueComponent(GenUniModulesUniAiXComponentsMsgToolBar::class.java)
