/*
 * Renders the toolbar under the AI chat input and drives the shared AI state from it. The toolbar
 * offers toggles for deep thinking and web search, a jump to text-to-image, image picking with a
 * separate upload per image, and send or stop. All state lives in shared globals such as uniAi,
 * user and llmModelMap. Setup reads and writes them through computed values and watchers, then
 * returns a render function that re-runs on change. Thinking and web search exclude each other,
 * and attached images exclude web search, so each toggle may switch the model or clear the other
 * flag before it shows a toast. Sending needs text, a login token and every image at 100 percent.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenUniModulesUniAiXComponentsInputToolBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenUniModulesUniAiXComponentsInputToolBar): Any {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenUniModulesUniAiXComponentsInputToolBar
            var _cache = __ins.renderCache
            // 是否处于特殊 AI 模式
            val isSpecialMode = computed<Boolean>(fun(): Boolean {
                // Special mode is on whenever currentAiMode holds any non-empty string; the watch
                // below reacts to it becoming true.
                return currentAiMode.value != ""
            }
            )
            // ========== 联网搜索检测相关变量 ==========
            // 平台支持的联网搜索模型列表
            val webSearchModels = _uA<String>()
            // 平台支持的深度思考模型列表
            val thinkingModels = _uA<String>()
            // These refs start empty and are filled by the llmModelMap scan further down; only the
            // first thinking model and the first image-capable model found are kept as switch
            // targets.
            var hasThinking = ref(false)
            var thinkingModelName = ref("")
            var hasVisionModel = ref(false)
            var visionModelName = ref("")
            var visionProviderId = ref("")
            // 检测当前模型是否为深度思考模型
            var currentModelIsThinking = computed<Boolean>(fun(): Boolean {
                // Compares by model name only, so any provider's model with the same name as the
                // first thinking model found also counts as thinking.
                return uniAi.llm.model == thinkingModelName.value
            }
            )
            // 获取当前LLM模型对象，找不到时回退到该服务商的第一个模型
            var currentLLMModel = computed<LLMModel?>(fun(): LLMModel? {
                // Looks the model up by name inside the current provider's list. The loop does not
                // break, so with duplicate names the last match wins.
                val providerId = uniAi.llm.provider
                val modelName = uniAi.llm.model
                val llmModelItems = llmModelMap[providerId]
                if (llmModelItems == null) {
                    return null
                }
                var model: LLMModel? = null
                for(m in llmModelItems.models) {
                    if (m.name == modelName) {
                        model = m
                    }
                }
                // If the name is not found, the provider's first model is returned and written
                // back into uniAi.llm.model, so merely reading this value can change the shared
                // selection. Example: with models [a, b] and llm.model "z", it returns a and sets
                // llm.model to "a". An unknown provider or an empty list returns null and leaves
                // the selection alone.
                if (model == null && llmModelItems.models.length > 0) {
                    model = llmModelItems.models[0]
                    uniAi.llm.model = model.name
                }
                return model
            }
            )
            // 计算当前模型是否支持联网搜索
            var currentModelWebSearch = computed<Boolean>(fun(): Boolean {
                val model = currentLLMModel.value
                if (model == null) {
                    return false
                }
                var webSearch = model.webSearch ?: false
                // Evaluating this for a model without web search also forces the shared webSearch
                // flag off, so selecting such a model clears the flag wherever this value is read.
                if (!webSearch) {
                    uniAi.llm.webSearch = false
                }
                return webSearch
            }
            )
            // 对话状态：processing=处理中，none=空闲
            var chatState = computed<String>(fun(): String {
                // Falls back to "none" when there is no current chat. It also reports processing
                // while the last AI message is not yet rendered, so the stop button stays visible
                // until rendering finishes even if the chat state has already moved on.
                var state = uniAi.currentChat?.state ?: "none"
                if (state != "processing" && uniAi.lastAiMsg != null && !uniAi.lastAiMsg!!.rendered) {
                    return "processing"
                }
                return state
            }
            )
            // 是否已开启联网搜索
            var webSearch = computed<Boolean>(fun(): Boolean {
                if (uniAi.llm.webSearch) {
                    return true
                }
                return false
            }
            )
            // 进入特殊模式时切换到支持联网搜索的模型并开启联网搜索
            watch(isSpecialMode, fun(isChangingThinking: Boolean){
                // Runs on entering special mode, and once at setup because immediate is true;
                // leaving special mode does nothing. The model is replaced by the fixed name only
                // when the current model is the thinking model or lacks web search. For example, a
                // web-search-capable model keeps the toast text empty and no switch or toast
                // happens.
                if (isChangingThinking) {
                    var hasReturnToast: String = ""
                    if (currentModelIsThinking.value) {
                        hasReturnToast = "已退出深度思考模式，开启联网搜索"
                    } else {
                        if (currentModelWebSearch.value) {
                            hasReturnToast = ""
                        } else {
                            hasReturnToast = "已切换到支持联网搜索的模型"
                        }
                    }
                    if (hasReturnToast != "") {
                        uniAi.llm.model = "qwen-turbo"
                        console.log("特殊模式已自动切换模型: qwen-turbo")
                        uni_showToast(ShowToastOptions(title = hasReturnToast, icon = "none", duration = 2500))
                    }
                    // The webSearch flag is set on the next tick, after the model change above has
                    // been applied.
                    nextTick(fun(){
                        uniAi.llm.webSearch = true
                        console.log("特殊模式已自动开启联网搜索")
                    }
                    )
                }
            }
            , WatchOptions(
                immediate = true
            ))
            // Walks every provider and model once at setup. A model can count for several
            // categories at once. The vision target records its provider id too, because switching
            // to it must change the provider as well as the model name.
            llmModelMap.forEach(fun(model: Provider, id: String){
                model.models.forEach(fun(item: LLMModel){
                    if (item.webSearch == true) {
                        webSearchModels.push("" + id + " - " + item.name + "")
                    }
                    if (item.thinking == true) {
                        thinkingModels.push("" + id + " - " + item.name + "")
                        hasThinking.value = true
                        if (thinkingModelName.value == "") {
                            thinkingModelName.value = item.name
                        }
                    }
                    if (item.image == true) {
                        hasVisionModel.value = true
                        if (visionModelName.value == "") {
                            visionModelName.value = item.name
                            visionProviderId.value = id
                        }
                    }
                }
                )
            }
            )
            // 输入内容与当前对话双向同步
            val inputContent = ref(uniAi.currentChat?.inputContent ?: "")
            // Pushes local edits into the current chat; when there is no chat the text stays local
            // only.
            watch(inputContent, fun(value: String){
                if (uniAi.currentChat !== null) {
                    uniAi.currentChat!!.inputContent = value
                }
            }
            )
            // Pulls the draft back in when the chat changes or its inputContent is set elsewhere.
            // The two watches do not loop because a watch fires only when the value actually
            // changes.
            watch(fun(): String {
                return uniAi.currentChat?.inputContent ?: ""
            }
            , fun(value: String){
                inputContent.value = value
            }
            )
            // Always true, so the upload button's visibility depends only on special mode.
            var canUploadImage = computed<Boolean>(fun(): Boolean {
                return true
            }
            )
            val currentModelName = computed<String>(fun(): String {
                return uniAi.llm.model
            }
            )
            val stopRequest = fun(): UTSPromise<Unit> {
                // Marks the chat stopped before aborting the request. The !! means this throws if
                // there is no current chat at that moment.
                return wrapUTSPromise(suspend {
                    uniAi.currentChat!!.state = "stop"
                    uniAi.abortRequest()
                    await(
                        nextTick()
                    )
                }
                )
            }
            val allUploaded = computed<Boolean>(fun(): Boolean {
                // every on an empty list is true, so with no images sending is not blocked. Only
                // exactly 100 counts as done: progress events write lower values, and only a
                // successful server reply sets 100.
                return uniAi.imgList.every(fun(item: ImgItem): Boolean {
                    return numberEquals(item.uploadPercent, 100)
                }
                )
            }
            )
            val hasImages = computed<Boolean>(fun(): Boolean {
                return uniAi.imgList.length > 0
            }
            )
            val sendMessage = fun(): UTSPromise<Unit> {
                // The checks run in a fixed order: empty text is ignored silently, then a missing
                // token offers login, then pending uploads show a toast. The draft is cleared only
                // after sendMsg has been called, and the watch above copies the empty text into
                // the chat.
                return wrapUTSPromise(suspend w@{
                    if (inputContent.value.length == 0) {
                        return@w
                    }
                    if (user.token == null || user.token == "") {
                        uni_showModal(ShowModalOptions(title = "提示", content = "请先登录后使用AI功能", cancelText = "取消", confirmText = "去登录", success = fun(result: UniShowModalResult){
                            if (result.confirm) {
                                router.login()
                            }
                        }
                        ))
                        return@w
                    }
                    if (!allUploaded.value) {
                        uni_showToast(ShowToastOptions(title = "请等待图片上传完成", icon = "none", duration = 3000))
                        return@w
                    }
                    uniAi.sendMsg(inputContent.value)
                    inputContent.value = ""
                }
                )
            }
            val currentModelThinking = computed<Boolean>(fun(): Boolean {
                return currentLLMModel.value?.thinking ?: false
            }
            )
            val toggleThinking = fun(){
                // There are three cases. With no thinking model available it only shows a toast.
                // If the thinking model is on, it switches back to the fixed model. Otherwise it
                // first turns web search off if needed, then selects the thinking model.
                if (!hasThinking.value) {
                    uni_showToast(ShowToastOptions(title = "深度思考功能暂不可用", icon = "none", duration = 3000))
                } else if (currentModelIsThinking.value) {
                        uniAi.llm.model = "qwen-turbo"
                        uni_showToast(ShowToastOptions(title = "已关闭深度思考", icon = "none", duration = 2000))
                    } else {
                    if (webSearch.value) {
                        uniAi.llm.webSearch = false
                        uni_showToast(ShowToastOptions(title = "深度思考不支持联网搜索，已自动关闭联网", icon = "none", duration = 2500))
                    } else {
                        uni_showToast(ShowToastOptions(title = "已开启深度思考模式", icon = "none", duration = 2000))
                    }
                    uniAi.llm.model = thinkingModelName.value
                }
            }
            val toggleWebSearch = fun(){
                // Attached images block web search entirely, and this check comes before the off
                // branch.
                if (uniAi.imgList.length > 0) {
                    uni_showToast(ShowToastOptions(title = "图片模式下不支持联网搜索，请创建新对话", icon = "none", duration = 3000))
                    return
                }
                if (webSearch.value) {
                    uniAi.llm.webSearch = false
                    uni_showToast(ShowToastOptions(title = "已关闭联网搜索", icon = "none", duration = 2000))
                    return
                }
                // Leaving the thinking model sets the flag at once. In the last branch the flag is
                // set on the next tick, after the switch to the fixed model.
                if (currentModelIsThinking.value) {
                    uniAi.llm.model = "qwen-turbo"
                    uniAi.llm.webSearch = true
                    uni_showToast(ShowToastOptions(title = "联网搜索不支持深度思考，已自动切换模型", icon = "none", duration = 2500))
                } else if (currentModelWebSearch.value) {
                        uniAi.llm.webSearch = true
                        uni_showToast(ShowToastOptions(title = "已开启联网搜索", icon = "none", duration = 2000))
                    } else {
                    uniAi.llm.model = "qwen-turbo"
                    nextTick(fun(){
                        uniAi.llm.webSearch = true
                    }
                    )
                    uni_showToast(ShowToastOptions(title = "已切换到支持联网搜索的模型", icon = "none", duration = 2000))
                }
            }
            // 已登录时带上输入内容跳转到文生图页面
            val generateImage = fun(){
                // A non-empty prompt is passed through ImagePromptParams, which URI-encodes it,
                // and the draft is cleared. An empty prompt opens the page with no parameters.
                if (user.token != null && user.token != "") {
                    val prompt = inputContent.value
                    if (prompt.length > 0) {
                        router.push(options = PushOptions(url = "/pages/shenlanaiPage/imageGenerate", params = ImagePromptParams(prompt)))
                        inputContent.value = ""
                    } else {
                        uni_navigateTo(NavigateToOptions(url = "/pages/shenlanaiPage/imageGenerate"))
                    }
                } else {
                    uni_showModal(ShowModalOptions(title = "提示", content = "请先登录后使用文生图功能", cancelText = "取消", confirmText = "去登录", success = fun(result: UniShowModalResult){
                        if (result.confirm) {
                            router.login()
                        }
                    }
                    ))
                }
            }
            // index is the position at push time. Removing an earlier image from imgList shifts
            // later items, so each callback looks its own item up again. Every write is skipped
            // when the item is no longer in the list.
            fun uploadSingleImage(filePath: String, index: Number): Unit {
                // The item is captured by reference here. Every callback finds it again with
                // indexOf, so it relies on object identity rather than position.
                val item = uniAi.imgList[index]
                val uploadTask = uni_uploadFile(UploadFileOptions(url = "https://app-server.example/api/v2/upload", filePath = filePath, name = "file", header = object : UTSJSONObject() {
                    var Authorization = "Bearer " + user.token
                }
                , formData = object : UTSJSONObject() {
                    var type = "ai_chat"
                }
                , success = fun(success: UploadFileSuccess){
                    // An image is kept only when the HTTP status is 200 and the body's code is
                    // also 200. Every other outcome removes it from imgList, so a failed image
                    // cannot leave allUploaded false for good.
                    if (numberEquals(success.statusCode, 200)) {
                        try {
                            val response = JSON.parse<UTSJSONObject>(success.data)!!
                            // A missing or non-number code, or a non-object data, makes these
                            // casts throw. Control then goes to the catch below, which removes the
                            // image.
                            val code = response["code"] as Number
                            val data = response["data"] as UTSJSONObject
                            if (numberEquals(code, 200)) {
                                // 更新为服务器返回的URL
                                val i = uniAi.imgList.indexOf(item)
                                if (i >= 0) {
                                    // A null url passes this check but then fails the String cast.
                                    // That throws into the catch, and the image is removed instead
                                    // of marked done.
                                    if (data["url"] != "") {
                                        uniAi.imgList[i].path = data["url"] as String
                                    }
                                    uniAi.imgList[i].uploadPercent = 100
                                }
                            } else {
                                uni_showToast(ShowToastOptions(title = (response as Response).message!!, icon = "none"))
                                // 上传失败，移除失败的图片
                                val i = uniAi.imgList.indexOf(item)
                                if (i >= 0) {
                                    uniAi.imgList.splice(i, 1)
                                }
                            }
                        }
                         catch (e: Throwable) {
                            console.error("解析上传响应失败", e)
                            val i = uniAi.imgList.indexOf(item)
                            if (i >= 0) {
                                uniAi.imgList.splice(i, 1)
                            }
                        }
                    } else {
                        console.error("上传失败，状态码：", success.statusCode)
                        uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                        val i = uniAi.imgList.indexOf(item)
                        if (i >= 0) {
                            uniAi.imgList.splice(i, 1)
                        }
                    }
                }
                , fail = fun(fail: UploadFileFail){
                    console.error("上传图片失败", fail)
                    uni_showToast(ShowToastOptions(title = "上传图片失败", icon = "none"))
                    val i = uniAi.imgList.indexOf(item)
                    if (i >= 0) {
                        uniAi.imgList.splice(i, 1)
                    }
                }
                ))as UploadTask
                // Each progress event writes the reported percent into the item, if it is still in
                // the list.
                uploadTask.onProgressUpdate(fun(result): Unit {
                    val i = uniAi.imgList.indexOf(item)
                    if (i >= 0) {
                        uniAi.imgList[i].uploadPercent = result.progress
                    }
                }
                )
            }
            fun doUploadImage() {
                // A null model counts the same as one without image support. If a vision model
                // exists, the user is offered a switch to it, and on confirm this function calls
                // itself again so the checks re-run against the new model.
                if (currentLLMModel.value == null || currentLLMModel.value?.image != true) {
                    if (hasVisionModel.value && visionModelName.value != "") {
                        uni_showModal(ShowModalOptions(title = "提示", content = "当前模型不支持图片理解，是否切换到 " + visionModelName.value + " 模型？", success = fun(result: UniShowModalResult){
                            if (result.confirm) {
                                uniAi.llm.provider = visionProviderId.value
                                uniAi.llm.model = visionModelName.value
                                doUploadImage()
                            }
                        }
                        ))
                        return
                    }
                    uni_showToast(ShowToastOptions(title = "当前模型不支持图片理解", icon = "none", duration = 3000))
                    return
                }
                // The cap is 9 images per chat list; the picker count below uses only the
                // remaining slots. Example: with 6 images, at most 3 can be picked.
                if (uniAi.imgList.length >= 9) {
                    uni_showToast(ShowToastOptions(title = "最多上传9张图片", icon = "none", duration = 3000))
                    return
                }
                if (user.token == null || user.token == "") {
                    uni_showModal(ShowModalOptions(title = "提示", content = "请先登录后上传图片", cancelText = "取消", confirmText = "去登录", success = fun(result: UniShowModalResult){
                        if (result.confirm) {
                            router.login()
                        }
                    }
                    ))
                    return
                }
                uni_chooseImage(ChooseImageOptions(sizeType = _uA("compressed"), sourceType = _uA(
                    "album",
                    "camera"
                ), count = 9 - uniAi.imgList.length, success = fun(res: ChooseImageSuccess){
                    val tempFilePaths = res.tempFilePaths
                    val tempFiles = res.tempFiles
                    tempFilePaths.forEach(fun(path: String, i: Number){
                        val tempFile = tempFiles[i]
                        // Ids combine the current time with the index in this batch, so files
                        // picked together still get distinct ids.
                        val id = "image_" + Date.now().toString(10) + "_" + i.toString(10)
                        var fileSize: String = "0B"
                        if (tempFile?.size !== null) {
                            // Sizes above 1024 bytes are shown in whole kilobytes, rounded down.
                            // For example, 2600 gives "2KB", while exactly 1024 gives "1024B". A
                            // missing file entry or size leaves "0B".
                            if (tempFile.size!! > 1024) {
                                fileSize = Math.floor(tempFile.size!! / 1024) + "KB"
                            } else {
                                fileSize = tempFile.size!! + "B"
                            }
                        }
                        val imgItem: ImgItem = ImgItem(path, id, fileSize, "image", 0)
                        uniAi.imgList.push(imgItem)
                        // Each image is pushed with 0 percent and its upload starts at once with
                        // the index it just took.
                        uploadSingleImage(path, uniAi.imgList.length - 1)
                    }
                    )
                }
                , fail = fun(e: IMediaError){
                    console.error("选择图片失败", e)
                }
                ))
            }
            var uploadImage = fun(){
                // When web search is on, a confirm dialog comes first. Confirming turns the flag
                // off before picking, and cancelling leaves everything unchanged.
                if (webSearch.value) {
                    // 图片理解和联网搜索通常不能同时使用，提供用户选择
                    uni_showModal(ShowModalOptions(title = "提示", content = "图片理解和联网搜索不能同时使用，上传图片将关闭联网搜索功能", cancelText = "取消", confirmText = "继续上传", success = fun(result: UniShowModalResult){
                        if (result.confirm) {
                            uniAi.llm.webSearch = false
                            doUploadImage()
                        }
                    }
                    ))
                    return
                }
                doUploadImage()
            }
            onMounted(fun() {})
            // Rebuilt on every reactive change. The root class includes ui-theme-<uiTheme>, which
            // selects one of the two variable sets defined in styles0.
            return fun(): Any {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("view", _uM("class" to _nC(_uA(
                    "input-tool-bar",
                    _uA(
                        "ui-theme-" + (unref(uiTheme) as String)
                    )
                ))), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        "btn",
                        _uM("active" to unref(currentModelIsThinking))
                    )), "onClick" to toggleThinking), _uA(
                        _cV(_component_uni_icons, _uM("type" to "gear", "size" to "16", "color" to (if (unref(currentModelIsThinking) as Boolean) {
                            "#00098A"
                        } else {
                            // The gear icon uses the accent color while the thinking model is
                            // active, the lightest grey when no thinking model exists, and mid
                            // grey otherwise.
                            if (!(unref(hasThinking) as Boolean)) {
                                "#aaa"
                            } else {
                                "#666"
                            }
                        })), null, 8, _uA(
                            "color"
                        )),
                        _cE("text", _uM("class" to _nC(_uA(
                            "text",
                            _uM("active" to unref(currentModelIsThinking), "disable" to !(unref(hasThinking) as Boolean))
                        ))), "深度思考", 2)
                    ), 2),
                    _cE("view", _uM("class" to _nC(_uA(
                        "btn search",
                        _uM("disable" to (!(unref(currentModelWebSearch) as Boolean) || (unref(hasImages) as Boolean)), "active" to ((unref(webSearch) as Boolean) && !(unref(hasImages) as Boolean)))
                    )), "onClick" to toggleWebSearch), _uA(
                        _cV(_component_uni_icons, _uM("type" to "search", "size" to "16", "color" to (if ((unref(webSearch) as Boolean) && !(unref(hasImages) as Boolean)) {
                            "#00098A"
                        } else {
                            // Attached images override everything here: the search button then
                            // shows as disabled and never active, even if the flag is still set.
                            if ((unref(currentModelWebSearch) as Boolean) && !(unref(hasImages) as Boolean)) {
                                "#666"
                            } else {
                                "#aaa"
                            }
                        })), null, 8, _uA(
                            "color"
                        )),
                        _cE("text", _uM("class" to _nC(_uA(
                            "text",
                            _uM("disable" to (!(unref(currentModelWebSearch) as Boolean) || (unref(hasImages) as Boolean)), "active" to ((unref(webSearch) as Boolean) && !(unref(hasImages) as Boolean)))
                        ))), "联网搜索", 2)
                    ), 2),
                    if (isTrue(!(unref(isSpecialMode) as Boolean))) {
                        // Text-to-image and image upload are hidden in special mode. The spacer
                        // shown instead keeps the send or stop button pushed to the right.
                        _cE("view", _uM("key" to 0, "class" to "btn image-gen", "onClick" to generateImage), _uA(
                            _cV(_component_uni_icons, _uM("type" to "image", "size" to "16", "color" to "#666")),
                            _cE("text", _uM("class" to "text"), "文生图")
                        ))
                    } else {
                        // The v-if placeholders keep each conditional child in a fixed slot,
                        // alongside the explicit keys 0 to 4.
                        _cC("v-if", true)
                    },
                    if (isTrue((unref(canUploadImage) as Boolean) && !(unref(isSpecialMode) as Boolean))) {
                        _cV(_component_uni_icons, _uM("key" to 1, "onClick" to uploadImage, "class" to "upload-image-btn", "type" to "plusempty", "size" to "25", "color" to "var(--text-secondary)"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(isSpecialMode))) {
                        _cE("view", _uM("key" to 2, "class" to "spacer"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(chatState) == "processing") {
                        // While chatState is processing, the stop button replaces send; otherwise
                        // send is shown.
                        _cE("view", _uM("key" to 3, "class" to "stop active", "onClick" to stopRequest), _uA(
                            _cV(_component_uni_icons, _uM("type" to "close", "color" to "#FFF", "size" to "14"))
                        ))
                    } else {
                        // Send is styled active only when the draft is non-empty and all uploads
                        // are done, and its title tells the user to wait while uploads are
                        // pending. Clicking it when inactive still calls sendMessage, which
                        // repeats those checks.
                        _cE("view", _uM("key" to 4, "class" to _nC(_uA(
                            "send",
                            _uM("active" to (unref(inputContent).length > 0 && (unref(allUploaded) as Boolean)))
                        )), "onClick" to sendMessage, "title" to if (unref(allUploaded) as Boolean) {
                            "发送"
                        } else {
                            "请等待图片上传完成"
                        }), _uA(
                            _cV(_component_uni_icons, _uM("type" to "paperplane", "color" to "#FFF", "size" to "18"))
                        ), 10, _uA(
                            "title"
                        ))
                    }
                ), 2)
            }
        }
        // Normalized once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds the map anew. The ui-theme-light and ui-theme-dark entries
        // define the CSS variables that the other rules read through var().
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f8f9fc", "--bg-tertiary" to "#eef1f7", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#d4dbe8", "--border-secondary" to "#e8ecf3", "--border-color" to "#dde3ed", "--accent-primary" to "#00098A", "--accent-secondary" to "#1a1a9a", "--accent-color" to "#00098A", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 9, 138, 0.15)", "--shadow-color" to "rgba(0,9,138,0.08)", "--input-btn-active-bg" to "#e8efff", "--input-btn-bg" to "#f0f4ff", "--btn-active-color" to "#00098A")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#0d1117", "--bg-secondary" to "#161b22", "--bg-tertiary" to "#21262d", "--text-primary" to "#f0f6fc", "--text-secondary" to "#c9d1d9", "--text-tertiary" to "#8b949e", "--text-disabled" to "#484f58", "--border-primary" to "#30363d", "--border-secondary" to "#21262d", "--border-color" to "#30363d", "--accent-primary" to "#4a7cff", "--accent-secondary" to "#6b94ff", "--accent-color" to "#4a7cff", "--error" to "#f85149", "--warning" to "#d29922", "--success" to "#3fb950", "--shadow" to "rgba(0, 0, 0, 0.4)", "--shadow-color" to "rgba(0,0,0,0.4)", "--input-btn-active-bg" to "#1a2744", "--input-btn-bg" to "#21262d", "--btn-active-color" to "#4a7cff")), "input-tool-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)), "btn" to _uM(".input-tool-bar " to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 5, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "marginRight" to 5, "backgroundColor" to "var(--input-btn-bg)"), ".input-tool-bar .active" to _uM("backgroundColor" to "var(--input-btn-active-bg)")), "text" to _uM(".input-tool-bar .btn " to _uM("fontSize" to 12, "color" to "var(--text-secondary)", "marginLeft" to 3)), "active" to _uM(".input-tool-bar .btn .text" to _uM("color" to "var(--btn-active-color)")), "disable" to _uM(".input-tool-bar .btn .text" to _uM("color" to "var(--text-disabled)")), "search" to _uM(".input-tool-bar " to _uM("marginRight" to 5)), "image-gen" to _uM(".input-tool-bar " to _uM("marginRight" to "auto")), "icon-text" to _uM(".input-tool-bar .image-gen " to _uM("fontSize" to 14)), "spacer" to _uM(".input-tool-bar " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "stop" to _uM(".input-tool-bar " to _uM("backgroundColor" to "var(--accent-secondary)", "width" to 30, "height" to 30, "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100), ".input-tool-bar .active" to _uM("backgroundColor" to "var(--accent-primary)")), "send" to _uM(".input-tool-bar " to _uM("backgroundColor" to "var(--accent-secondary)", "width" to 30, "height" to 30, "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100), ".input-tool-bar .active" to _uM("backgroundColor" to "var(--accent-primary)")), "upload-image-btn" to _uM(".input-tool-bar " to _uM("marginRight" to 15)))
            }
        // The component declares no props, emits, injections or local components; uni-icons is
        // resolved by name in the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps the component class in the factory the framework uses to create instances.
 */
val GenUniModulesUniAiXComponentsInputToolBarClass = io.dcloud.uniapp.vue.CreateVueComponent(GenUniModulesUniAiXComponentsInputToolBar::class.java)
