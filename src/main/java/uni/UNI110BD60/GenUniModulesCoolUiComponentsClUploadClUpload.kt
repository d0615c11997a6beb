/*
 * Manages an image upload grid bound to an array of URL strings through `modelValue`. Internally
 * it keeps `list`, a reactive array of `ClUploadItem` entries with uid, preview path, final url
 * and progress. An entry whose url is "" is still uploading. Picking images adds such entries and
 * starts `uploadFile` for each one; on success the entry gets its URL and `update` emits the
 * finished URLs. A watcher rebuilds `list` when the parent changes `modelValue`, keeping entries
 * that are still uploading. The injected `cl-form`, when present, can disable the whole grid.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.IMediaError

open class GenUniModulesCoolUiComponentsClUploadClUpload : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var name = "cl-upload"
        /**
         * Lives in the companion object, so every `cl-upload` instance shares this counter. Uids
         * such as "u1", "u2" are never repeated within the process, which keeps list keys unique
         * even after a rebuild.
         */
        var uidSeed: Number = 0
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClUploadClUpload) -> Any? = fun(__props: GenUniModulesCoolUiComponentsClUploadClUpload): Any? {
            val __ins = getCurrentInstance()!!
            val form = inject("cl-form") as GenUniModulesCoolUiComponentsClFormClForm?
            val toItems = fun(urls: UTSArray<String>): UTSArray<ClUploadItem> {
                return urls.map(fun(url: String): ClUploadItem {
                    uidSeed = uidSeed.toInt() + 1
                    return ClUploadItem("u" + uidSeed, url, url, 100)
                })
            }
            val list = ref<UTSArray<ClUploadItem>>(toItems(__props.modelValue))
            // 外部值变化时同步（上传中的项保留）
            watch(fun(): UTSArray<String> {
                return __props.modelValue
            }, fun(urls: UTSArray<String>) {
                val done = list.value.filter(fun(e: ClUploadItem): Boolean {
                    return e.url != ""
                }).map(fun(e: ClUploadItem): String {
                    return e.url
                })
                if (done.join(",") != urls.join(",")) {
                    // Finished entries from the new URLs come first, and pending uploads are kept
                    // after them in their previous order.
                    list.value = toItems(urls).concat(list.value.filter(fun(e: ClUploadItem): Boolean {
                        return e.url == ""
                    }))
                }
            })
            val isDisabled = computed<Boolean>(fun(): Boolean {
                // With no enclosing form, `form` is null and only the component's own `disabled`
                // prop counts.
                return __props.disabled || form?.disabled == true
            })
            val update = fun() {
                // Pending entries are left out, so the parent only ever receives finished URLs, in
                // list order.
                val urls = list.value.filter(fun(e: ClUploadItem): Boolean {
                    return e.url != ""
                }).map(fun(e: ClUploadItem): String {
                    return e.url
                })
                __ins.emit("update:modelValue", urls)
                __ins.emit("change", urls)
            }
            val remove = fun(item: ClUploadItem) {
                // Removal matches on uid, so an entry is removed by identity even if two entries
                // share a URL.
                list.value = list.value.filter(fun(e: ClUploadItem): Boolean {
                    return e.uid != item.uid
                })
                update()
            }
            val upload = fun(item: ClUploadItem, file: ChooseImageTempFile) {
                uploadFile(file, UploadOptions(onProgressUpdate = fun(res: OnProgressUpdateResult) {
                    // The entry object is changed in place. Assigning a shallow copy then gives
                    // the ref a new array, so the progress text re-renders.
                    item.progress = res.progress
                    list.value = list.value.slice()
                }, type = "image"), "image").then(fun(url: String) {
                    // The entry's url is filled in, which turns it into a finished entry; `update`
                    // then sends the new URL list to the parent.
                    item.url = url
                    item.progress = 100
                    list.value = list.value.slice()
                    __ins.emit("success", url)
                    update()
                }).`catch`(fun(err: Any?) {
                    // A failed entry is simply dropped. `update` is not called, because
                    // `modelValue` never contained it. A `Response` error reports its message, or
                    // a fixed fallback when that message is null; any other error is reported as
                    // its string form.
                    list.value = list.value.filter(fun(e: ClUploadItem): Boolean {
                        return e.uid != item.uid
                    })
                    __ins.emit("error", if (err is Response) (err.message ?: "上传失败") else err.toString())
                })
            }
            val choose = fun() {
                if (isDisabled.value) {
                    return
                }
                // Pending uploads count against the limit: with `limit` 9 and 7 entries,
                // `remaining` is 2. At 0 or below the picker is not opened and `exceed` carries
                // the current list.
                val remaining = __props.limit.toInt() - list.value.length.toInt()
                if (remaining <= 0) {
                    __ins.emit("exceed", list.value)
                    return
                }
                // Single mode asks for 1 image, and multiple mode asks for at most `remaining`.
                // Picker failure and cancellation are ignored.
                uni_chooseImage(ChooseImageOptions(count = if (__props.multiple) remaining else 1, sizeType = __props.sizeType, sourceType = __props.sourceType, success = fun(res: ChooseImageSuccess) {
                    val files = res.tempFiles
                    if (files.length.toInt() > remaining) {
                        // When the picker returns more files than fit, `exceed` receives entries
                        // built from all the picked paths, which also uses up uids. Only the first
                        // `remaining` files are then uploaded: with 3 files and `remaining` 2,
                        // files 1 and 2 are uploaded.
                        __ins.emit("exceed", toItems(res.tempFilePaths))
                    }
                    files.slice(0, remaining).forEach(fun(file: ChooseImageTempFile) {
                        uidSeed = uidSeed.toInt() + 1
                        // Each new entry starts with the local file path as its preview, an empty
                        // url and 0 progress, and is appended before its upload starts.
                        val item = ClUploadItem("u" + uidSeed, file.path, "", 0)
                        list.value = list.value.concat(_uA(item))
                        upload(item, file)
                    })
                }, fail = fun(err: IMediaError) {}))
            }
            return fun(): Any? {
                // `width` and `height` are read as rpx, so the default 150 becomes "150rpx" for
                // every tile and for the trigger.
                val size = _uM("width" to (__props.width.toString() + "rpx"), "height" to (__props.height.toString() + "rpx"))
                return _cE("view", _uM("class" to _nC(_uA("cl-upload-list", __props.pt.getString("className")))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                        // Keyed by uid so tiles keep their identity across rebuilds. The
                        // `is-uploading` class and the progress text appear while url is "".
                        return _cE("view", _uM("key" to item.uid, "class" to _nC(_uA("cl-upload", _uM("is-uploading" to (item.url == "")))), "style" to size), _uA(
                            _cE("image", _uM("class" to "cl-upload__image", "src" to item.preview, "mode" to "aspectFill")),
                            if (item.url == "") {
                                _cE("text", _uM("key" to 0, "class" to "cl-upload__progress"), "" + item.progress + "%")
                            } else {
                                _cC("v-if", true)
                            },
                            if (!isDisabled.value) {
                                // The remove button is hidden while disabled. Removing an entry
                                // whose upload is still running drops it from the list, and
                                // `update` fires right away.
                                _cE("view", _uM("key" to 1, "class" to "cl-upload__close", "onClick" to fun() {
                                    remove(item)
                                }))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    }), 128),
                    if (list.value.length.toInt() < __props.limit.toInt()) {
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA("cl-upload", "cl-upload-trigger", _uM("is-disabled" to isDisabled.value))), "style" to size, "onClick" to choose), _uA(
                            _cE("text", _uM("class" to _nC(_uA("cl-upload-trigger__icon", __props.icon)))),
                            if (__props.text != "") {
                                _cE("text", _uM("key" to 0, "class" to "cl-upload-trigger__text"), __props.text)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `exceed` carries either the current list or the entries built from the picked paths;
         * `success` carries one URL, and `error` carries a message string.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null, "exceed" to null, "success" to null, "error" to null)
        var props = _nP(_uM("pt" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "modelValue" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA()
        }), "icon" to _uM("type" to "String", "default" to "camera-fill"), "text" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "Number", "default" to 150), "height" to _uM("type" to "Number", "default" to 150), "multiple" to _uM("type" to "Boolean", "default" to false), "limit" to _uM("type" to "Number", "default" to 9), "disabled" to _uM("type" to "Boolean", "default" to false), "sizeType" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA("original", "compressed")
        }), "sourceType" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA("album", "camera")
        })))
        var propsNeedCastKeys = _uA(
            "pt",
            "modelValue",
            "icon",
            "text",
            "width",
            "height",
            "multiple",
            "limit",
            "disabled",
            "sizeType",
            "sourceType"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
    open var pt: UTSJSONObject by `$props`
    open var modelValue: UTSArray<String> by `$props`
    open var icon: String by `$props`
    open var text: String by `$props`
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var multiple: Boolean by `$props`
    open var limit: Number by `$props`
    open var disabled: Boolean by `$props`
    open var sizeType: UTSArray<String> by `$props`
    open var sourceType: UTSArray<String> by `$props`
}
/**
 * Component class used to register and create `cl-upload` instances.
 */
val GenUniModulesCoolUiComponentsClUploadClUploadClass = CreateVueComponent(GenUniModulesCoolUiComponentsClUploadClUpload::class.java)
