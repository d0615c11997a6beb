/*
 * Shows the account page, listing the avatar, nickname, username and mobile from the shared user
 * info. The constructor wires up page hooks: scroll offsets go to scroller, each show refreshes
 * the title and broadcasts page.onShow, load sets up a locale watch and broadcasts page.onLoad,
 * and hide broadcasts page.onHide. Only the nickname row reacts to taps; it opens the nickname
 * editor.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesUserEdit : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // Forwards each scroll offset to scroller, so shared listeners can react to this page
            // scrolling.
            scroller.emit(options.scrollTop)
        }, __ins)
        onPageShow(fun(){
            // Runs on every show, including coming back from the nickname editor, not only on the
            // first load.
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(_: OnLoadOptions){
            // Set up once per load; any later locale change re-runs updateTitle, so the title
            // follows the language while the page stays open.
            watch(locale, fun(){
                updateTitle()
            }
            )
            uni__emit("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        // 账户信息：各行直接读 user.info，编辑昵称返回后随之刷新
        var setup: (__props: GenPagesUserEdit) -> Any? = fun(__props: GenPagesUserEdit): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserEdit
            val _cache = __ins.renderCache
            return fun(): Any? {
                val cl_list_item_0 = resolveEasyComponent("cl-list-item", GenUniModulesCoolUiComponentsClListItemClListItemClass)
                val cl_list_1 = resolveEasyComponent("cl-list", GenUniModulesCoolUiComponentsClListClListClass)
                val cl_avatar_2 = resolveEasyComponent("cl-avatar", GenUniModulesCoolUiComponentsClAvatarClAvatarClass)
                // Read inside the render function, so the rows re-render when userInfo changes. A
                // null value renders empty texts and an avatar with a null src.
                val info = unref(userInfo) as UserInfo?
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "p-3"), _uA(
                            _cV(cl_list_1, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("头像"), "pt" to object : UTSJSONObject() {
                                        var className = "border-bottom py-1"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(cl_avatar_2, _uM("rounded" to "", "size" to 40, "src" to info?.avatar), null, 8, _uA(
                                                "src"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("昵称"), "content" to (info?.nickname ?: ""), "arrow" to "", "hoverable" to "", "pt" to object : UTSJSONObject() {
                                        var className = "border-bottom py-1"
                                    }, "onClick" to fun(){
                                        // Opens the nickname editor; this page shows whatever
                                        // userInfo holds when it renders again.
                                        unref(router).to("/pages/user/edit-name")
                                    }
                                    ), null, 8, _uA(
                                        "label",
                                        "content",
                                        "onClick"
                                    )),
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("用户名"), "content" to (info?.username ?: ""), "pt" to object : UTSJSONObject() {
                                        var className = "border-bottom py-1"
                                    }), null, 8, _uA(
                                        "label",
                                        "content"
                                    )),
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("手机号"), "content" to (info?.mobile ?: "")), null, 8, _uA(
                                        "label",
                                        "content"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Built on first use from the app-wide style table alone.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesUserEditClass = CreateVueComponent(GenPagesUserEdit::class.java)
