/*
 * Shows a page listing the user's past image generations, fetched from a history endpoint and held
 * in a reactive records list that drives the render function. The constructor wires page lifecycle
 * hooks to events and title updates. Setup builds the helpers and registers an onShow hook that
 * reloads the list each time the page appears. Each card lets the user preview its images, open a
 * publish route with its first image and prompt, reopen the generate page with the prompt, or
 * delete it. Deletion removes the card locally first and reloads from the server only if the
 * request fails, and an empty list swaps the scroll view for a prompt to start creating.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives mostly in the companion setup; the constructor only
 * attaches lifecycle hooks to the instance it is given.
 */
open class GenPagesShenlanaiPageImageHistory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Forwards each scroll offset to scroller unchanged.
        onPageScroll(fun(__arg1: OnPageScrollOptions) {
            scroller.emit(__arg1.scrollTop);
        }, __ins);
        // Runs on every show, not only the first, so the title is recomputed whenever the page
        // comes back to the front, and then page.onShow is emitted.
        onPageShow(fun() {
            updateTitle();
            `$emit`("page.onShow", null);
        }, __ins);
        onLoad(fun(options: OnLoadOptions) {
            // The locale watch is created inside onLoad, so it exists only after the page loads
            // and from then on reruns updateTitle on each locale change.
            watch(locale, fun() {
                updateTitle();
            }
            );
            `$emit`("page.onLoad", null);
        }, __ins);
        onPageHide(fun() {
            `$emit`("page.onHide", null);
        }
        , __ins);
    }
    companion object {
        @Suppress("USELESS_CAST", "DEPRECATION")
        var setup: (__props: GenPagesShenlanaiPageImageHistory) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesShenlanaiPageImageHistory;
            val _cache = __ins.renderCache;
            val ui = useUi();
            // Reactive card list: loadHistory replaces it wholesale, while deleteRecord splices
            // one entry out in place.
            val records = ref(UTSArray<GenerationRecord>());
            val loading = ref(false);
            // Helpers
            val formatTime = fun(ts: Number): String {
                val d = Date(ts);
                val dateNow = Date();
                val diff = dateNow.getTime() - ts;
                // Example: a ts 150000 ms before now gives diff 150000 and mins floor(2.5) = 2, so
                // the label is 2 plus the minutes suffix. Anything under 60000 ms gives mins 0,
                // and a future timestamp makes diff negative, so both return the first label.
                if (diff < 3600000) {
                    val mins = Math.floor(diff / 60000);
                    if (mins <= 0) {
                        return "刚刚";
                    }
                    return mins.toString(10) + "分钟前";
                }
                // Compares calendar-day strings rather than a 24-hour window, so a record from
                // 23:30 viewed at 00:40 the next day is over an hour old, fails this check and
                // falls to the yesterday branch.
                val todayStr = d.toDateString() == dateNow.toDateString();
                if (todayStr) {
                    return "今天 " + (d.getHours().toString(10)).padStart(2, "0") + ":" + (d.getMinutes().toString(10)).padStart(2, "0");
                }
                // Copies now and steps back one day. setDate with 0 or less rolls into the
                // previous month, so on March 1 this yields the last day of February.
                val yesterday = Date(dateNow);
                yesterday.setDate(yesterday.getDate() - 1);
                if (d.toDateString() == yesterday.toDateString()) {
                    return "昨天 " + (d.getHours().toString(10)).padStart(2, "0") + ":" + (d.getMinutes().toString(10)).padStart(2, "0");
                }
                // getMonth is zero-based, hence the +1: a record from 5 March at 14:07 shows as
                // 3/5 14:07. Month and day are not padded, only hours and minutes, and the year is
                // left out, so records from different years look alike.
                return "" + ((d.getMonth() + 1).toString(10)) + "/" + (d.getDate().toString(10)) + " " + (d.getHours().toString(10)).padStart(2, "0") + ":" + (d.getMinutes().toString(10)).padStart(2, "0");
            }
            ;
            // Fetches up to 50 records, the count the bottom tip names, with the bearer token.
            // Without a token it returns before touching loading or records, so the list keeps
            // whatever it already held.
            val loadHistory = fun() {
                if (isNull(user.token)) {
                    return;
                }
                // Set before the request and cleared in both the success and fail callbacks.
                loading.value = true;
                uni_request<Any>(RequestOptions(url = "https://api.example/api/v2/ai/image/history", header = object : UTSJSONObject() {
                    var Authorization = "Bearer " + user.token;
                }, data = object : UTSJSONObject() {
                    var per_page: Number = 50;
                }, method = "GET", success = fun(res: RequestSuccess<Any>) {
                    // Cleared before any parsing, so it is false on every success path, including
                    // those that keep the old list.
                    loading.value = false;
                    // Fall back to an object with code 0 when the response has no body
                    val resData = res.data ?: object : UTSJSONObject() {
                        var code: Number = 0;
                    };
                    // Round-trips the body through a JSON string to get a typed Response, of which
                    // only code and data are used. The fallback object above has code 0, so it
                    // never passes the 200 check and the list stays as it was.
                    val parsed = JSON.parse<Response>((resData as UTSJSONObject).toJSONObject().toJSONString())!!;
                    val code = parsed.code;
                    val data = parsed.data;
                    // Records change only when code is 200, data is present and data holds a list.
                    // Any other response leaves the previous records in place.
                    if (numberEquals(code, 200) && data != null) {
                        val list = (data as UTSJSONObject).get("list") as UTSArray<Any?>?;
                        if (list != null) {
                            val mapped = UTSArray<GenerationRecord>();
                            for(index1 in 0 until list.length.toInt()){
                                val item = list.get(index1) as UTSJSONObject;
                                if (item == null) {
                                    continue;
                                }
                                // Each absent field falls back to a neutral value: an empty string
                                // for id, prompt, size and style, 0 for createdAt and an empty
                                // images array. A record with no id gets an empty id, and that id
                                // is both the card's render key and the path segment used when
                                // deleting.
                                mapped.push(GenerationRecord(id = item.get("id") as String? ?: "", createdAt = item.get("createdAt") as Number? ?: 0, images = item.get("images") as UTSArray<String>? ?: UTSArray<String>(), prompt = item.get("prompt") as String? ?: "", size = item.get("size") as String? ?: "", style = item.get("style") as String? ?: ""));
                            }
                            // Assigned as one new array, so the render switches to the full mapped
                            // list in a single step.
                            records.value = mapped;
                        }
                    }
                }
                , fail = fun(err: RequestFail) {
                    // A failed request only logs, and records keep their prior contents.
                    loading.value = false;
                    console.error("加载历史记录失败", err);
                }
                ));
            }
            ; // ===== 预览 =====
            // Opens the preview over the whole image set of one record, starting at startIndex
            // within urls.
            val openPreview = fun(urls: UTSArray<String>, startIndex: Number) {
                (::previewImage as (options: PreviewImageOptions) -> Unit)(PreviewImageOptions(current = startIndex, urls = urls));
            }
            ; // ===== 删除 =====
            // index is the card's position in records.value at the time the card was rendered.
            val deleteRecord = fun(index: Number) {
                ui.showConfirm(ClConfirmOptions("删除记录", "确定要删除这条生成记录吗？", fun(e: String) {
                    // Only the confirm result acts; any other value passed to the callback does
                    // nothing.
                    if (e === "confirm") {
                        val record = records.value[index];
                        // The null check skips both the splice and the request when the lookup
                        // yields no record.
                        if (record != null) {
                            // Removed locally before the request so the card disappears at once.
                            // If the DELETE fails, loadHistory refetches the server list, which
                            // brings the card back if the server still has it.
                            records.value.splice(index, 1);
                            uni_request<Any>(RequestOptions(url = "https://api.example/api/v2/ai/image/history/" + record.id, header = object : UTSJSONObject() {
                                var Authorization = "Bearer " + user.token;
                            }, method = "DELETE", success = fun(res: RequestSuccess<Any>) {
                                (::showToast as (options: ShowToastOptions) -> Unit)(ShowToastOptions(title = "已删除", icon = "success"));
                            }
                            , fail = fun(err: RequestFail) {
                                console.error("删除记录失败", err);
                                // Reloading is the only recovery step: no toast is shown, and the
                                // list is resynced from the server.
                                loadHistory();
                            }
                            ));
                        }
                    }
                }
                ));
            }
            ; // 分享到发布页
            // Sends the first image, or an empty string when the record has none, together with
            // the prompt and a fixed title, as query fields of the publish route.
            val shareImage = fun(record: GenerationRecord) {
                router.push(PushOptions(url = "/pages/publish/disucss", query = object : UTSJSONObject() {
                    var title = "分享AI作品";
                    var aiImage = if (numberEquals(record.images.length, 0)) "" else record.images[0];
                    var aiPrompt = record.prompt;
                }
                ));
            }
            ; // 重新生成
            // The prompt is URI-encoded because it is appended to a query string, where characters
            // such as & or spaces would otherwise split or corrupt the parameter.
            val regenerate = fun(record: GenerationRecord) {
                (::navigateTo).invoke(NavigateToOptions(url = "/pages/shenlanaiPage/imageGenerate?prompt=" + encodeURIComponent(record.prompt)));
            }
            ; // 前往创作
            val startCreate = fun() {
                (::navigateTo).invoke(NavigateToOptions(url = "/pages/shenlanaiPage/imageGenerate"));
            }
            ;
            // Hooked to onShow rather than onLoad, so the list is refetched every time the page
            // becomes visible, including when it returns from pages this one opened.
            onShow(fun() {
                loadHistory();
            }
            );
            // Component resolution happens on every render; the tree then depends on
            // records.value, so reassigning or splicing it redraws the page.
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass);
                val _component_cl_col = resolveEasyComponent("cl-col", GenUniModulesCoolUiComponentsClColClColClass);
                val _component_cl_row = resolveEasyComponent("cl-row", GenUniModulesCoolUiComponentsClRowClRowClass);
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Zero records selects the empty state. A missing token or a failed first load
                    // also ends here, because records then stays empty.
                    return _uA(_cE("view", _uM("class" to "history-page h-full"), _uA(if (numberEquals(records.value.length, 0)) {
                        _cE("view", _uM("key" to 0, "class" to "empty-state h-full w-full flex flex-col items-center justify-center"), _uA(_cE("view", _uM("class" to "flex flex-col items-center justify-center"), _uA(_cE("view", _uM("class" to "empty-icon-wrapper rounded-full"), _uA(_cV(_component_cl_icon, _uM("name" to "icon-palette", "color" to "#667eea", "size" to 24)))), _cE("text", _uM("class" to "empty-title"), "暂无生成记录"), _cE("text", _uM("class" to "empty-desc"), "去文生图页面创作你的第一张AI图片吧"), _cE("view", _uM("class" to "empty-btn", "onClick" to startCreate), _uA(_cE("text", _uM("class" to "empty-btn-text"), "开始创作")))))));
                    } else {
                        // Non-empty lists render as a vertical scroll of cards followed by the
                        // fixed bottom tip.
                        _cE("scroll-view", _uM("key" to 1, "scroll-y" to true, "class" to "history-scroll"), _uA(_cE("view", _uM("class" to "history-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(records.value, fun(record, index, __index, _cached): Any {
                            // Cards are keyed by record.id and images by their index inside the
                            // record, so deletion re-keys nothing but the removed card.
                            return _cE("view", _uM("key" to record.id, "class" to "history-card"), _uA(_cE("view", _uM("class" to "images-grid"), _uA(_cE(Fragment, null, RenderHelpers.renderList(record.images, fun(url, idx, __index, _cached): Any {
                                // Passes the record's full image list and this image's index, so
                                // the preview opens on the tapped image.
                                return _cE("view", _uM("key" to idx, "class" to "image-item", "onClick" to fun() {
                                    openPreview(record.images, idx);
                                }
                                ), _uA(_cV(_component_cl_image, _uM("width" to "100%", "height" to "100%", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                ))), 8, _uA(
                                    "onClick"
                                ));
                            }
                            ), 128))), _cE("view", _uM("class" to "prompt-section"), _uA(_cE("text", _uM("class" to "prompt-label"), "提示词"), _cE("text", _uM("class" to "prompt-text"), _tD(record.prompt), 1))), _cE("view", _uM("class" to "meta-section gap-6"), _uA(_cE("view", _uM("class" to "meta-left"), _uA(_cE("text", _uM("class" to "meta-tag"), _tD(record.size), 1), _cE("text", _uM("class" to "meta-tag"), _tD(record.style), 1))), _cE("text", _uM("class" to "meta-time"), _tD(formatTime(record.createdAt)), 1))), _cV(_component_cl_row, _uM("gutter" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Three equal columns of span 6 hold the share, regenerate and
                                // delete actions for this record.
                                return _uA(_cV(_component_cl_col, _uM("span" to 6, "class" to "action-btn share", "onClick" to fun() {
                                    shareImage(record);
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_cV(_component_cl_icon, _uM("name" to "icon-zhuanfa1", "color" to "#667eea", "size" to 8)), _cE("text", _uM("class" to "action-text share-text"), "分享"));
                                }
                                ), "_" to 2), 1032, _uA(
                                    "onClick"
                                )), _cV(_component_cl_col, _uM("span" to 6, "class" to "action-btn regen", "onClick" to fun() {
                                    regenerate(record);
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_cV(_component_cl_icon, _uM("name" to "icon-shuaxin2", "color" to "#52c41a", "size" to 8)), _cE("text", _uM("class" to "action-text regen-text"), "重新生成"));
                                }
                                ), "_" to 2), 1032, _uA(
                                    "onClick"
                                )), _cV(_component_cl_col, _uM("span" to 6, "class" to "action-btn delete", "onClick" to fun() {
                                    // Uses the render-time index, not the id, to find the record
                                    // again inside deleteRecord.
                                    deleteRecord(index);
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_cV(_component_cl_icon, _uM("name" to "icon-a-zu259", "color" to "#e53935", "size" to 8)), _cE("text", _uM("class" to "action-text delete-text"), "删除"));
                                }
                                ), "_" to 2), 1032, _uA(
                                    "onClick"
                                )));
                            }
                            ), "_" to 2), 1024)));
                        }
                        ), 128))), _cE("view", _uM("class" to "bottom-tip"), _uA(_cE("text", _uM("class" to "tip-text"), "显示最近 50 条生成记录")))));
                    })));
                }
                ), "_" to 1));
            }
            ;
        }
        /**
         * Built once on first access, merging this page's table from styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Builds a new map on each get; styles reads it once through its lazy initializer. Each
         * class key maps to a parent-selector table such as .empty-state, under which its
         * properties apply. action-btn instead keeps base properties under the empty key plus
         * share, regen and delete variants.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "history-page" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f5f7fa")),
                    "empty-icon-wrapper" to _uM(".empty-state " to _uM("width" to 80, "height" to 80, "backgroundImage" to "linear-gradient(to right, #f0f3ff, #e8efff)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 16)),
                    "empty-title" to _uM(".empty-state " to _uM("fontSize" to 17, "color" to "#333333", "marginBottom" to 6)),
                    "empty-desc" to _uM(".empty-state " to _uM("fontSize" to 13, "color" to "#999999", "marginBottom" to 20, "textAlign" to "center")),
                    "empty-btn" to _uM(".empty-state " to _uM("backgroundImage" to "linear-gradient(to right, #667eea, #764ba2)", "paddingTop" to 10, "paddingRight" to 28, "paddingBottom" to 10, "paddingLeft" to 28, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)),
                    "empty-btn-text" to _uM(".empty-state .empty-btn " to _uM("fontSize" to 14, "color" to "#ffffff")),
                    "history-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "history-list" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "history-card" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 12, "boxShadow" to "0 2px 8px rgba(0, 0, 0, 0.04)")),
                    "images-grid" to _pS(_uM("display" to "flex", "flexWrap" to "wrap", "gap" to "6px", "marginBottom" to 10)),
                    "image-item" to _uM(".images-grid " to _uM("aspectRatio" to 1, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden", "height" to 160)),
                    "image-item-colon-only-child" to _uM(".images-grid " to _uM("width" to "60%", "aspectRatio" to "auto", "height" to 160)),
                    "prompt-section" to _pS(_uM("marginBottom" to 8)),
                    "prompt-label" to _uM(".prompt-section " to _uM("fontSize" to 11, "color" to "#999999", "marginBottom" to 2)),
                    "prompt-text" to _uM(".prompt-section " to _uM("fontSize" to 13, "color" to "#333333", "lineHeight" to 1.4, "WebkitLineClamp" to 2, "WebkitBoxOrient" to "vertical", "overflow" to "hidden")),
                    "meta-section" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 10, "paddingBottom" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5")),
                    "meta-left" to _uM(".meta-section " to _uM("display" to "flex", "flexDirection" to "row", "gap" to "6px")),
                    "meta-tag" to _uM(".meta-section .meta-left " to _uM("fontSize" to 10, "color" to "#666666", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "paddingTop" to 3, "paddingRight" to 6, "paddingBottom" to 3, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to "10rpx")),
                    "meta-time" to _uM(".meta-section " to _uM("fontSize" to 11, "color" to "#bbbbbb")),
                    "action-btn" to _uM(
                        "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "gap" to "4px", "paddingTop" to 8, "paddingRight" to 6, "paddingBottom" to 8, "paddingLeft" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "backgroundImage" to "none", "backgroundColor" to "#fafafa"),
                        ".share" to _uM("backgroundImage" to "none", "backgroundColor" to "#f5f7ff", "borderTopColor" to "#e0e6ff", "borderRightColor" to "#e0e6ff", "borderBottomColor" to "#e0e6ff", "borderLeftColor" to "#e0e6ff"),
                        ".regen" to _uM("backgroundImage" to "none", "backgroundColor" to "#f6ffed", "borderTopColor" to "#d9f7be", "borderRightColor" to "#d9f7be", "borderBottomColor" to "#d9f7be", "borderLeftColor" to "#d9f7be", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10),
                        ".delete" to _uM("backgroundImage" to "none", "backgroundColor" to "#fff5f5", "borderTopColor" to "#ffcdd2", "borderRightColor" to "#ffcdd2", "borderBottomColor" to "#ffcdd2", "borderLeftColor" to "#ffcdd2")
                    ),
                    "action-text" to _uM(".action-btn " to _uM("fontSize" to 12, "color" to "#666666", "marginLeft" to "6rpx")),
                    "share-text" to _uM(".action-btn " to _uM("color" to "#667eea")),
                    "regen-text" to _uM(".action-btn " to _uM("color" to "#52c41a")),
                    "delete-text" to _uM(".action-btn " to _uM("color" to "#e53935")),
                    "bottom-tip" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "textAlign" to "center")),
                    "tip-text" to _uM(".bottom-tip " to _uM("fontSize" to 11, "color" to "#cccccc"))
                );
            }
        /**
         * The page declares no props, emits, injections or locally registered components, so these
         * tables stay empty.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
/**
 * Wraps the page class in CreateVueComponent so other code can refer to it as a value.
 */
val GenPagesShenlanaiPageImageHistoryClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesShenlanaiPageImageHistory::class.java)
