/*
 * Text-to-image page. The user writes a description of up to 500 characters and picks a style, an
 * image size and an image count. generate then POSTs these with a bearer token to the image API. A
 * successful response is stored in result, which renders a grid with preview and save-to-album
 * actions, and is also prepended to the "ai_image_history" storage array. isGenerating blocks
 * duplicate requests and drives the button label and style. onLoad can prefill the description
 * from page options or router params. Companion helpers handle downloading to a temp path and
 * saving to the album with loading and toast feedback.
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
import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * AI 文生图：输入描述，选择风格、尺寸与数量，生成图片后可预览、保存到相册，记录进入生成历史。
 */
open class GenPagesShenlanaiPageImageGenerate : Page {
    /**
     * Registers the same lifecycle hooks as the other pages: scroll forwarding, title refresh on
     * show and on locale change, and global page events.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(__arg1: OnPageScrollOptions) {
            scroller.emit(__arg1.scrollTop);
        }, __ins);
        onPageShow(fun() {
            updateTitle();
            `$emit`("page.onShow", null);
        }, __ins);
        onLoad(fun(options: OnLoadOptions) {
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
        // 下载图片，得到本地临时路径
        fun gen_downloadImage_fn(url: String): UTSPromise<String> {
            return UTSPromise<String>(fun(resolve, reject) {
                downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess) {
                    if (numberEquals(res.statusCode, 200)) {
                        resolve(res.tempFilePath);
                    } else {
                        reject("下载失败");
                    }
                }
                , fail = fun(err: DownloadFileFail) {
                    reject(err);
                }
                ));
            }
            );
        }
        // 先下载到本地，再保存到相册
        @Suppress("UNCHECKED_CAST")
        fun gen_saveImage_fn(downloadImage: KFunction<UTSPromise<String>>, ui: Ui, url: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                ui.showLoading(t("保存中..."));
                try {
                    // The KFunction is cast to a one-argument function before calling. This relies
                    // on the caller passing a reference with the shape of gen_downloadImage_fn.
                    val path = await((downloadImage as (url: String) -> UTSPromise<String>)(url));
                    // The callback-based album save is wrapped in a promise so it can be awaited
                    // in sequence after the download.
                    await(UTSPromise<Unit>(fun(resolve, reject) {
                        saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = path, success = fun(_) {
                            resolve(Unit);
                        }
                        , fail = fun(err) {
                            reject(err);
                        }
                        ));
                    }
                    ));
                    ui.hideLoading();
                    ui.showToast(ClToastOptions(message = "已保存到相册", type = "success"));
                }
                catch (err: Throwable) {
                    console.error("保存图片失败", err);
                    ui.hideLoading();
                    ui.showToast(ClToastOptions(message = "保存失败"));
                }
            });
        }
        // 滚动到生成结果
        fun gen_scrollToResult_fn() {
            // Scrolls to the element with id result-section. That element exists only while result
            // is non-null, so this is useful only after a result has been stored.
            pageScrollTo(PageScrollToOptions(selector = "#result-section", duration = 300));
        }
        @Suppress("USELESS_CAST", "DEPRECATION")
        var setup: (__props: GenPagesShenlanaiPageImageGenerate) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesShenlanaiPageImageGenerate;
            val _cache = __ins.renderCache;
            val ui = useUi();
            // Used both as the textarea maxlength and as the denominator of the character counter.
            val maxLength: Number = 500;
            val styleOptions = _uA("默认", "写实", "动漫", "油画", "水彩", "国风");
            // label is what the chip shows and value is what is sent as size. The initial size ref
            // matches the first option's value, so that chip starts active.
            val sizeOptions = _uA(object : UTSJSONObject() {
                var label = "1:1"
                var value = "1024x1024"
            }, object : UTSJSONObject() {
                var label = "3:4"
                var value = "768x1024"
            }, object : UTSJSONObject() {
                var label = "4:3"
                var value = "1024x768"
            });
            // count is sent to the API as n, so these are the only image counts the page can
            // request.
            val countOptions = _uA<Number>(1, 2, 4);
            val prompt = ref("");
            val style = ref("默认");
            val size = ref("1024x1024");
            val count = ref<Number>(1);
            val isGenerating = ref(false);
            val result = ref<ImageGenerationData?>(null);
            val downloadImage = ::gen_downloadImage_fn;
            val saveImage = SaveImageFunction(downloadImage, ui);
            val scrollToResult = ScrollToResultFunction;
            // True only when the trimmed prompt is non-empty and no request is running; for
            // example "   " gives false. It only changes the button style, and onClick stays
            // attached, which is why generate repeats both checks.
            val canGenerate = computed<Boolean>(fun(): Boolean {
                return prompt.value.trim() != "" && !isGenerating.value;
            }
            );
            // The guards run in order: a request in flight returns silently, an empty trimmed text
            // shows a toast, and a null token shows a toast and routes to login. Only then is a
            // request sent.
            val generate = fun() {
                if (isGenerating.value) {
                    return;
                }
                val text = prompt.value.trim();
                if (text == "") {
                    ui.showToast(ClToastOptions(message = "请输入图片描述"));
                    return;
                }
                if (isNull(user.token)) {
                    ui.showToast(ClToastOptions(message = "请先登录后再使用文生图"));
                    router.login();
                    return;
                }
                // Set before the request so repeated taps are ignored until success or fail resets
                // it. The reset happens in both callbacks.
                isGenerating.value = true;
                ui.showLoading(t("生成中..."));
                // The trimmed text, not the raw prompt, is sent, together with the selected count,
                // size and style, and the token as a Bearer Authorization header.
                uni_request<Any>(RequestOptions(url = "https://api.example/api/v2/ai/image/generate", header = object : UTSJSONObject() {
                    var Authorization = "Bearer " + user.token;
                }, data = object : UTSJSONObject() {
                    var prompt = text;
                    var n = count.value;
                    var size = size.value;
                    var style = style.value;
                }, method = "POST", success = fun(res: RequestSuccess<Any>) {
                    isGenerating.value = false;
                    ui.hideLoading();
                    // A null body is replaced with an empty object before the stringify and parse
                    // into Response. Success requires a non-null parse, code equal to 200 and
                    // non-null data; anything else takes the error-toast branch.
                    val parsed = JSON.parseType(JSON.stringify(res.data ?: UTSJSONObject()), ImageResponseType().getType()) as Response?;
                    val data = parsed?.data;
                    if (parsed != null && numberEquals(parsed.code, 200) && data != null) {
                        result.value = JSON.parse<ImageGenerationData>(JSON.stringify(data));
                        // 本地AI图片历史（我的图库读取），最新的在前
                        val history = JSON.parse<UTSArray<AiImageRecord>>(JSON.stringify(getStorageSync("ai_image_history"))) ?: _uA();
                        history.unshift(JSON.parse<AiImageRecord>(JSON.stringify(data))!!);
                        setStorageSync("ai_image_history", history);
                        ui.showToast(ClToastOptions(message = "生成成功", type = "success"));
                        // The 100 ms delay lets the re-render that creates #result-section happen
                        // before scrollToResult looks for it.
                        setTimeout(scrollToResult, 100);
                    } else {
                        // Uses the server's message when the parse succeeded and message is
                        // non-null, and the generic retry text otherwise.
                        ui.showToast(ClToastOptions(message = parsed?.message ?: "生成失败，请稍后重试"));
                    }
                }
                , fail = fun(err: RequestFail) {
                    isGenerating.value = false;
                    ui.hideLoading();
                    console.error("生成图片失败", err);
                    ui.showToast(ClToastOptions(message = "网络异常，请稍后重试"));
                }
                ));
            }
            ;
            val openPreview = fun(urls: UTSArray<String>, index: Number) {
                // Passes the whole URL list and the tapped index, so the previewer opens on that
                // image and can swipe through the others.
                previewImage(PreviewImageOptions(current = index, urls = urls));
            }
            ;
            val gotoHistory = fun() {
                router.push(PushOptions(path = "/pages/shenlanaiPage/imageHistory"));
            }
            ;
            // 来自首页、对话输入栏（params）或生成历史（?prompt=）的描述，传来时经过 URI 编码
            onLoad(fun(options: OnLoadOptions) {
                // The page option wins over the router param. decodeURIComponent returning null
                // falls back to the raw value, and a successful decode turns, for example, "a%20b"
                // into "a b". A missing or empty value leaves the prompt untouched.
                val p = options["prompt"] ?: (router.params().get("prompt") as String?);
                if (p != null && p != "") {
                    prompt.value = decodeURIComponent(p) ?: p;
                }
            }
            );
            return fun(): Any? {
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass);
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The textarea's input event writes straight into prompt. The counter shows
                    // the raw length, including spaces, over maxLength; for example 12 characters
                    // shows "12/500".
                    return _uA(_cE("view", _uM("class" to "generate-page"), _uA(_cE("view", _uM("class" to "section"), _uA(_cE("text", _uM("class" to "section-title"), "描述你想要的画面"), _cE("view", _uM("class" to "input-box"), _uA(_cE("textarea", _uM("modelValue" to prompt.value, "onInput" to fun(e: UniInputEvent) {
                        prompt.value = e.detail.value;
                    }
                    , "class" to "prompt-input", "placeholder" to "例如：黄昏时分的陆家嘴，金色阳光洒在江面上", "maxlength" to maxLength), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    )), _cE("text", _uM("class" to "input-count"), _tD(prompt.value.length) + "/" + _tD(maxLength), 1))))), _cE("view", _uM("class" to "section"), _uA(_cE("text", _uM("class" to "section-title"), "风格"), _cE("view", _uM("class" to "chips"), _uA(_cE(Fragment, null, RenderHelpers.renderList(styleOptions, fun(item, index, __index, _cached): Any {
                        // The style string itself is the list key, and a chip is active when it
                        // equals the current style. Tapping it sets that style.
                        return _cE("view", _uM("key" to item, "class" to _nC(_uA("chip", _uM("chip-active" to (style.value == item)))), "onClick" to fun() {
                            style.value = item;
                        }
                        ), _uA(_cE("text", _uM("class" to _nC(_uA("chip-text", _uM("chip-text-active" to (style.value == item))))), _tD(item), 3)), 10, _uA(
                            "onClick"
                        ));
                    }
                    ), 128))))), _cE("view", _uM("class" to "section"), _uA(_cE("text", _uM("class" to "section-title"), "尺寸"), _cE("view", _uM("class" to "chips"), _uA(_cE(Fragment, null, RenderHelpers.renderList(sizeOptions, fun(item, index, __index, _cached): Any {
                        // The size value, not the label, is used as the key, for the active
                        // comparison and as the value stored on tap.
                        val value = item["value"] as String;
                        return _cE("view", _uM("key" to value, "class" to _nC(_uA("chip", _uM("chip-active" to (size.value == value)))), "onClick" to fun() {
                            size.value = value;
                        }
                        ), _uA(_cE("text", _uM("class" to _nC(_uA("chip-text", _uM("chip-text-active" to (size.value == value))))), _tD(item["label"]), 3)), 10, _uA(
                            "onClick"
                        ));
                    }
                    ), 128))))), _cE("view", _uM("class" to "section"), _uA(_cE("text", _uM("class" to "section-title"), "数量"), _cE("view", _uM("class" to "chips"), _uA(_cE(Fragment, null, RenderHelpers.renderList(countOptions, fun(item, index, __index, _cached): Any {
                        // numberEquals compares the Number values numerically, so count 2 matches
                        // the chip for 2 whatever the numeric subtype.
                        return _cE("view", _uM("key" to item, "class" to _nC(_uA("chip", _uM("chip-active" to numberEquals(count.value, item)))), "onClick" to fun() {
                            count.value = item;
                        }
                        ), _uA(_cE("text", _uM("class" to _nC(_uA("chip-text", _uM("chip-text-active" to numberEquals(count.value, item))))), _tD(item) + "张", 3)), 10, _uA(
                            "onClick"
                        ));
                    }
                    ), 128))))), _cE("view", _uM("class" to _nC(_uA("generate-btn", _uM("generate-btn-disabled" to !canGenerate.value))), "onClick" to generate), _uA(_cE("text", _uM("class" to "generate-btn-text"), _tD(if (isGenerating.value) {
                        "生成中..."
                    } else {
                        "开始生成"
                    }), 1)), 2), _cE("view", _uM("class" to "history-link", "onClick" to gotoHistory), _uA(_cE("text", _uM("class" to "history-link-text"), "查看生成历史"))), if (result.value != null) {
                        // Rendered only when result is set. The id is the scroll target of
                        // gen_scrollToResult_fn, and each image URL becomes one grid cell.
                        _cE("view", _uM("key" to 0, "id" to "result-section", "class" to "result-section"), _uA(_cE("text", _uM("class" to "section-title"), "生成结果"), _cE("view", _uM("class" to "result-grid"), _uA(_cE(Fragment, null, RenderHelpers.renderList(result.value!!.images, fun(url, idx, __index, _cached): Any {
                            // Cells are keyed by index, and a tap previews the full image list
                            // starting at that index.
                            return _cE("view", _uM("key" to idx, "class" to "result-item"), _uA(_cE("view", _uM("class" to "result-image", "onClick" to fun() {
                                openPreview(result.value!!.images, idx);
                            }
                            ), _uA(_cV(_component_cl_image, _uM("width" to "100%", "height" to "100%", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            ))), 8, _uA(
                                "onClick"
                            )), _cE("view", _uM("class" to "save-btn", "onClick" to fun() {
                                // Saves only this cell's URL through the download-then-save flow.
                                saveImage(url);
                            }
                            ), _uA(_cE("text", _uM("class" to "save-btn-text"), "保存到相册")), 8, _uA(
                                "onClick"
                            ))));
                        }
                        ), 128))), _cE("view", _uM("class" to "regen-btn", "onClick" to generate), _uA(_cE("text", _uM("class" to "regen-btn-text"), "重新生成")))));
                    } else {
                        // Placeholder comment node standing in for the result block while no
                        // result exists.
                        _cC("v-if", true);
                    })));
                }
                ), "_" to 1));
            }
            ;
        }
        /**
         * Built once, with the page's own styles0 rules merged alongside the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so it builds a new map on each access. styles reads it only once, inside its
         * lazy initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "generate-page" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 24, "paddingLeft" to 12, "backgroundColor" to "#f5f7fa")),
                    "section" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 12)),
                    "section-title" to _pS(_uM("fontSize" to 14, "color" to "#333333", "marginBottom" to 8)),
                    "input-box" to _pS(_uM("backgroundColor" to "#f7f8fa", "borderRadius" to 8, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)),
                    "prompt-input" to _pS(_uM("width" to "100%", "height" to 120, "fontSize" to 14, "color" to "#333333")),
                    "input-count" to _pS(_uM("fontSize" to 11, "color" to "#999999", "textAlign" to "right")),
                    "chips" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "chip" to _pS(_uM("paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "borderRadius" to 16, "backgroundColor" to "#f2f3f5", "marginRight" to 8, "marginBottom" to 8)),
                    "chip-active" to _pS(_uM("backgroundColor" to "#00098A")),
                    "chip-text" to _pS(_uM("fontSize" to 13, "color" to "#666666")),
                    "chip-text-active" to _pS(_uM("color" to "#ffffff")),
                    "generate-btn" to _pS(_uM("backgroundColor" to "#00098A", "borderRadius" to 8, "paddingTop" to 12, "paddingBottom" to 12, "alignItems" to "center", "marginTop" to 4)),
                    "generate-btn-disabled" to _pS(_uM("backgroundColor" to "#c0c4cc")),
                    "generate-btn-text" to _pS(_uM("fontSize" to 15, "color" to "#ffffff")),
                    "history-link" to _pS(_uM("alignItems" to "center", "paddingTop" to 12, "paddingBottom" to 12)),
                    "history-link-text" to _pS(_uM("fontSize" to 13, "color" to "#666666")),
                    "result-section" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "result-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")),
                    "result-item" to _pS(_uM("width" to "48%", "marginBottom" to 10)),
                    "result-image" to _pS(_uM("width" to "100%", "height" to 160, "borderRadius" to 8, "overflow" to "hidden")),
                    "save-btn" to _pS(_uM("marginTop" to 6, "paddingTop" to 6, "paddingBottom" to 6, "borderRadius" to 6, "backgroundColor" to "#f5f7ff", "alignItems" to "center")),
                    "save-btn-text" to _pS(_uM("fontSize" to 12, "color" to "#00098A")),
                    "regen-btn" to _pS(_uM("marginTop" to 4, "paddingTop" to 10, "paddingBottom" to 10, "borderRadius" to 8, "backgroundColor" to "#f6ffed", "alignItems" to "center")),
                    "regen-btn-text" to _pS(_uM("fontSize" to 13, "color" to "#52c41a"))
                );
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
/**
 * Registers the page class as a Vue component so the framework can create instances of it.
 */
val GenPagesShenlanaiPageImageGenerateClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesShenlanaiPageImageGenerate::class.java)
