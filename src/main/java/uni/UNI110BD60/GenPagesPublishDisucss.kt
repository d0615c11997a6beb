/*
 * Runs one publishing page whose mode comes from the title route parameter: discussion, long
 * article, image post, AI image share or repost of an existing item. The setup closure keeps all
 * form state in refs. It debounces every form change into a local draft, written both to storage
 * and to the user-input store, and restores that draft on mount and on later shows. Sending goes
 * through pulish and then opens the social circle. Cancel and back either leave or offer a
 * server-side draft. The render closure picks one of four layouts from the same title and shares a
 * bottom toolbar and visibility popup among them.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.hideKeyboard as uni_hideKeyboard
import io.dcloud.uniapp.extapi.offKeyboardHeightChange as uni_offKeyboardHeightChange
import io.dcloud.uniapp.extapi.onKeyboardHeightChange as uni_onKeyboardHeightChange
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniKeyboard.OnKeyboardHeightChangeCallbackResult
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose constructor only wires page-level lifecycle hooks; all form behaviour lives
 * in the companion setup closure, which reaches this instance through getCurrentInstance().
 */
open class GenPagesPublishDisucss : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Each scroll event hands its scrollTop to scroller.emit; nothing else in this page reads
        // the offset.
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
        // The global page.onShow, page.onLoad and page.onHide events carry null as payload, so a
        // listener learns only that some page changed state, not which one or with what data.
        onPageShow(fun() {
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            // The locale watcher is registered inside onLoad, so title updates on a language
            // change begin only once the page has loaded, and each load adds its own watcher.
            watch(locale, fun() {
                updateTitle()
            })
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            uni__emit("page.onHide", null)
        }, __ins)
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPublishDisucss) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesPublishDisucss
            val _cache = __instance.renderCache
            // Store slice that mirrors the draft in memory; saveUserInput writes into it,
            // clearDraft empties it, and restoreDraft falls back to it when storage holds no
            // draft.
            val userinput = useStore().userinput
            // Debounce delay for automatic draft saving
            val SAVE_DELAY: Number = 600
            // Set once from the route title in onMounted and empty before that; the draft rules,
            // the publish kind, the send label and the chosen layout all compare against it.
            val pageTitle = ref("")
            val postId = ref<Number>(0)
            val ui = useUi()
            val photoArr = ref(_uA<String>())
            val aiImageUrl = ref("")
            // 1-based index into imageList: 1 selects the first option and 2 the second;
            // publishPost sends creative for 1 and photo for any other value.
            val ImageTypeActive = ref<Number>(1)
            // With the keyboard closed the toolbar sits at bottom 0 with height safeAreaBottom +
            // 50, so an inset of 34 gives 84px; with a 300px keyboard it moves to bottom 300px and
            // its height becomes 50px.
            val keyboardHeight = ref<Number>(0)
            val safeAreaBottom = ref<Number>(0)
            val isKeyboard = ref(false)
            // Body text shared by every textarea layout; null means nothing has been entered, and
            // on the AI share page a null body is replaced by generated text in publishPost.
            val oldContent = ref<String?>(null)
            val userTitle = ref<String?>(null)
            // Audience value 0, 1 or 2; selectVisibility sets it from the popup row index, and the
            // toolbar gives 0 and 1 their own icon and label and shows the third option for any
            // other value.
            val visibility = ref<Number>(0)
            val fileList = ref(_uA<String>())
            // Turns true only after getpostsinFO or getShareArticle succeeds; it gates zhuanfa and
            // the repost preview card.
            val repostLoaded = ref(false)
            // Set only on the AI share page; it stops the route-provided AI image from counting as
            // user input in hasDraftText and onCancel.
            val isAIGenerated = ref(false)
            val aiPromptText = ref("")
            // Becomes true at the end of onMounted, after the first restore; saveDraftNow and the
            // onShow restore do nothing before that.
            val pageReady = ref(false)
            // True while storage holds a draft belonging to another page; it keeps an empty form
            // on this page from deleting that draft.
            val draftMismatch = ref(false)
            // Handle of the pending debounced save, 0 when none; scheduleSave, flushSave and
            // clearDraft all cancel it before acting, so at most one save is pending at a time.
            var saveTimer: Number = 0
            // Order matters: entry i is selected when ImageTypeActive equals i + 1, and the last
            // argument is the starting isActive flag, matching ImageTypeActive starting at 1.
            val imageList = ref(_uA<image_type>(
                image_type("icon-palette", "创意", "AI生成、艺术创作", true),
                image_type("icon-xiangjixiao", "实拍", "真实照片、摄影作品", false)
            ))
            // Route type parameter, empty when absent; it picks which detail call loads the
            // reposted item, which field the repost card shows, and is sent as source_type.
            val postType = ref("")
            fun gen_processArticleContent_fn(content: String?): String {
                // A null article content is treated as an empty string.
                return cleanHtmlContent(content ?: "")
            }
            val processArticleContent = ::gen_processArticleContent_fn
            // Null or whitespace-only text counts as blank; for example "  " trims to length 0 and
            // returns false, while " a " returns true.
            val isNotBlank = fun(value: String?): Boolean {
                if (value == null) {
                    return false
                }
                return value.trim().length > 0
            }
            // One storage slot for the local draft, shared by every page mode; cacheMatchesPage
            // decides whether the draft in it belongs to the current page.
            val PUBLISH_DRAFT_KEY = "publish_draft"
            // Copies photoArr element by element into a new array, so the cache and the serialized
            // state hold their own array instead of the ref's.
            val collectImages = fun(): UTSArray<String> {
                val arr = _uA<String>()
                var i: Number = 0
                while (i < photoArr.value.length) {
                    arr.push(photoArr.value[i])
                    i++
                }
                return arr
            }
            // Getter for the draft watcher: any change to title, body, image type, visibility or
            // image list changes this JSON text and schedules a save. aiImageUrl and aiPromptText
            // are not part of it, so changing only those schedules nothing.
            val serializeState = fun(): String {
                return JSON.stringify(_uA(userTitle.value, oldContent.value, ImageTypeActive.value, visibility.value, collectImages()))
            }
            // Marks one imageList entry active. Null, zero or negative input falls back to 1;
            // index 2 sets entry 0 to false and entry 1 to true, and an index past the end leaves
            // none active.
            val setImageActive = fun(index: Number?) {
                var target = index
                if (target == null || target <= 0) {
                    target = 1
                }
                imageList.value.forEach(fun(item: image_type, idx: Number) {
                    item.isActive = numberEquals(idx + 1, target)
                })
                // Reassigning a shallow copy gives imageList a new array, so the isActive changes
                // reach the render through the ref itself.
                imageList.value = imageList.value.slice()
            }
            // Drafts are only kept for pages opened with a title that is not a repost
            val isDraftEnabled = fun(): Boolean {
                // A title of "发讨论" enables drafts; the empty title before mount or the repost
                // title disables them.
                return pageTitle.value != "" && pageTitle.value != "转发" + config__1.name
            }
            // A non-blank title or body always counts; images count only off the AI share page,
            // because there photoArr is seeded with the AI image from the route.
            val hasDraftText = fun(): Boolean {
                val images = collectImages()
                return isNotBlank(userTitle.value) || isNotBlank(oldContent.value) || (images.length > 0 && !isAIGenerated.value)
            }
            // Snapshot of the form plus page identity (title, postId) and the AI fields; the title
            // and aiImageUrl stored here are what cacheMatchesPage compares on a later restore.
            val buildCache = fun(): PublishInputCache {
                return PublishInputCache(pageTitle.value, postId.value, userTitle.value, oldContent.value, collectImages(), ImageTypeActive.value, visibility.value, aiImageUrl.value, aiPromptText.value)
            }
            // Accepts whatever storage returns: null or an empty string gives null, a string is
            // parsed with any parse failure giving null, and any other value is treated as a
            // UTSJSONObject.
            val parseCache = fun(raw: Any?): PublishInputCache? {
                if (raw == null) {
                    return null
                }
                if (UTSAndroid.`typeof`(raw) == "string") {
                    val rawStr = raw as String
                    if (rawStr == "") {
                        return null
                    }
                    try {
                        return JSON.parseObject<PublishInputCache>(rawStr)
                    } catch (e: Throwable) {
                        return null
                    }
                }
                // A non-string value is turned back into JSON text so it is read with the same
                // PublishInputCache parsing as a stored string.
                val rawJson = (raw as UTSJSONObject).toJSONObject().toJSONString()
                return JSON.parse<PublishInputCache>(rawJson)
            }
            // Mirrors only title, body, images and image type into the store; visibility, page
            // title, postId and the AI fields exist only in the storage copy.
            val saveUserInput = fun(cache: PublishInputCache) {
                userinput.savaUserInput(UserInputType(cache.userTitle, cache.content, cache.images, cache.imageType))
            }
            // Cancels any pending save first, so a timer cannot write the draft back right after
            // it is deleted; then empties both the store copy and the storage key and resets
            // draftMismatch.
            val clearDraft = fun(reason: String) {
                if (!numberEquals(saveTimer, 0)) {
                    clearTimeout(saveTimer)
                    saveTimer = 0
                }
                draftMismatch.value = false
                userinput.removeUserInput()
                storage.remove(PUBLISH_DRAFT_KEY)
            }
            // Returns the form fields to their starting values and resyncs imageList to option 1;
            // aiImageUrl, aiPromptText and isAIGenerated keep their values.
            val resetForm = fun() {
                userTitle.value = null
                oldContent.value = null
                photoArr.value = _uA()
                ImageTypeActive.value = 1
                visibility.value = 0
                setImageActive(ImageTypeActive.value)
            }
            // Resets before clearing. If the watcher then schedules a save for the emptied form,
            // saveDraftNow finds no text and, with draftMismatch now false, clears storage again
            // instead of writing a draft.
            val resetAndClearDraft = fun(reason: String) {
                resetForm()
                clearDraft(reason)
            }
            // Order of checks: not ready or drafts disabled means nothing happens; an empty form
            // clears the stored draft unless it belongs to another page; otherwise the form
            // overwrites both copies and claims the slot by clearing draftMismatch.
            val saveDraftNow = fun(reason: String) {
                if (!pageReady.value) {
                    return
                }
                if (!isDraftEnabled()) {
                    return
                }
                if (!hasDraftText()) {
                    // Example: storage holds a "发长文" draft and the "发讨论" page opens empty.
                    // restoreDraft set draftMismatch, so the page-ready save returns here and the
                    // long-article draft survives until the user types something.
                    if (draftMismatch.value) {
                        return
                    }
                    clearDraft(reason + ":empty")
                    return
                }
                draftMismatch.value = false
                val cache = buildCache()
                // The same cache object goes to the store and, serialized, to storage, so both
                // copies hold one snapshot.
                val serialized = JSON.stringify(cache)
                saveUserInput(cache)
                storage.set(PUBLISH_DRAFT_KEY, serialized, 0)
            }
            // Debounces saves: each call drops the pending timer and starts a new SAVE_DELAY one.
            // Edits at 0 ms and 400 ms cancel the first timer and produce a single save at 1000
            // ms.
            val scheduleSave = fun(reason: String) {
                if (!numberEquals(saveTimer, 0)) {
                    clearTimeout(saveTimer)
                    saveTimer = 0
                }
                saveTimer = setTimeout(fun() {
                    // The handle is cleared before saving, so later calls do not try to cancel a
                    // timer that has already fired.
                    saveTimer = 0
                    saveDraftNow(reason)
                }, SAVE_DELAY)
            }
            // Used on hide and unmount so an edit still inside the debounce window is written at
            // once instead of being dropped with the timer.
            val flushSave = fun(reason: String) {
                if (!numberEquals(saveTimer, 0)) {
                    clearTimeout(saveTimer)
                    saveTimer = 0
                }
                saveDraftNow(reason)
            }
            // A cached draft belongs to this page only if its title (and AI image) match
            val cacheMatchesPage = fun(cache: PublishInputCache): Boolean {
                // A cached draft without a title passes this check, so any page with drafts
                // enabled accepts it.
                if (!isNull(cache.title) && cache.title != pageTitle.value) {
                    return false
                }
                // Only on the AI share page, and only when both URLs are set, must the image match
                // as well: a draft for image A is rejected when the page opens with image B.
                if (pageTitle.value == "分享AI作品" && !isNull(cache.aiImageUrl) && !isNull(aiImageUrl.value)) {
                    return cache.aiImageUrl == aiImageUrl.value
                }
                return true
            }
            // Merges rather than replaces: null fields, a null image type or visibility and an
            // empty image list leave current values in place, so a restore does not wipe
            // route-provided data such as the AI image.
            val applyCache = fun(cache: PublishInputCache) {
                if (cache.userTitle != null) {
                    userTitle.value = cache.userTitle
                }
                if (cache.content != null) {
                    oldContent.value = cache.content
                }
                if (!isNull(cache.imageType)) {
                    // setImageActive must follow so the highlighted option matches the restored
                    // type.
                    ImageTypeActive.value = cache.imageType!!
                    setImageActive(ImageTypeActive.value)
                }
                if (!isNull(cache.visibility)) {
                    visibility.value = cache.visibility
                }
                val imgs = cache.images
                if (!isNull(imgs) && imgs.length > 0) {
                    val arr = _uA<String>()
                    var i: Number = 0
                    while (i < imgs.length) {
                        arr.push(imgs[i])
                        i++
                    }
                    photoArr.value = arr
                    // On the AI share page the first restored image also becomes the previewed AI
                    // image, keeping aiImageUrl and photoArr in step.
                    if (pageTitle.value == "分享AI作品" && arr.length > 0) {
                        aiImageUrl.value = arr[0]
                    }
                }
                if (cache.aiPromptText != null) {
                    aiPromptText.value = cache.aiPromptText as String
                }
            }
            // Storage takes precedence over the store: a stored draft is checked and applied, and
            // only when storage has nothing does the in-memory store copy fill the form.
            val restoreDraft = fun() {
                if (!isDraftEnabled()) {
                    return
                }
                val cached = storage.get(PUBLISH_DRAFT_KEY)
                if (cached != null) {
                    val cache = parseCache(cached)
                    if (cache == null) {
                        // An unreadable entry is deleted so it cannot keep blocking later
                        // restores.
                        clearDraft("restore-invalid-cache")
                        return
                    }
                    if (!cacheMatchesPage(cache)) {
                        // The other page's draft stays in storage and the form is left untouched;
                        // draftMismatch then stops empty saves from deleting it.
                        draftMismatch.value = true
                        return
                    }
                    draftMismatch.value = false
                    applyCache(cache)
                    // Copies the restored storage draft into the store so both copies agree.
                    saveUserInput(cache)
                    return
                }
                draftMismatch.value = false
                if (!isNull(userinput.UserInputTypeinfo.value)) {
                    val pending = userinput.UserInputTypeinfo.value!!
                    // The store copy is wrapped in a cache carrying this page's own title, postId,
                    // visibility and AI fields, so no page match check runs and those fields keep
                    // their current values; a null image list becomes empty, which applyCache then
                    // ignores.
                    applyCache(PublishInputCache(pageTitle.value, postId.value, pending.userTitle, pending.content, if (pending.images != null) pending.images!! else _uA(), pending.imageType, visibility.value, aiImageUrl.value, aiPromptText.value))
                    draftMismatch.value = false
                }
            }
            // index is the 0-based row from renderList, so the first card stores 1 and the second
            // 2.
            val selectImageType = fun(item: image_type, index: Number) {
                ImageTypeActive.value = index + 1
                setImageActive(ImageTypeActive.value)
            }
            val showVisibilityPopup = ref(false)
            // Row order defines the value: selectVisibility stores the row index, not the numeric
            // field of cholceTyoe, so the list must stay in 0, 1, 2 order.
            val visibilityOptions = ref(_uA<cholceTyoe>(
                cholceTyoe("公开", 0, "所有人可见"),
                cholceTyoe("粉丝", 1, "关注你的人可见"),
                cholceTyoe("仅自己", 2, "仅自己可见")
            ))
            val selectVisibility = fun(item: cholceTyoe, index: Number) {
                visibility.value = index
                showVisibilityPopup.value = false
            }
            // Reposts and AI shares can always be sent, the image page with photos alone. Other
            // pages need non-blank body text. The same flag greys out the send button and gates
            // the draft dialog.
            val canPublish = computed(fun(): Boolean {
                if (pageTitle.value == "转发" + config__1.name) {
                    return true
                }
                if (pageTitle.value == "分享AI作品" || (pageTitle.value == "图片" && photoArr.value.length > 0)) {
                    return true
                }
                return isNotBlank(oldContent.value)
            })
            val imageTypeOptions = ref(_uA<ClSelectOption>(ClSelectOption("创意", 1), ClSelectOption("实拍", 2)))
            // Placeholder with an empty author until a detail load replaces it; zhuanfa reads its
            // id and the repost card its author and text, both only once repostLoaded is true.
            val article = ref(ArticleData(author = ArticleAuthor(0, "", null, "")))
            // Opens the image viewer at the first image with the whole list available; with no
            // images the tap does nothing.
            val previewAIImage = fun() {
                if (isArray(photoArr.value) && photoArr.value.length > 0) {
                    uni_previewImage(PreviewImageOptions(current = photoArr.value[0], urls = photoArr.value))
                }
            }
            val onImageError = fun() {
                uni_showToast(ShowToastOptions(title = "图片加载失败", icon = "none"))
            }
            // Closes the system keyboard and zeroes the stored height, which puts the toolbar back
            // at the bottom and adds the safe-area height again.
            val hideKeyboardPanel = fun() {
                uni_hideKeyboard(null)
                isKeyboard.value = false
                keyboardHeight.value = 0
            }
            // Raised by cl-upload when a selection goes past its limit (9 on the image page, 3 on
            // the discussion page); the only reaction is a toast.
            fun gen_handleExceed_fn(files: UTSArray<ClUploadItem>) {
                ui.showToast(ClToastOptions(type = "error", message = "超出文件数量限制"))
            }
            val handleExceed = ::gen_handleExceed_fn
            fun gen_handleSuccess_fn(url: String) {}
            val handleSuccess = ::gen_handleSuccess_fn
            // Prefixes the upload error text and shows it as an error toast.
            fun gen_handleError_fn(error: String) {
                val message = "上传失败: " + error
                ui.showToast(ClToastOptions(type = "error", message = message))
            }
            val handleError = ::gen_handleError_fn
            // Signals the social circle two ways: a storage flag that can be read later, and an
            // event carrying the source tag for listeners already registered.
            val notifyRefresh = fun(source: String) {
                uni_setStorageSync("social_circle_need_refresh", true)
                uni__emit(SOCIAL_CIRCLE_REFRESH_EVENT, _uO("source" to source))
            }
            // Navigation is delayed so the success toast can be seen first; both callers pass 1000
            // ms.
            val goSocialCircle = fun(delay: Number) {
                setTimeout(fun() {
                    router.push(PushOptions(path = "/pages/index/socialcircle"))
                }, delay)
            }
            // Reposts the loaded item with the body as the comment; without a loaded item it
            // returns with no request and no message.
            val zhuanfa = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!repostLoaded.value) {
                        return@w
                    }
                    ui.showLoading()
                    try {
                        // source_id comes from the loaded article rather than postId, so it is the
                        // id the detail call returned.
                        await(pulish(_uO("type" to "repost", "content" to oldContent.value, "source_type" to postType.value, "source_id" to article.value.id)))
                        ui.hideLoading()
                        ui.showToast(ClToastOptions(type = "success", message = "转发成功"))
                        notifyRefresh("repost-success")
                        goSocialCircle(1000)
                    } catch (e: Throwable) {
                        // Loading is hidden on both paths, so the spinner ends whether the repost
                        // succeeds or fails.
                        ui.hideLoading()
                        ui.showToast(ClToastOptions(type = "error", message = "转发失败"))
                    }
                })
            }
            val parseAvatar = fun(value: Any?): String {
                return parseUserType(value)
            }
            // Maps the page title to a post kind: "发长文" is article, the AI share and image pages
            // are image with a category from ImageTypeActive, and any other title stays
            // discussion. Both statuses use the same request: draft saves on the server and goes
            // back, published refreshes and opens the social circle.
            val publishPost = fun(status: String) {
                var images = photoArr.value ?: _uA()
                var postKind = "discussion"
                var imageCategory = ""
                if (pageTitle.value == "发讨论") {
                    postKind = "discussion"
                } else if (pageTitle.value == "发长文") {
                    postKind = "article"
                } else if (pageTitle.value == "分享AI作品" || pageTitle.value == "图片") {
                    // ImageTypeActive 1 sends creative and 2 sends photo; other kinds send an
                    // empty image_type.
                    imageCategory = if (numberEquals(ImageTypeActive.value, 1)) "creative" else "photo"
                    postKind = "image"
                }
                // On the AI share page with a null body, a generated caption including the prompt
                // is sent instead, so the post still carries text.
                val content = if (isAIGenerated.value && isNull(oldContent.value)) {
                    if (aiPromptText.value != null) "AI文生图作品\n\n提示词: " + aiPromptText.value else "AI文生图作品"
                } else {
                    oldContent.value
                }
                if (images.length <= 0) {
                    images = _uA()
                }
                // An empty body is rejected only for these two titles. The AI share and image
                // pages and other titles can publish without text.
                if ((pageTitle.value == "发讨论" || pageTitle.value == "发长文") && !isNotBlank(oldContent.value)) {
                    ui.showToast(ClToastOptions(message = "发布内容不能为空"))
                    return
                }
                pulish(_uO(
                    "type" to postKind,
                    "title" to userTitle.value,
                    "content" to content,
                    "images" to images,
                    "status" to status,
                    "image_type" to if (postKind == "image") imageCategory else "",
                    "visibility" to visibility.value
                )).then(fun(_res: Any?) {
                    ui.hideLoading()
                    // After a server draft the local draft is cleared too, and the page goes back
                    // after 1500 ms so the toast stays visible.
                    if (status == "draft") {
                        ui.showToast(ClToastOptions(type = "success", message = "保存草稿成功"))
                        resetAndClearDraft("draft-success")
                        setTimeout(fun() {
                            router.back()
                        }, 1500)
                    } else {
                        ui.showToast(ClToastOptions(type = "success", message = "发布成功"))
                        resetAndClearDraft("publish-success")
                        notifyRefresh("publish-success")
                        goSocialCircle(1000)
                    }
                }).`catch`(fun(err: Any?) {
                    ui.hideLoading()
                    // The rejection value is read as a Response and its message shown as the
                    // toast.
                    ui.showToast(ClToastOptions(message = (err as Response).message!!))
                })
            }
            // The repost page leaves at once. Other pages leave at once when no title, no body and
            // no own images exist; otherwise a dialog offers to discard everything or, through its
            // cancel button, to save a server draft.
            val onCancel = fun() {
                if (pageTitle.value == "转发" + config__1.name) {
                    router.back()
                } else {
                    val hasTitle = isNotBlank(userTitle.value)
                    val hasBody = isNotBlank(oldContent.value)
                    val images = photoArr.value
                    val hasImages = (images ?: _uA()).length > 0
                    // Example: on the AI share page with only the route image and no text,
                    // hasImages is true but isAIGenerated makes this branch leave without asking.
                    if (!hasTitle && !hasBody && (!hasImages || isAIGenerated.value)) {
                        router.back()
                    } else {
                        ui.showConfirm(ClConfirmOptions(
                            title = "确认退出",
                            message = "退出后所写内容将全部清空，确定要退出吗？",
                            callback = fun(action: String) {
                                // Any action other than confirm, including the cancel button
                                // labelled as saving a draft, goes to publishPost("draft").
                                if (action === "confirm") {
                                    resetAndClearDraft("confirm-exit")
                                    router.back()
                                } else {
                                    publishPost("draft")
                                }
                            },
                            confirmText = "退出",
                            cancelText = "保存草稿"
                        ))
                    }
                }
            }
            // The send button stays clickable; this guard applies canPublish, which the render
            // only uses to grey the button. Reposts go through zhuanfa, every other mode shows
            // loading and publishes with status published.
            val clicksend = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!canPublish.value) {
                        return@w
                    }
                    if (pageTitle.value == "转发" + config__1.name) {
                        await(zhuanfa())
                        return@w
                    }
                    ui.showLoading()
                    publishPost("published")
                })
            }
            // Same canPublish gate as sending, so the draft button does nothing until the form
            // could be published; confirming sends a server draft.
            val confirmSaveDraft = fun() {
                if (!canPublish.value) {
                    return
                }
                ui.showConfirm(ClConfirmOptions(
                    title = "保存草稿",
                    message = "确定要保存为草稿吗？",
                    callback = fun(action: String) {
                        if (action === "confirm") {
                            publishPost("draft")
                        }
                    },
                    confirmText = "保存",
                    cancelText = "取消"
                ))
            }
            // Loads a regular post for the repost card; a failure leaves repostLoaded false, which
            // keeps zhuanfa and the preview off.
            val getpostsinFO = fun(id: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        article.value = await(getPostDetail(id))
                        repostLoaded.value = true
                    } catch (e: Throwable) {
                        repostLoaded.value = false
                        ui.showToast(ClToastOptions(type = "error", message = "加载失败"))
                    }
                })
            }
            // Same flow as getpostsinFO, used when the route type is article_share.
            val getShareArticle = fun(id: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        article.value = await(getShareArticleDetail(id))
                        repostLoaded.value = true
                    } catch (e: Throwable) {
                        repostLoaded.value = false
                        ui.showToast(ClToastOptions(type = "error", message = "加载失败"))
                    }
                })
            }
            // Watching the serialized snapshot lets one watcher cover every draft field; each
            // change only schedules, and saveDraftNow decides later whether to write or clear.
            watch(serializeState, fun(newValue: String, oldValue: String) {
                scheduleSave("publish-input-change")
            })
            // Re-reads the shared draft slot each time the page is shown again; any show before
            // onMounted has finished is skipped, since pageTitle is not known then.
            onShow(fun() {
                if (pageReady.value) {
                    restoreDraft()
                }
            })
            // A positive height is stored and marks the keyboard open; zero or less goes through
            // hideKeyboardPanel.
            val onKeyboardHeightChange = fun(res: OnKeyboardHeightChangeCallbackResult) {
                if (res.height > 0) {
                    keyboardHeight.value = res.height
                    isKeyboard.value = true
                } else {
                    hideKeyboardPanel()
                }
            }
            // Order matters: route parameters set the page identity first, then restoreDraft
            // applies a matching draft, then pageReady is raised and an immediate save either
            // writes the restored state or clears an empty one. Keyboard tracking is registered
            // only when parameters exist.
            onMounted(fun() {
                safeAreaBottom.value = getSafeAreaHeight("bottom")
                val params = router.params()
                if (!isNull(params)) {
                    // A missing title parameter makes this cast throw; only reposts pass a type.
                    pageTitle.value = params["title"] as String
                    postType.value = params["type"] as String? ?: ""
                    // The id triggers a detail load only on the repost page; on other pages it is
                    // only carried into the cache as postId.
                    if (!isNull(params["id"])) {
                        postId.value = params["id"] as Number
                        if (pageTitle.value == "转发" + config__1.name) {
                            if (postType.value == "article_share") {
                                getShareArticle(postId.value)
                            } else {
                                getpostsinFO(postId.value)
                            }
                        }
                    }
                    if (pageTitle.value == "分享AI作品") {
                        isAIGenerated.value = true
                        // aiPrompt is read as a String, while aiImage is checked for null first
                        // and, when present, seeds both the preview URL and a one-element image
                        // list.
                        aiPromptText.value = params["aiPrompt"] as String
                        if (!isNull(params["aiImage"])) {
                            aiImageUrl.value = params["aiImage"] as String
                            photoArr.value = _uA(params["aiImage"] as String)
                        }
                    }
                    restoreDraft()
                    pageReady.value = true
                    saveDraftNow("page-ready")
                    uni_onKeyboardHeightChange(onKeyboardHeightChange)
                }
            })
            // Writes any pending edit before the page is hidden, so the draft slot is current when
            // another page reads it.
            onHide(fun() {
                flushSave("page-hide")
            })
            // Returning true stops the default back; only backs reported as from navigateBack pass
            // through, and every other back goes through onCancel's leave-or-ask logic.
            onBackPress(fun(options: OnBackPressOptions): Boolean? {
                if (options.from == "navigateBack") {
                    return false
                }
                onCancel()
                return true
            })
            // A last flush of pending edits, then the keyboard listener is removed by passing
            // null.
            onUnmounted(fun() {
                flushSave("page-unmounted")
                uni_offKeyboardHeightChange(null)
            })
            // Render closure: resolves the cl-* components and builds the page from pageTitle,
            // choosing one content layout and adding the shared toolbar and popup.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_upload = resolveEasyComponent("cl-upload", GenUniModulesCoolUiComponentsClUploadClUploadClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_safe_area = resolveEasyComponent("cl-safe-area", GenUniModulesCoolUiComponentsClSafeAreaClSafeAreaClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "bg--bracket-start--hash-f8f8f8-bracket-end- h-full flex flex-col"), _uA(
                                _cV(_component_cl_topbar, _uM(
                                    "fixed" to "",
                                    "title" to pageTitle.value,
                                    "show-back" to false,
                                    "safe-area-top" to "",
                                    "pt" to object : UTSJSONObject() {
                                        var className = "px-4"
                                    }
                                ), _uM(
                                    "prepend" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_cl_text, _uM(
                                                "pt" to object : UTSJSONObject() {
                                                    var className = "text-lg"
                                                },
                                                "onClick" to onCancel
                                            ), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA("取消")
                                                }),
                                                "_" to 1
                                            ))
                                        )
                                    }),
                                    "append" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The send button greys out when canPublish is false but
                                        // keeps its click handler, since clicksend checks the flag
                                        // again; its label switches on the repost title.
                                        return _uA(
                                            _cE("view", _uM(
                                                "class" to _nC(_uA("bg-primary-500 py--bracket-start-10rpx-bracket-end- px--bracket-start-20rpx-bracket-end- rounded-md", _uM("bg--bracket-start--hash-ccc-bracket-end-" to !canPublish.value))),
                                                "onClick" to clicksend
                                            ), _uA(
                                                _cV(_component_cl_text, _uM(
                                                    "color" to "#fff",
                                                    "pt" to object : UTSJSONObject() {
                                                        var className = "text-sm font-bold"
                                                    }
                                                ), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(_tD(if (pageTitle.value == "转发" + unref(config__1).name) "发送" else "发布"))
                                                    }),
                                                    "_" to 1
                                                ))
                                            ), 2)
                                        )
                                    }),
                                    "_" to 1
                                ), 8, _uA("title")),
                                _cE("scroll-view", _uM(
                                    "direction" to "vertical",
                                    "class" to "flex-1 p--bracket-start-16px-bracket-end-",
                                    "style" to _nS(_uM("paddingBottom" to "80px"))
                                ), _uA(
                                    if (pageTitle.value == "分享AI作品") {
                                        // AI share layout: badge, image card with tap-to-preview,
                                        // optional prompt block, caption textarea and category
                                        // picker; it has no uploader, so its images come only from
                                        // the route or a restored draft.
                                        _cE("view", _uM("key" to 0, "class" to "ai-share-section"), _uA(
                                            _cE("view", _uM("class" to "ai-badge"), _uA(
                                                _cV(_component_cl_icon, _uM("name" to "icon-palette", "color" to "#fff", "size" to 16)),
                                                _cV(_component_cl_text, _uM(
                                                    "pt" to object : UTSJSONObject() {
                                                        var className = "ml-1 text-sm"
                                                    },
                                                    "color" to "white",
                                                    "class" to "ai-badge-text"
                                                ), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA("AI 生成作品")
                                                    }),
                                                    "_" to 1
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "image-preview-card", "onClick" to previewAIImage), _uA(
                                                if (aiImageUrl.value != null) {
                                                    // Shows the AI image when aiImageUrl is set; a load
                                                    // error only raises a toast.
                                                    _cV(_component_cl_image, _uM(
                                                        "key" to 0,
                                                        "width" to "100%",
                                                        "height" to "300px",
                                                        "pt" to object : UTSJSONObject() {
                                                            var className = "rounded-xl"
                                                        },
                                                        "src" to aiImageUrl.value,
                                                        "onError" to onImageError
                                                    ), null, 8, _uA("src"))
                                                } else {
                                                    _cE("view", _uM("key" to 1, "class" to "image-loading"), _uA(
                                                        _cV(_component_cl_icon, _uM("name" to "icon-a-zu342", "color" to "#ccc", "size" to 24)),
                                                        _cE("text", _uM("class" to "loading-text"), "图片加载中...")
                                                    ))
                                                },
                                                if (isTrue(aiImageUrl.value)) {
                                                    // The preview hint overlay appears only for a truthy
                                                    // URL, so an empty string hides it.
                                                    _cE("view", _uM("key" to 2, "class" to "image-overlay"), _uA(
                                                        _cV(_component_cl_text, _uM(
                                                            "color" to "white",
                                                            "pt" to object : UTSJSONObject() {
                                                                var className = "text-sm opacity-75"
                                                            }
                                                        ), _uM(
                                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA("点击预览大图")
                                                            }),
                                                            "_" to 1
                                                        ))
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            if (isTrue(aiPromptText.value)) {
                                                // The prompt block appears only when aiPromptText is
                                                // truthy.
                                                _cE("view", _uM("key" to 0, "class" to "prompt-display"), _uA(
                                                    _cE("view", _uM("class" to "prompt-header flex flex-row items-center"), _uA(
                                                        _cV(_component_cl_icon, _uM("name" to "icon-faxian", "color" to "#2854F2", "size" to 14)),
                                                        _cE("text", _uM("class" to "prompt-label"), "生成提示词")
                                                    )),
                                                    _cE("text", _uM("class" to "prompt-content"), _tD(aiPromptText.value), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "comment-section"), _uA(
                                                _cE("text", _uM("class" to "section-label"), "说点什么"),
                                                _cE("textarea", _uM(
                                                    "modelValue" to oldContent.value,
                                                    "onInput" to fun(`$event`: UniInputEvent) {
                                                        // Every textarea writes the raw input into
                                                        // oldContent, which the draft watcher and canPublish
                                                        // both read.
                                                        oldContent.value = `$event`.detail.value
                                                    },
                                                    "class" to "comment-input",
                                                    "placeholder" to "说说分享心得...",
                                                    "placeholder-style" to "color: #999;font-size:18px",
                                                    "style" to _nS(_uM("max-height" to "500px")),
                                                    "auto-focus" to true,
                                                    "auto-height" to true
                                                ), null, 44, _uA("modelValue", "onInput"))
                                            )),
                                            _cE("view", _uM("class" to "category-section"), _uA(
                                                _cE("text", _uM("class" to "section-label"), "图片分类"),
                                                _cE("view", _uM("class" to "category-options"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(item, index, __index, _cached): Any {
                                                        // Each card passes its 0-based index to
                                                        // selectImageType; isActive drives the active class
                                                        // and the icon and text colours.
                                                        return _cE("view", _uM(
                                                            "key" to index,
                                                            "class" to _nC(_uA("category-item", _uM("active" to item.isActive))),
                                                            "onClick" to fun() {
                                                                selectImageType(item, index)
                                                            }
                                                        ), _uA(
                                                            _cV(_component_cl_icon, _uM(
                                                                "name" to item.icon_name,
                                                                "color" to if (item.isActive) "#2854F2" else "#999",
                                                                "size" to 12
                                                            ), null, 8, _uA("name", "color")),
                                                            _cV(_component_cl_text, _uM(
                                                                "color" to if (item.isActive) "#2854F2" else "#999",
                                                                "pt" to object : UTSJSONObject() {
                                                                    var className = "font-medium text-sm block"
                                                                }
                                                            ), _uM(
                                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(_tD(item.title))
                                                                }),
                                                                "_" to 2
                                                            ), 1032, _uA("color")),
                                                            _cV(_component_cl_text, _uM(
                                                                "color" to if (!item.isActive) "#999" else "#2854F2",
                                                                "pt" to object : UTSJSONObject() {
                                                                    var className = "font-medium text-sm block"
                                                                }
                                                            ), _uM(
                                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(_tD(item.description))
                                                                }),
                                                                "_" to 2
                                                            ), 1032, _uA("color"))
                                                        ), 10, _uA("onClick"))
                                                    }), 128)
                                                ))
                                            ))
                                        ))
                                    } else if (pageTitle.value == "图片") {
                                        // Image layout: optional caption of up to 500 characters,
                                        // category picker, and an uploader bound two-way to
                                        // photoArr with a limit of 9.
                                        _cE("view", _uM("key" to 1, "class" to "normal-image-section"), _uA(
                                            _cE("view", _uM("class" to "input-card"), _uA(
                                                _cE("textarea", _uM(
                                                    "modelValue" to oldContent.value,
                                                    "onInput" to fun(`$event`: UniInputEvent) {
                                                        oldContent.value = `$event`.detail.value
                                                    },
                                                    "placeholder" to "请输入图片介绍（选填）",
                                                    "auto-focus" to true,
                                                    "placeholder-style" to "color: #999;",
                                                    "maxlength" to 500,
                                                    "class" to "textarea-all-styles w-full"
                                                ), null, 40, _uA("modelValue", "onInput"))
                                            )),
                                            _cE("view", _uM("class" to "category-section mt--bracket-start-14px-bracket-end-"), _uA(
                                                _cE("text", _uM("class" to "section-label"), "图片分类"),
                                                _cE("view", _uM("class" to "category-options"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(item, index, __index, _cached): Any {
                                                        return _cE("view", _uM(
                                                            "key" to index,
                                                            "class" to _nC(_uA("category-item", _uM("active" to item.isActive))),
                                                            "onClick" to fun() {
                                                                selectImageType(item, index)
                                                            }
                                                        ), _uA(
                                                            _cV(_component_cl_icon, _uM(
                                                                "name" to item.icon_name,
                                                                "color" to if (item.isActive) "#2854F2" else "#999",
                                                                "size" to 12
                                                            ), null, 8, _uA("name", "color")),
                                                            _cV(_component_cl_text, _uM(
                                                                "class" to "category-name",
                                                                "color" to if (!item.isActive) "#999" else "#2854F2",
                                                                "pt" to object : UTSJSONObject() {
                                                                    var className = "text-sm block font-medium"
                                                                }
                                                            ), _uM(
                                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(_tD(item.title))
                                                                }),
                                                                "_" to 2
                                                            ), 1032, _uA("color"))
                                                        ), 10, _uA("onClick"))
                                                    }), 128)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "upload-section"), _uA(
                                                _cE("text", _uM("class" to "section-label"), "上传图片"),
                                                _cV(_component_cl_upload, _uM(
                                                    "icon" to "icon-jia",
                                                    "text" to "上传图片",
                                                    "modelValue" to photoArr.value,
                                                    "onUpdate:modelValue" to fun(`$event`: UTSArray<String>) {
                                                        // Upload changes replace photoArr, which changes
                                                        // serializeState and schedules a draft save.
                                                        photoArr.value = `$event`
                                                    },
                                                    "width" to 315,
                                                    "height" to 100,
                                                    "multiple" to "",
                                                    "limit" to 9,
                                                    "onExceed" to handleExceed,
                                                    "onSuccess" to handleSuccess,
                                                    "onError" to handleError
                                                ), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                            ))
                                        ))
                                    } else if (pageTitle.value == "发长文") {
                                        // Long article layout, the only one with a title input;
                                        // userTitle feeds the draft and the title field of the
                                        // request.
                                        _cE("view", _uM("key" to 2, "class" to "article-section"), _uA(
                                            _cE("view", _uM("class" to "input-card"), _uA(
                                                _cV(_component_cl_input, _uM(
                                                    "modelValue" to userTitle.value,
                                                    "onUpdate:modelValue" to fun(`$event`: String) {
                                                        userTitle.value = `$event`
                                                    },
                                                    "placeholder" to "请输入标题",
                                                    "border" to false,
                                                    "autofocus" to true,
                                                    "pt" to object : UTSJSONObject() {
                                                        var inner = object : UTSJSONObject() {}
                                                    }
                                                ), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                            )),
                                            _cE("view", _uM("class" to "input-card mt-3"), _uA(
                                                _cE("textarea", _uM(
                                                    "modelValue" to oldContent.value,
                                                    "onInput" to fun(`$event`: UniInputEvent) {
                                                        oldContent.value = `$event`.detail.value
                                                    },
                                                    "placeholder" to "请输入正文内容",
                                                    "height" to 200,
                                                    "border" to false,
                                                    "showWordLimit" to false,
                                                    "class" to "textarea-all-styles w-full",
                                                    "placeholder-style" to "font-size:14px"
                                                ), null, 40, _uA("modelValue", "onInput"))
                                            ))
                                        ))
                                    } else {
                                        // Fallback layout for discussion, repost and any other
                                        // title: a body textarea, an uploader only on the
                                        // discussion page, and the repost card once the source
                                        // item has loaded.
                                        _cE("view", _uM("key" to 3, "class" to "discussion-section"), _uA(
                                            _cE("view", _uM("class" to "input-card"), _uA(
                                                _cE("textarea", _uM(
                                                    "modelValue" to oldContent.value,
                                                    "onInput" to fun(`$event`: UniInputEvent) {
                                                        oldContent.value = `$event`.detail.value
                                                    },
                                                    "placeholder" to if (pageTitle.value == "转发" + unref(config__1).name) "说说转发心得..." else "请输入发布内容",
                                                    "auto-focus" to true,
                                                    "border" to false,
                                                    "placeholder-style" to "font-size:16px",
                                                    "showWordLimit" to false,
                                                    "class" to "textarea-all-styles w-full"
                                                ), null, 40, _uA("modelValue", "onInput", "placeholder")),
                                                if (pageTitle.value == "发讨论") {
                                                    // Discussion uploads use the same photoArr as the
                                                    // other layouts but are capped at 3.
                                                    _cV(_component_cl_upload, _uM(
                                                        "key" to 0,
                                                        "modelValue" to photoArr.value,
                                                        "onUpdate:modelValue" to fun(`$event`: UTSArray<String>) {
                                                            photoArr.value = `$event`
                                                        },
                                                        "icon" to "icon-a-zu342",
                                                        "multiple" to "",
                                                        "limit" to 3,
                                                        "onExceed" to handleExceed,
                                                        "onSuccess" to handleSuccess,
                                                        "onError" to handleError,
                                                        "class" to "mt-3"
                                                    ), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            if (isTrue(pageTitle.value == "转发" + unref(config__1).name && repostLoaded.value)) {
                                                // Repost card: author avatar through parseAvatar,
                                                // the author's nickname after an @, and a two-line
                                                // text excerpt.
                                                _cE("view", _uM(
                                                    "key" to 0,
                                                    "class" to "flex flex-row items-center justify-between bg--bracket-start--hash-fff-bracket-end- w-full h--bracket-start-90px-bracket-end- rounded-lg mt-4"
                                                ), _uA(
                                                    _cV(_component_cl_image, _uM(
                                                        "width" to "90px",
                                                        "height" to "100%",
                                                        "pt" to object : UTSJSONObject() {
                                                            var className = "rounded-l-lg"
                                                        },
                                                        "src" to parseAvatar(article.value.author?.avatar)
                                                    ), null, 8, _uA("src")),
                                                    _cE("view", _uM("class" to "repost-content m-2 flex-1"), _uA(
                                                        _cV(_component_cl_text, _uM(
                                                            "color" to "primary",
                                                            "pt" to object : UTSJSONObject() {
                                                                var className = "text-base font-medium"
                                                            }
                                                        ), _uM(
                                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(" @" + _tD(article.value.author!!.nickname))
                                                            }),
                                                            "_" to 1
                                                        )),
                                                        _cV(_component_cl_text, _uM(
                                                            "ellipsis" to "",
                                                            "lines" to 2,
                                                            "color" to "#666",
                                                            "pt" to object : UTSJSONObject() {
                                                                var className = "text-sm mt-1"
                                                            }
                                                        ), _uM(
                                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // Regular posts show their HTML content cleaned by
                                                                // processArticleContent; article_share items show
                                                                // their excerpt field instead.
                                                                return _uA(_tD(if (postType.value != "article_share") processArticleContent(article.value.content) else article.value.excerpt))
                                                            }),
                                                            "_" to 1
                                                        ))
                                                    ))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }
                                ), 4),
                                _cE("view", _uM(
                                    "class" to "bottom-toolbar",
                                    "style" to _nS(_uM(
                                        "bottom" to (keyboardHeight.value + "px"),
                                        "height" to ((if (numberEquals(keyboardHeight.value, 0)) (safeAreaBottom.value + 50) else 50) + "px")
                                    ))
                                ), _uA(
                                    _cE("view", _uM("class" to "toolbar-left")),
                                    _cE("view", _uM("class" to "toolbar-right"), _uA(
                                        _cE("view", _uM(
                                            "class" to "visibility-btn",
                                            "onClick" to fun() {
                                                // Opens the visibility popup; the choice itself is
                                                // applied by selectVisibility.
                                                showVisibilityPopup.value = true
                                            }
                                        ), _uA(
                                            _cV(_component_cl_icon, _uM(
                                                "name" to if (numberEquals(visibility.value, 0)) "icon-unlock-full" else if (numberEquals(visibility.value, 1)) "icon-quanxianguanli" else "icon-lock-full",
                                                "color" to "#666",
                                                "size" to 14
                                            ), null, 8, _uA("name")),
                                            _cV(_component_cl_text, _uM(
                                                "color" to "#666",
                                                "pt" to object : UTSJSONObject() {
                                                    var className = "text-sm ml-1"
                                                }
                                            ), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // The label follows the same mapping as the icon: 0
                                                    // and 1 have their own, any other value shows the
                                                    // third option.
                                                    return _uA(_tD(if (numberEquals(visibility.value, 0)) "公开" else if (numberEquals(visibility.value, 1)) "粉丝" else "仅自己"))
                                                }),
                                                "_" to 1
                                            )),
                                            _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "color" to "#999", "size" to 18))
                                        ), 8, _uA("onClick")),
                                        if (pageTitle.value != "转发" + unref(config__1).name) {
                                            // The draft button is hidden on the repost page, which
                                            // has no local or server draft flow.
                                            _cE("view", _uM("key" to 0, "class" to "draft-btn", "onClick" to confirmSaveDraft), _uA(
                                                _cV(_component_cl_icon, _uM("name" to "icon-caogaoxiang", "color" to "#666", "size" to 16))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cV(_component_cl_safe_area, _uM("type" to "bottom"))
                                    ))
                                ), 4)
                            )),
                            _cV(_component_cl_popup, _uM(
                                "modelValue" to showVisibilityPopup.value,
                                "onUpdate:modelValue" to fun(`$event`: Boolean) {
                                    // The two-way binding lets the popup close itself by writing
                                    // false back.
                                    showVisibilityPopup.value = `$event`
                                },
                                "title" to "选择发布范围",
                                "direction" to "center",
                                "size" to 300
                            ), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "px-5"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(visibilityOptions.value, fun(item, index, __index, _cached): Any {
                                                // The row index is the visibility value written on
                                                // tap; the filled dot marks the row equal to the
                                                // current visibility.
                                                return _cE("view", _uM(
                                                    "class" to "flex flex-row justify-between border-bottom py-3",
                                                    "onClick" to fun() {
                                                        selectVisibility(item, index)
                                                    },
                                                    "key" to index
                                                ), _uA(
                                                    _cE("view", null, _uA(
                                                        _cV(_component_cl_text, _uM(
                                                            "color" to "#000",
                                                            "pt" to object : UTSJSONObject() {
                                                                var className = "text-base"
                                                            }
                                                        ), _uM(
                                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(_tD(item.label))
                                                            }),
                                                            "_" to 2
                                                        ), 1024),
                                                        _cV(_component_cl_text, _uM(
                                                            "color" to "#818181",
                                                            "pt" to object : UTSJSONObject() {
                                                                var className = "text-xs"
                                                            }
                                                        ), _uM(
                                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(_tD(item.dec))
                                                            }),
                                                            "_" to 2
                                                        ), 1024)
                                                    )),
                                                    if (numberEquals(index, visibility.value)) {
                                                        _cE("view", _uM(
                                                            "key" to 0,
                                                            "class" to "cicle rounded-full w--bracket-start-16px-bracket-end- h--bracket-start-16px-bracket-end- flex flex-col justify-center items-center"
                                                        ), _uA(
                                                            _cE("view", _uM("class" to "bg-primary-500 w--bracket-start-8px-bracket-end- h--bracket-start-8px-bracket-end- rounded-full"))
                                                        ))
                                                    } else {
                                                        _cE("view", _uM(
                                                            "key" to 1,
                                                            "class" to "bg-surface-200 rounded-full w--bracket-start-16px-bracket-end- h--bracket-start-16px-bracket-end- flex flex-col justify-center items-center"
                                                        ))
                                                    }
                                                ), 8, _uA("onClick"))
                                            }), 128)
                                        ))
                                    )
                                }),
                                "_" to 1
                            ), 8, _uA("modelValue", "onUpdate:modelValue"))
                        )
                    }),
                    "_" to 1
                ))
            }
        }
        /**
         * Merges this page's styles0 with the app-wide GenApp.styles once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "cancel-btn" to _pS(_uM("fontSize" to 15, "color" to "#666666")),
                    "cl-input" to _uM(".input-card " to _uM("!paddingTop" to 20, "!paddingRight" to 20, "!paddingBottom" to 20, "!paddingLeft" to 20, "!height" to 60)),
                    "ai-badge" to _uM(".ai-share-section " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to right, #667eea, #764ba2)", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginBottom" to 16, "alignSelf" to "flex-start")),
                    "ai-badge-icon" to _uM(".ai-share-section .ai-badge " to _uM("marginRight" to 6)),
                    "image-preview-card" to _uM(".ai-share-section " to _uM("position" to "relative", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "overflow" to "hidden", "marginBottom" to 16, "boxShadow" to "0 4px 20px rgba(0, 0, 0, 0.1)")),
                    "image-loading" to _uM(".ai-share-section .image-preview-card " to _uM("width" to "100%", "height" to 300, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")),
                    "loading-text" to _uM(".ai-share-section .image-preview-card .image-loading " to _uM("fontSize" to 13, "color" to "#999999", "marginTop" to 12)),
                    "image-overlay" to _uM(".ai-share-section .image-preview-card " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "backgroundImage" to "linear-gradient(to right, transparent, rgba(0, 0, 0, 0.5))", "paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
                    "prompt-display" to _uM(".ai-share-section " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "marginBottom" to 16, "borderLeftWidth" to 3, "borderLeftStyle" to "solid", "borderLeftColor" to "#667eea")),
                    "prompt-header" to _uM(".ai-share-section .prompt-display " to _uM("marginBottom" to 8)),
                    "prompt-label" to _uM(".ai-share-section .prompt-display .prompt-header " to _uM("fontSize" to 13, "color" to "#667eea")),
                    "prompt-content" to _uM(".ai-share-section .prompt-display " to _uM("fontSize" to 14, "color" to "#333333", "lineHeight" to 1.6)),
                    "comment-section" to _uM(".ai-share-section " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "marginBottom" to 16)),
                    "section-label" to _uM(".ai-share-section .comment-section " to _uM("fontSize" to 13, "color" to "#999999", "marginBottom" to 10), ".category-section " to _uM("fontSize" to 13, "color" to "#999999", "marginBottom" to 12), ".upload-section " to _uM("fontSize" to 13, "color" to "#999999", "marginBottom" to 12)),
                    "comment-input" to _uM(".ai-share-section .comment-section " to _uM("width" to "100%", "minHeight" to 80, "fontSize" to 15, "color" to "#333333", "lineHeight" to 1.6, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")),
                    "category-section" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "marginBottom" to 16)),
                    "category-options" to _uM(".category-section " to _uM("display" to "flex", "flexDirection" to "row", "gap" to "12px")),
                    "category-item" to _uM(".category-section .category-options " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#f8f9fc", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 14, "paddingRight" to 12, "paddingBottom" to 14, "paddingLeft" to 12, "textAlign" to "center", "transitionProperty" to "all", "transitionDuration" to "0.2s"), ".category-section .category-options .active" to _uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2854F2", "borderRightColor" to "#2854F2", "borderBottomColor" to "#2854F2", "borderLeftColor" to "#2854F2")),
                    "category-icon" to _uM(".category-section .category-options .category-item " to _uM("fontSize" to 24, "marginBottom" to 6)),
                    "category-name" to _uM(".category-section .category-options .category-item " to _uM("fontSize" to 14, "color" to "#333333")),
                    "category-desc" to _uM(".category-section .category-options .category-item " to _uM("fontSize" to 11, "color" to "#999999", "marginTop" to 4)),
                    "upload-section" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14)),
                    "repost-preview" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f8f9fc", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginTop" to 12)),
                    "repost-content" to _uM(".repost-preview " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)),
                    "bottom-toolbar" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "zIndex" to 100)),
                    "toolbar-left" to _uM(".bottom-toolbar " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "toolbar-right" to _uM(".bottom-toolbar " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "12px")),
                    "visibility-btn" to _uM(".bottom-toolbar .toolbar-right " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)),
                    "visibility-icon" to _uM(".bottom-toolbar .toolbar-right .visibility-btn " to _uM("fontSize" to 14, "marginRight" to 4)),
                    "visibility-text" to _uM(".bottom-toolbar .toolbar-right .visibility-btn " to _uM("fontSize" to 13, "color" to "#666666")),
                    "visibility-arrow" to _uM(".bottom-toolbar .toolbar-right .visibility-btn " to _uM("fontSize" to 16, "color" to "#999999", "marginLeft" to 4)),
                    "draft-btn" to _uM(".bottom-toolbar .toolbar-right " to _uM("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10)),
                    "draft-icon" to _uM(".bottom-toolbar .toolbar-right .draft-btn " to _uM("fontSize" to 20)),
                    "mt-3" to _pS(_uM("marginTop" to 12)),
                    "cicle" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2854F2", "borderRightColor" to "#2854F2", "borderBottomColor" to "#2854F2", "borderLeftColor" to "#2854F2")),
                    "textarea-all-styles" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "!height" to 200, "minHeight" to 100, "maxHeight" to 300, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "@TRANSITION" to _uM("category-item" to _uM("property" to "all", "duration" to "0.2s"))
                )
            }
        /**
         * The page declares no props, emits, injections or local components, and passes unknown
         * attributes through.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps the page class in CreateVueComponent so the framework can create it like any other
 * component.
 */
val GenPagesPublishDisucssClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesPublishDisucss::class.java)
