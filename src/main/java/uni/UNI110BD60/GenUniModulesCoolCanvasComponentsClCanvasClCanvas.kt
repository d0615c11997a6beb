/*
 * A uni-app Vue component that wraps a canvas element sized by its props, gets a drawing helper
 * from useCanvas for its canvasId, and lets a parent export the drawing as an image. On mount,
 * setup calls load, which waits for the helper's create promise, sets the height and width, and
 * emits "load" with the helper. createImage, previewImage and saveImage are exposed to the parent.
 * The last two both call createImage first, so all three need the canvas element that the render
 * function binds to canvasRef. The instance properties read these functions back from the exposed
 * map.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

@Suppress("USELESS_CAST_TO_STATIC_TYPE")
open class GenUniModulesCoolCanvasComponentsClCanvasClCanvas : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolCanvasComponentsClCanvasClCanvas, __setupCtx: SetupContext) -> Any = fun(__props: GenUniModulesCoolCanvasComponentsClCanvasClCanvas, __setupCtx: SetupContext): Any {
    val __expose = __setupCtx.expose;
    val __ins = getCurrentInstance()!!;
    val _ctx = __ins.proxy as GenUniModulesCoolCanvasComponentsClCanvasClCanvas;
    val _cache = __ins.renderCache;
    val ui = useUi();
    // useCanvas gets the canvasId value as it stands when setup runs.
    val canvas = useCanvas(__props.canvasId);
    // Stays null until the render function's ref binding sets it to the mounted canvas element.
    val canvasRef = ref<UniElement?>(null);
    fun emit(event: String, vararg args: Any?) {
        __ins.emit(event, *args);
    }
    // 加载
    fun gen_load_fn() {
        // The size is set only after create resolves, and "load" is emitted last, so listeners get
        // a helper with its size already set.
        canvas.`create`().then(fun(){
            canvas.`height`(__props.height);
            canvas.`width`(__props.width);
            emit("load", canvas);
        });
    }
    val load = ::gen_load_fn;
    // 创建图片
    fun gen_createImage_fn(): UTSPromise<String> {
        return wrapUTSPromise(suspend w@{
            // The non-null assertion throws if this runs before the canvas element is mounted.
            return@w canvasToPng(canvasRef.value!!);
        }
        );
    }
    val createImage = ::gen_createImage_fn;
    // 预览
    fun gen_previewImage_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The exported path becomes the only entry in the preview's url list.
            val path = await(createImage());
            io.dcloud.uniapp.extapi.previewImage(PreviewImageOptions(urls = _uA(
                path
            )));
        }
        );
    }
    val previewImage = ::gen_previewImage_fn;
    // 保存
    fun gen_saveImage_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val path = await(createImage());
            // Each callback shows a toast, and failures are also logged with the "[cl-canvas]"
            // tag. The returned promise does not wait for either callback.
            io.dcloud.uniapp.extapi.saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = path, success = fun(res: SaveImageToPhotosAlbumSuccess){
                ui.showToast(ClToastOptions(type = "success", message = t("保存图片成功")));
            }
            , fail = fun(err: IMediaError){
                console.error("[cl-canvas]", err);
                ui.showToast(ClToastOptions(type = "error", message = t("保存图片失败")));
            }));
        }
        );
    }
    val saveImage = ::gen_saveImage_fn;
    // Loading waits for mount so the canvas element exists before create runs.
    onMounted(fun(){
        load();
    }
    );
    // Only these three functions reach the parent; load stays internal.
    __expose(_uM("createImage" to createImage, "saveImage" to saveImage, "previewImage" to previewImage));
    return fun(): Any? {
        return _cE("view", _uM("class" to "cl-canvas"), _uA(
            _cE("canvas", _uM("ref_key" to "canvasRef", "ref" to canvasRef, "id" to _ctx.canvasId, "style" to _nS(_uM("width" to (_ctx.width + "px"), "height" to (_ctx.height + "px")))), null, 12, _uA(
                "id"
            ))
        ));
    }
    ;
}
;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("load" to null);
        /**
         * canvasId defaults to an empty string, and height and width default to 300.
         */
        var props = _nP(_uM("canvasId" to _uM("type" to "String", "default" to ""), "height" to _uM("type" to "Number", "default" to 300), "width" to _uM("type" to "Number", "default" to 300)));
        var propsNeedCastKeys = _uA(
            "canvasId",
            "height",
            "width"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray());
        }
    }
    open var canvasId: String by `$props`;
    open var height: Number by `$props`;
    open var width: Number by `$props`;
    /**
     * The getter unwraps the exposed entry and casts it, so an entry that is not a function of
     * this type fails at the cast.
     */
    open var createImage: () -> UTSPromise<String>
        get() {
            return unref(this.`$exposed`["createImage"]) as () -> UTSPromise<String>;
        }
        set(value) {
            setRefValue(this.`$exposed`, "createImage", value);
        }
    open var saveImage: () -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`["saveImage"]) as () -> UTSPromise<Unit>;
        }
        set(value) {
            setRefValue(this.`$exposed`, "saveImage", value);
        }
    open var previewImage: () -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`["previewImage"]) as () -> UTSPromise<Unit>;
        }
        set(value) {
            setRefValue(this.`$exposed`, "previewImage", value);
        }
}
val GenUniModulesCoolCanvasComponentsClCanvasClCanvasClass = CreateVueComponent(GenUniModulesCoolCanvasComponentsClCanvasClCanvas::class.java)
