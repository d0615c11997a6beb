/*
 * Wraps a page's content with a back-to-top button, a toast banner and a confirm dialog, and gives
 * the parent scroll control. Setup records the page path, subscribes a scroll handler through
 * scroller, and stores a UiInstance holding showConfirm, showTips and showToast in list under that
 * path, so code that looks up the path reaches this page's overlays. Scroll events update the
 * scrollTop ref, which decides whether the back-top button shows. The toast and confirm refs each
 * hold at most one set of options, and the render function draws whichever is non-null. On unmount
 * the path entry and the scroll handler are removed, but only while they still belong to this
 * instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

/**
 * The scrollTop, scrollTo and scrollToTop getters and setters read and write the map that setup
 * passes to expose, so they have values only after setup has run.
 */
open class GenUniModulesCoolUiComponentsClPageClPage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * When true, the back-to-top button appears once scrollTop is above 300; it defaults to false.
     */
    open var backTop: Boolean by `$props`;
    open var scrollTop: Number
        get() {
            return unref(this.`$exposed`["scrollTop"]) as Number;
        }
        set(value) {
            setRefValue(this.`$exposed`, "scrollTop", value);
        }
    open var scrollTo: (top: Number) -> Unit
        get() {
            return unref(this.`$exposed`["scrollTo"]) as (top: Number) -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "scrollTo", value);
        }
    open var scrollToTop: () -> Unit
        get() {
            return unref(this.`$exposed`["scrollToTop"]) as () -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "scrollToTop", value);
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClPageClPage, __setupCtx: SetupContext) -> Any? = fun(__props: GenUniModulesCoolUiComponentsClPageClPage, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose;
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClPageClPage;
            // 页面打开时的路径，useUi() 按它找到本页的提示
            val path = router.path();
            // Last offset reported by the scroll handler; it starts at 0, so the back-top button
            // stays hidden until the first scroll event.
            val scrollTop = ref<Number>(0);
            val toast = ref<ClToastOptions?>(null);
            // A plain counter, not a ref: each showToast bumps it, so an older timer can tell that
            // a newer toast has replaced its own.
            var toastId: Number = 0;
            val confirm = ref<ClConfirmOptions?>(null);
            // Stores the offset for the render function and re-emits it to the parent as a scroll
            // event wrapped in UniScrollEvent.
            fun gen_onPageScroll_fn(top: Number) {
                scrollTop.value = top;
                __ins.emit("scroll", UniScrollEvent(top));
            }
            // This one reference is both registered with scroller and compared in the unmount
            // filter, so both places must use this exact value for the handler to be found and
            // removed.
            val onPageScroll = ::gen_onPageScroll_fn;
            scroller.on(onPageScroll);
            // Scrolling is requested through scroller.emit; scrollTop is not set here but by
            // onPageScroll when a scroll is reported.
            fun gen_scrollTo_fn(top: Number) {
                scroller.emit(top);
            }
            val scrollTo = ::gen_scrollTo_fn;
            fun gen_scrollToTop_fn() {
                scrollTo(0);
            }
            val scrollToTop = ::gen_scrollToTop_fn;
            // 提示在 duration（默认 2000ms）后消失
            fun gen_showToast_fn(options: ClToastOptions) {
                toast.value = options;
                toastId = toastId + 1;
                val id = toastId;
                setTimeout(fun() {
                    // Example: toast A gets id 1, and toast B arrives 500ms later with id 2; when
                    // A's 2000ms timer fires, 1 is not 2, so B stays until its own timer clears
                    // it.
                    if (id == toastId) {
                        toast.value = null;
                    }
                }, options.duration ?: 2000);
            }
            val showToast = ::gen_showToast_fn;
            fun gen_showConfirm_fn(options: ClConfirmOptions) {
                // A new confirm replaces any confirm already showing; the replaced one's callback
                // is not called.
                confirm.value = options;
            }
            val showConfirm = ::gen_showConfirm_fn;
            fun gen_showTips_fn(message: String, callback: (String) -> Unit) {
                // Single-button form: with showCancel false the cancel button is not drawn, so in
                // the rendered dialog only the confirm button can close it.
                confirm.value = ClConfirmOptions(title = t("提示"), message = message, callback = callback, showCancel = false);
            }
            val showTips = ::gen_showTips_fn;
            // 关闭确认框，回调收到 "confirm" 或 "cancel"
            fun gen_closeConfirm_fn(action: String) {
                // The options are taken and cleared before the callback runs, so a callback that
                // opens a new confirm is not wiped out afterwards. callback is preferred over
                // confirm, and if both are null nothing is invoked.
                val options = confirm.value;
                confirm.value = null;
                (options?.callback ?: options?.confirm)?.invoke(action);
            }
            val closeConfirm = ::gen_closeConfirm_fn;
            // Only the toast and dialog functions go into the registry; scroll control reaches the
            // parent through expose instead.
            val instance = UiInstance(showConfirm = showConfirm, showTips = showTips, showToast = showToast);
            // A later page with the same path overwrites this entry, which is why unmount checks
            // identity before deleting it.
            list.set(path, instance);
            onUnmounted(fun() {
                if (list.get(path) === instance) {
                    list.delete(path);
                }
                // Writes back a filtered copy that drops only this page's handler and keeps other
                // handlers registered for the same path.
                val callbacks = scroller.list.get(path);
                if (callbacks != null) {
                    scroller.list.set(path, callbacks.filter(fun(cb: (top: Number) -> Unit): Boolean {
                        return cb != onPageScroll;
                    }));
                }
            }
            );
            // Lets a parent holding a ref to cl-page read the offset and call scrollTo or
            // scrollToTop.
            __expose(_uM("scrollTop" to scrollTop, "scrollTo" to scrollTo, "scrollToTop" to scrollToTop));
            // Draws the default slot first, then the optional back-top button, toast and confirm.
            // Keys 0, 1 and 2 keep the three conditional nodes apart as each appears or
            // disappears.
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
                val toastValue = toast.value;
                val confirmValue = confirm.value;
                return _cE("view", _uM("class" to "cl-page"), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    if (__props.backTop && scrollTop.value > 300) {
                        _cE("view", _uM("key" to 0, "class" to "cl-page__back-top", "onClick" to scrollToTop), _uA(
                            _cV(_component_cl_icon, _uM("name" to "skip-up-line", "color" to "white", "size" to 25))
                        ))
                    } else {
                        null
                    },
                    if (toastValue != null) {
                        // The class suffix is type, or none when type is null. The text joins
                        // title with the first non-null of message, content and msg, then drops
                        // null and empty parts. Example: title Saved with message "" gives just
                        // Saved, because an empty message is not null and so content is never
                        // consulted.
                        _cE("view", _uM("key" to 1, "class" to "cl-toast cl-toast--" + (toastValue.type ?: "none")), _uA(
                            _cE("text", _uM("class" to "cl-toast__text"), _tD(_uA(
                                toastValue.title,
                                toastValue.message ?: toastValue.content ?: toastValue.msg
                            ).filter(fun(s: String?): Boolean {
                                return s != null && s != "";
                            }).join(" ")), 1)
                        ))
                    } else {
                        null
                    },
                    if (confirmValue != null) {
                        _cE("view", _uM("key" to 2, "class" to "cl-confirm"), _uA(
                            _cE("text", _uM("class" to "cl-confirm__title"), _tD(confirmValue.title), 1),
                            _cE("text", _uM("class" to "cl-confirm__message"), _tD(confirmValue.message ?: confirmValue.content), 1),
                            _cE("view", _uM("class" to "cl-confirm__actions"), _uA(
                                if (confirmValue.showCancel != false) {
                                    _cE("view", _uM("key" to 0, "class" to "cl-confirm__cancel", "onClick" to fun() {
                                        closeConfirm("cancel");
                                    }), _uA(
                                        _cE("text", null, _tD(confirmValue.cancelText ?: t("取消")), 1)
                                    ))
                                } else {
                                    null
                                },
                                _cE("view", _uM("key" to 1, "class" to "cl-confirm__confirm", "onClick" to fun() {
                                    closeConfirm("confirm");
                                }), _uA(
                                    _cE("text", null, _tD(confirmValue.confirmText ?: t("确定")), 1)
                                ))
                            ))
                        ))
                    } else {
                        null
                    }
                ));
            }
            ;
        }
        ;
        var name = "cl-page"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * scroll is the only event declared for the parent, fired from onPageScroll.
         */
        var emits: Map<String, Any?> = _uM("scroll" to null)
        /**
         * backTop is cast to Boolean and defaults to false.
         */
        var props = _nP(_uM("backTop" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "backTop"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Class wrapper handed to the runtime to create cl-page instances.
 */
val GenUniModulesCoolUiComponentsClPageClPageClass = CreateVueComponent(GenUniModulesCoolUiComponentsClPageClPage::class.java)
