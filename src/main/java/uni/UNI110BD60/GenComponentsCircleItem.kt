/*
 * Renders one entry of a social feed list as a uni-app Vue component. The setup function turns the
 * loosely typed value prop into a CircleItemData by a JSON round trip. Handlers and most computed
 * values then read that parsed copy through getCurrentItem, deriving author status, image layout,
 * cover URL and text snippets. Handlers emit item-click, like-item and delete-item to the parent
 * or push routes. The returned render function picks one of several body layouts (shared article,
 * article card, repost text, AI image, plain post, gallery) and always appends three bottom popups
 * whose visibility lives in refs. currentUserId stays null until onMounted copies the store user's
 * id, so author-only controls can only appear after mount.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Each declared prop is a property delegated to $props, so every read sees the value the parent
 * currently passes. Types and defaults come from the companion's props map. The setup function
 * receives this instance as __props and reads props from it in its closures, while the render
 * function reads the same props through _ctx.
 */
open class GenComponentsCircleItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Typed as Any because the parent hands over raw JSON. setup casts it with `as UTSJSONObject`
     * in parsedItem, hasImage, coverImage and articleExcerpt, so the value must be a UTSJSONObject
     * for those to work. The default is a fresh empty object.
     */
    open var value: Any by `$props`;
    open var showtitle: String by `$props`;
    /**
     * Position of this item in the parent list. It is echoed back in the like-item and delete-item
     * payloads so the parent can locate the entry. For any index other than 0 it also adds the
     * borderh10 class, which draws a grey top border between cards.
     */
    open var index: Number by `$props`;
    /**
     * When this equals "图库" (gallery), the body shows each image full width with a type tag
     * instead of the grid. The regular image grid is hidden in that mode.
     */
    open var typeTitle: String by `$props`;
    open var type: String by `$props`;
    /**
     * Gates the avatar and username, the bottom action bar, and which popup open and close toggle.
     * It defaults to true.
     */
    open var showshare: Boolean by `$props`;
    /**
     * Shows the follow or followed control next to the header when true and the item is not an AI
     * image.
     */
    open var showFollow: Boolean by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsCircleItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            // The instance proxy, cast to this class. The render function reads props such as
            // showshare, index and typeTitle through it.
            val _ctx = __ins.proxy as GenComponentsCircleItem;
            __ins.renderCache;
            val ui: Ui = useUi();
            // Read once during setup. onMounted copies its userId into currentUserId only once, so
            // a later change to the store's user is not reflected in this component.
            val user: User? = useStore().user;
            // Produces a typed view of the raw prop by serialising it to JSON text and parsing
            // that into CircleItemData. Reassigning the value prop re-runs the parse, and
            // everything downstream recomputes from the new result. A null result makes the render
            // draw an empty card root, while the three popups stay mounted.
            val parsedItem = computed<CircleItemData?>(fun(): CircleItemData? {
                // toJSONObject followed by toJSONString yields plain JSON text, which is what
                // JSON.parse needs to map fields onto CircleItemData by name.
                val jsonStr = (__props.value as UTSJSONObject).toJSONObject().toJSONString()
                return JSON.parse<CircleItemData>(jsonStr)
            }
            );
            // The single accessor used by the handlers and computed values. Reading
            // parsedItem.value through it inside a computed still registers the dependency. It is
            // also passed as a function to $followBtn, so that call can read the item when it runs
            // rather than when it is bound.
            val getCurrentItem = fun(): CircleItemData? {
                return parsedItem.value;
            }
            ;
            // Typed Any? so it can hold whatever the store's userId is. It is compared to author
            // ids with numberEquals, which compares by numeric value. While it is null,
            // getisAuthor is false, so the more icon shows only on the "个人中心" list until mount
            // fills it in.
            val currentUserId = ref<Any?>(null);
            // Rows of the report popup, in display order: not interested in this content, block
            // this user, report content. Each pairs an icon name with a label; the rows render
            // only an icon and text.
            val reportlists = ref<UTSArray<popupItem>>(_uA<popupItem>(popupItem("shibai", "不感兴趣此条内容"), popupItem("jubao", "屏蔽此用户"), popupItem("a-zu2541", "投诉内容")));
            // Three independent flags, each bound two-way to one cl-popup below: showpupo to the
            // report list, showMenuPopup to the author menu and showAIPromptPopup to the prompt
            // viewer. Tapping a popup mask writes false back through its update callback.
            val showpupo = ref<Boolean>(false);
            val showMenuPopup = ref<Boolean>(false);
            val showAIPromptPopup = ref<Boolean>(false);
            // Filled only by handleShowAIPrompt just before it opens the prompt popup, so the
            // popup shows the text of the item last tapped.
            val aiPromptText = ref<String>("");
            // Entries of the author menu. menuActionClick dispatches on the text field, so
            // renaming a label here means matching the string there too.
            val menuActions = ref<UTSArray<iconType>>(_uA(iconType("icon-a-zu259", "删除")));
            // True only when a current user id is known and the parsed item has an author whose id
            // is non-null and numerically equal to it. Each missing link in that chain returns
            // false instead of throwing. Example: currentUserId 7 and author.id 7 gives true;
            // before mount, with currentUserId null, it is false.
            val getisAuthor = computed<Boolean>(fun(): Boolean {
                if (currentUserId.value == null) {
                    return false;
                }
                val currentItem = getCurrentItem();
                if (currentItem == null) {
                    return false;
                }
                val author = currentItem!!.author;
                if (author == null) {
                    return false;
                }
                val authorId = author!!.id;
                if (authorId == null) {
                    return false;
                }
                return numberEquals(currentUserId.value, authorId);
            }
            );
            // Picks which bottom sheet to show. A non-author on a share-enabled list gets the
            // report popup, while an author, or anyone when showshare is false, gets the author
            // menu. Example: showshare true with getisAuthor false sets showpupo; showshare true
            // with getisAuthor true sets showMenuPopup.
            val open = fun() {
                if (getisAuthor.value == false && __props.showshare) {
                    showpupo.value = true;
                } else {
                    showMenuPopup.value = true;
                }
            }
            ;
            // Unlike open, it does not consult getisAuthor. With showshare true it clears
            // showpupo, otherwise it clears showMenuPopup.
            val close = fun() {
                if (__props.showshare) {
                    showpupo.value = false;
                } else {
                    showMenuPopup.value = false;
                }
            }
            ;
            // Emits the raw prop rather than the parsed copy, so the parent receives the same
            // object it passed in. Child controls use the stop modifier so their taps do not reach
            // this handler.
            val itemclick = fun() {
                __ins.emit("item-click", __props.value);
            }
            ;
            // Returns without emitting when the item failed to parse or has no id. Otherwise it
            // sends the id, the list index and the raw value so the parent can update its own
            // data. Nothing is changed locally; the icon colour and count follow whatever the
            // parent passes back.
            val likeclick = fun() {
                val currentItem = getCurrentItem() ?: return;
                val id = currentItem!!.id ?: return;
                __ins.emit("like-item", _uO("id" to id, "index" to __props.index, "value" to __props.value));
            }
            ;
            // Opens the publish page with the whole parsed item wrapped in HandelForwardPayload. A
            // null parse result makes it a no-op.
            val handelForward = fun() {
                val currentItem = getCurrentItem() ?: return;
                router.push(PushOptions("/pages/publish/disucss", params = HandelForwardPayload(currentItem)));
            }
            ;
            // Falls back to an empty array when the item or its images are null, so both the grid
            // and imagelayouts always get a length to work with.
            val imagesList = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val currentItem = getCurrentItem();
                return (currentItem)?.images ?: UTSArray();
            }
            );
            // createImageLayouts receives only the image count, so the layout depends on how many
            // images there are, not on their content. It recomputes only when imagesList changes.
            val imagelayouts = computed<UTSArray<ImageLayoutItem>>(fun(): UTSArray<ImageLayoutItem> {
                return createImageLayouts(imagesList.value.length);
            }
            );
            // Looks up the layout for one grid slot. When the array yields null for that index, it
            // falls back to a 210rpx width with the mb-2 class, so every image still gets a width
            // and class.
            val getImageLayout = fun(index: Number): ImageLayoutItem {
                return imagelayouts.value.get(index) ?: ImageLayoutItem(width = "210rpx", className = "mb-2");
            }
            ;
            // This helper and getImageClass each read one field of the same layout, letting the
            // grid bind width and class separately for the same index.
            val getImageWidth = fun(index: Number): String {
                return getImageLayout(index).width;
            }
            ;
            val getImageClass = fun(index: Number): String {
                return getImageLayout(index).className;
            }
            ;
            // Prefers the typed fields and falls back to the raw prop by key when the parsed value
            // is null. An empty string counts as no image. Example: featured_image "" with
            // cover_image "a.jpg" returns true, while both empty or both null returns false.
            val hasImage = computed<Boolean>(fun(): Boolean {
                val currentItem = getCurrentItem();
                val featuredImage = currentItem?.featured_image ?: (__props.value as UTSJSONObject).getString("featured_image");
                val coverImage = currentItem?.cover_image ?: (__props.value as UTSJSONObject).getString("cover_image");
                return (featuredImage != null && featuredImage != "") || (coverImage != null && coverImage != "");
            }
            );
            // Tries featured_image first, then cover_image, then an empty string. Each source is
            // the typed field with the raw prop as fallback. The elvis chain skips only null
            // values, not empty strings.
            val coverImage = computed<String>(fun(): String {
                val currentItem = getCurrentItem();
                val featuredImage = currentItem?.featured_image ?: (__props.value as UTSJSONObject).getString("featured_image");
                val coverImageUrl = currentItem?.cover_image ?: (__props.value as UTSJSONObject).getString("cover_image");
                val img = featuredImage ?: coverImageUrl ?: "" ;
                // Relative paths get a fixed image host prepended. Values already starting with
                // http, which covers https, are returned unchanged, and an empty value stays
                // empty. Example: "uploads/a.jpg" becomes the host followed by "uploads/a.jpg".
                if (img != "" && !img.startsWith("http")) {
                    return "https://img.cdn.example/" + img;
                }
                return img;
            }
            );
            // Uses the typed excerpt, then the raw prop's excerpt key, then an empty string. The
            // article card shows a two-line excerpt when this is non-empty, and otherwise four
            // lines of cleaned content.
            val articleExcerpt = computed<String>(fun(): String {
                val currentItem = getCurrentItem();
                return currentItem?.excerpt ?: (__props.value as UTSJSONObject).getString("excerpt") ?: "" ;
            }
            );
            // parseUserType receives the author's avatar, which may be null when the author or
            // avatar is missing. Its result is the src of the header avatar.
            val avatarSrc = computed<String>(fun(): String {
                val currentItem = getCurrentItem();
                return parseUserType(currentItem?.author?.avatar);
            }
            );
            // Same as avatarSrc but for the author of the reposted original. It feeds the small
            // avatar in the quote card.
            val repostAvatarSrc = computed<String>(fun(): String {
                val currentItem = getCurrentItem();
                return parseUserType(currentItem?.original_post?.author?.avatar);
            }
            );
            // A null content is treated as an empty string.
            val processArticleContent = fun(content: String?): String {
                return cleanHtmlContent(content ?: "");
            }
            ;
            // Opens the shared article's detail page, passing an anonymous UTSJSONObject whose
            // only field is id. A missing item, shared article or article id makes it a no-op. The
            // card uses the stop modifier so item-click does not fire as well.
            val onCardClick = fun() {
                val currentItem = getCurrentItem() ?: return;
                val sharedArticle = currentItem.shared_article;
                if (sharedArticle == null || sharedArticle.id == null) {
                    return;
                }
                router.push(PushOptions("/pages/articlePage/articleDetail", params = object : UTSJSONObject() {
                    var id = sharedArticle.id
                }));
            }
            ;
            // Reposts open the original post's detail as a circle post; it does nothing without
            // an id.
            val onQuoteClick = fun() {
                val currentItem = getCurrentItem() ?: return;
                val originalPost = currentItem.original_post;
                if (originalPost == null || originalPost.id == null) {
                    return;
                }
                // QuotePayload is built from the whole original post, not just its id.
                router.push(PushOptions("/pages/articlePage/articleDetail", params = QuotePayload(originalPost)));
            }
            ;
            // Navigates even when author or id is null, passing a null userId to the profile page.
            val toPathuser = fun() {
                val currentItem = getCurrentItem();
                router.push(PushOptions("/pages/user/userinfo", params = ToPathUserPayload(currentItem?.author)));
            }
            ;
            // Dispatches on the visible label text. The delete path closes the menu first, then
            // asks for confirmation with a title and message that depend on whether the item is an
            // AI-generated image.
            val menuActionClick = fun(action: iconType){
                // The edit label shows a translated "still in development" toast and closes the
                // menu without doing anything else.
                if (action.text == "编辑") {
                    ui.showToast(ClToastOptions(message = t("该功能正在开发中")));
                    showMenuPopup.value = false;
                } else if (action.text == "删除") {
                    showMenuPopup.value = false;
                    val currentItem = getCurrentItem();
                    if (currentItem == null || currentItem.id == null) {
                        return;
                    }
                    // The AI flag and the id are captured before the dialog opens, so the callback
                    // acts on the item as it was at the moment of the tap, even if the prop is
                    // replaced while the dialog is open. is_ai_generated must be exactly true;
                    // null counts as a regular post.
                    val todetele = currentItem.is_ai_generated == true;
                    val detailid = currentItem.id!!;
                    // The callback receives the user's choice as a string, and only "confirm"
                    // leads to a deletion. Any other answer leaves the item and the list
                    // untouched.
                    ui.showConfirm(ClConfirmOptions(if (todetele) "删除AI图片确认" else "删除文章确认", if (todetele) "您确定要删除该AI生成的图片吗？" else "您确定要删除该文章吗？", fun(res: String){
                        if (res === "confirm") {
                            if (todetele) {
                                // AI images are only removed from the list, no delete request is sent
                                __ins.emit("delete-item", _uO("id" to detailid, "index" to __props.index, "is_ai_generated" to true));
                                ui.showToast(ClToastOptions(message = "删除成功"));
                                showMenuPopup.value = false;
                                return;
                            }
                            // For regular posts the parent is told to remove the entry only after
                            // the server delete resolves. A rejected request shows the failure
                            // toast and emits nothing, so the list stays as it was.
                            deletepost(detailid, UTSJSONObject()).then(fun(_res: Any?){
                                __ins.emit("delete-item", _uO("id" to detailid, "index" to __props.index));
                                ui.showToast(ClToastOptions(message = "删除成功"));
                                showMenuPopup.value = false;
                            }
                            ).`catch`(fun(_err: Any?){
                                ui.showToast(ClToastOptions(message = "删除失败"));
                            }
                            );
                        }
                    }
                    ));
                }
            }
            ;
            // Feeds the three-line summary in the AI image body, with markdownToText turning the
            // markdown content into plain text. The popup gets its own copy through
            // handleShowAIPrompt instead of reading this value.
            val imagePromptSummary = computed<String>(fun(): String {
                val currentItem = getCurrentItem();
                // Returns "" for a missing item or a null content.
                if (isNull(currentItem)) {
                    return "";
                }
                return markdownToText(currentItem?.content);
            }
            );
            // Opens the prompt popup only when the item has content. The full converted text goes
            // into aiPromptText, so the popup can scroll through what the body truncates to three
            // lines. A null content leaves the popup closed and the old text in place.
            val handleShowAIPrompt = fun() {
                val currentItem = getCurrentItem();
                val content = currentItem?.content;
                if (content != null) {
                    aiPromptText.value = markdownToText(content);
                    showAIPromptPopup.value = true;
                }
            }
            ;
            // Returns an empty string for "" or null and passes any other value, string or number,
            // to formatTime. The header uses it with timestamps.created_at, falling back to the
            // top-level created_at.
            val formatTimeWrapper = fun(dateInput: Any?): String {
                if (dateInput == "" || dateInput == null) return "";
                return formatTime(dateInput);
            }
            ;
            // Wrapped in a promise so it can be bound as a click handler; $followBtn follows the
            // author on the server, then emits follow-item so the parent marks the author.
            val followBtn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    __props.`$followBtn`(getCurrentItem, __ins);
                }
                );
            }
            ;
            // After mount, copies the store user's id into the ref. getisAuthor and the
            // follow-control check then re-evaluate and the card re-renders. With no logged-in
            // user the id stays null.
            onMounted(fun() {
                if (user != null) {
                    currentUserId.value = user!!.userId;
                }
            }
            );
            // Returns a Fragment holding the card root and the three popups. The card body renders
            // only when parsing succeeded, while the popups are always present and stay hidden
            // until their flags turn true.
            return fun(): Any? {
                // Resolves the component-library pieces used below by tag name on each render.
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass);
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
                val _component_cl_col = resolveEasyComponent("cl-col", GenUniModulesCoolUiComponentsClColClColClass);
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass);
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "circle-item"), _uA(
                        if (parsedItem.value != null) {
                            // The whole body emits item-click when tapped, and nested controls use
                            // the stop modifier so their taps stay local. The borderh10 class is
                            // toggled by index, so the first card has no top divider. Example:
                            // index 0 gets no border, index 1 gets one.
                            _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                "circle-item__body py-3 px-5",
                                _uM("borderh10" to !numberEquals(_ctx.index, 0))
                            )), "onClick" to itemclick), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center justify-between w-full mb-2"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row items-center justify-between w-full"), _uA(
                                        _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                            if (isTrue(if (_ctx.showshare) {
                                                (parsedItem.value?.is_ai_generated != true)
                                            } else {
                                                false
                                            })) {
                                                // The avatar shows only on share-enabled lists and
                                                // never for AI images. Tapping it runs toPathuser
                                                // with stop, opening the author's profile instead of
                                                // the item.
                                                _cV(_component_cl_image, _uM("key" to 0, "onClick" to withModifiers(toPathuser, _uA(
                                                    "stop"
                                                )), "width" to "60rpx", "height" to "60rpx", "pt" to object : UTSJSONObject() {
                                                    var className = "mr-2 rounded-full "
                                                }, "src" to avatarSrc.value), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cV(_component_cl_col, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    if (isTrue(if (_ctx.showshare) {
                                                        (parsedItem.value?.is_ai_generated != true)
                                                    } else {
                                                        false
                                                    })) {
                                                        _cV(_component_cl_text, _uM("key" to 0, "color" to "#131313", "pt" to object : UTSJSONObject() {}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(parsedItem.value?.author?.username)
                                                            );
                                                        }), "_" to 1))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (parsedItem.value?.is_ai_generated == true) {
                                                        _cE("view", _uM("key" to 1), _uA(
                                                            _cV(_component_cl_text, _uM("color" to "#667eea", "pt" to object : UTSJSONObject() {}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    "AI生成图片"
                                                                );
                                                            }), "_" to 1)),
                                                            _cV(_component_cl_text, _uM("color" to "#909090", "pt" to object : UTSJSONObject() {}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _tD(formatTimeWrapper(parsedItem.value?.timestamps?.created_at ?: parsedItem.value?.created_at))
                                                                );
                                                            }), "_" to 1))
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                );
                                            }), "_" to 1))
                                        )),
                                        _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                            if (isTrue(if (_ctx.showFollow) {
                                                (parsedItem.value?.is_ai_generated != true)
                                            } else {
                                                false
                                            })) {
                                                // The follow control needs showFollow, a non-AI item
                                                // and an author id that does not equal the current
                                                // user id. author.is_followed picks between the grey
                                                // followed badge and the tappable follow button.
                                                // Only the button reacts, running followBtn with
                                                // stop.
                                                _cE("view", _uM("key" to 0, "class" to "flex flex-row items-center"), _uA(
                                                    if (!numberEquals(currentUserId.value, parsedItem.value?.author?.id)) {
                                                        _cE("view", _uM("key" to 0), _uA(
                                                            if (parsedItem.value?.author?.is_followed == true) {
                                                                _cE("view", _uM("key" to 0, "class" to "isfollow rounded--bracket-start-20rpx-bracket-end- px-2 py--bracket-start-4rpx-bracket-end-"), _uA(
                                                                    _cV(_component_cl_text, _uM("color" to "#ACACAC", "pt" to object : UTSJSONObject() {
                                                                        var className = "text-sm"
                                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            "已关注"
                                                                        );
                                                                    }), "_" to 1))
                                                                ))
                                                            } else {
                                                                _cE("view", _uM("key" to 1, "onClick" to withModifiers(followBtn, _uA(
                                                                    "stop"
                                                                )), "class" to "follow rounded--bracket-start-20rpx-bracket-end- px-2"), _uA(
                                                                    _cV(_component_cl_text, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
                                                                        var className = "text-sm"
                                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            "关注"
                                                                        );
                                                                    }), "_" to 1))
                                                                ))
                                                            }
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(_ctx.showtitle == "个人中心" || getisAuthor.value)) {
                                                // The more icon appears for every item on the "个人中心"
                                                // list, and on other lists only when the viewer is
                                                // the author. Tapping it runs open, which chooses
                                                // the popup.
                                                _cV(_component_cl_icon, _uM("key" to 1, "name" to "icon-gengduomianxing", "color" to "#ACACAC", "onClick" to withModifiers(open, _uA(
                                                    "stop"
                                                ))))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                )),
                                if (parsedItem.value?.shared_article != null) {
                                    // Body layouts are tried in this order: a shared article
                                    // preview, then an article card for non-repost articles, then
                                    // plain content when there is no shared article. The repost
                                    // quote card, image grid, gallery and action bar below can
                                    // appear in addition to whichever body was chosen.
                                    _cE("view", _uM("key" to 0), _uA(
                                        _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 5, "color" to "#505050", "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-base"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(processArticleContent(parsedItem.value?.content))
                                            );
                                        }), "_" to 1)),
                                        _cE("view", _uM("class" to "flex flex-row justify-between items-center quote-card p-3 mt-3 rounded-lg", "onClick" to withModifiers(onCardClick, _uA(
                                            "stop"
                                        ))), _uA(
                                            if (isTrue(parsedItem.value?.shared_article?.cover)) {
                                                // The shared-article card shows a cover only when
                                                // isTrue accepts the cover value, then a bold title
                                                // and a two-line excerpt. Tapping anywhere on the
                                                // card runs onCardClick.
                                                _cV(_component_cl_image, _uM("key" to 0, "src" to parsedItem.value?.shared_article?.cover, "width" to "100rpx", "height" to "100rpx", "pt" to object : UTSJSONObject() {
                                                    var className = "rounded-lg mr-2"
                                                }, "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "flex-1"), _uA(
                                                _cV(_component_cl_text, _uM("ellipsis" to "", "color" to "#333", "pt" to object : UTSJSONObject() {
                                                    var className = "-important-text-sm fontBold mb-1"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(parsedItem.value?.shared_article?.title)
                                                    );
                                                }), "_" to 1)),
                                                _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 2, "color" to "#666", "pt" to object : UTSJSONObject() {
                                                    var className = "text-xs"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(parsedItem.value?.shared_article?.excerpt)
                                                    );
                                                }), "_" to 1))
                                            ))
                                        ))
                                    ))
                                } else {
                                    if (isTrue(if (parsedItem.value?.type == "article") {
                                        (parsedItem.value?.is_repost != true)
                                    } else {
                                        false
                                    })) {
                                        // Article card for original article posts. The text column
                                        // shows the title and either the excerpt or cleaned
                                        // content, with a cover thumbnail to the right when
                                        // hasImage is true. The with-image class on the text
                                        // column sets its right padding to 0.
                                        _cE("view", _uM("key" to 1, "class" to "article-card"), _uA(
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "article-card-content",
                                                _uM("with-image" to hasImage.value)
                                            ))), _uA(
                                                if (isTrue(parsedItem.value!!.title != "" && parsedItem.value!!.title != null)) {
                                                    _cV(_component_cl_text, _uM("key" to 0, "color" to "#131313", "ellipsis" to "", "lines" to 2, "pt" to object : UTSJSONObject() {
                                                        var className = "-important-text-lg fontBold mb-2"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(parsedItem.value?.title)
                                                        );
                                                    }), "_" to 1))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (articleExcerpt.value != "") {
                                                    _cV(_component_cl_text, _uM("key" to 1, "ellipsis" to "", "lines" to 2, "color" to "#666666", "pt" to object : UTSJSONObject() {
                                                        var className = "-important-text-sm"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(articleExcerpt.value)
                                                        );
                                                    }), "_" to 1))
                                                } else {
                                                    _cV(_component_cl_text, _uM("key" to 2, "ellipsis" to "", "lines" to 4, "color" to "#666666", "pt" to object : UTSJSONObject() {
                                                        var className = "-important-text-sm"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(processArticleContent(parsedItem.value?.content))
                                                        );
                                                    }), "_" to 1))
                                                }
                                            ), 2),
                                            if (isTrue(hasImage.value)) {
                                                _cV(_component_cl_image, _uM("key" to 0, "src" to coverImage.value, "width" to "180rpx", "height" to "120rpx", "pt" to object : UTSJSONObject() {
                                                    var className = "rounded-lg ml-3"
                                                }, "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        // Plain post body. It shows a title for non-AI items, then
                                        // exactly one of three things: repost text, an AI prompt
                                        // summary, or five lines of cleaned content.
                                        if (parsedItem.value?.shared_article == null) {
                                            _cE(Fragment, _uM("key" to 2), _uA(
                                                if (isTrue(parsedItem.value!!.title != "" && parsedItem.value?.is_ai_generated != true)) {
                                                    _cV(_component_cl_text, _uM("key" to 0, "color" to "black", "ellipsis" to "", "lines" to 2, "pt" to object : UTSJSONObject() {
                                                        var className = "-important-text-lg"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(parsedItem.value?.title)
                                                        );
                                                    }), "_" to 1))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (isTrue(if (parsedItem.value?.is_repost == true) {
                                                    (parsedItem.value?.repost_content != "")
                                                } else {
                                                    false
                                                })) {
                                                    // A repost with its own text shows it in up to three
                                                    // lines. Because the test is only against "", a null
                                                    // repost_content also takes this branch. A repost
                                                    // with empty repost_content falls through to the AI
                                                    // or content branches.
                                                    _cV(_component_cl_text, _uM("key" to 1, "ellipsis" to "", "lines" to 3, "color" to "#505050", "pt" to object : UTSJSONObject() {
                                                        var className = "-important-text-base"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(parsedItem.value?.repost_content)
                                                        );
                                                    }), "_" to 1))
                                                } else {
                                                    if (parsedItem.value?.is_ai_generated == true) {
                                                        // AI images show a three-line plain-text summary and
                                                        // a hint line. Tapping either opens the full prompt
                                                        // popup, and the stop modifier keeps item-click from
                                                        // firing too.
                                                        _cE("view", _uM("key" to 2, "onClick" to withModifiers(handleShowAIPrompt, _uA(
                                                            "stop"
                                                        ))), _uA(
                                                            _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 3, "color" to "#505050", "pt" to object : UTSJSONObject() {
                                                                var className = "-important-text-base"
                                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _tD(imagePromptSummary.value)
                                                                );
                                                            }), "_" to 1)),
                                                            _cV(_component_cl_text, _uM("color" to "#667eea", "pt" to object : UTSJSONObject() {
                                                                var className = "-important-text-sm mt-1"
                                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    "点击查看完整提示词 >"
                                                                );
                                                            }), "_" to 1))
                                                        ))
                                                    } else {
                                                        // Default body: up to five lines of content with
                                                        // HTML cleaned by cleanHtmlContent.
                                                        _cV(_component_cl_text, _uM("key" to 3, "ellipsis" to "", "lines" to 5, "color" to "#505050", "pt" to object : UTSJSONObject() {
                                                            var className = "-important-text-base"
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(processArticleContent(parsedItem.value?.content))
                                                            );
                                                        }), "_" to 1))
                                                    }
                                                }
                                            ), 64)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    }
                                },
                                if (isTrue(if (parsedItem.value?.is_repost == true) {
                                    (parsedItem.value?.original_post != null)
                                } else {
                                    false
                                })) {
                                    // Quote card for reposts that carry an original post. It shows
                                    // a small avatar, an @ name that prefers nickname over
                                    // username, a "长文" (long article) tag when the original is an
                                    // article, an optional one-line title and two lines of cleaned
                                    // content. Tapping it runs onQuoteClick.
                                    _cE("view", _uM("key" to 3, "class" to "quote-card mt-3 p-3 rounded-lg", "onClick" to withModifiers(onQuoteClick, _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("view", _uM("class" to "flex flex-row items-center mb-2"), _uA(
                                            _cV(_component_cl_image, _uM("width" to "36rpx", "height" to "36rpx", "pt" to object : UTSJSONObject() {
                                                var className = "mr-2 rounded-full"
                                            }, "src" to repostAvatarSrc.value), null, 8, _uA(
                                                "src"
                                            )),
                                            _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                var className = "-important-text-xs text-primary-500"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "@" + _tD(parsedItem.value?.original_post?.author?.nickname ?: parsedItem.value?.original_post?.author?.username)
                                                );
                                            }), "_" to 1)),
                                            if (parsedItem.value?.original_post?.type == "article") {
                                                _cE("view", _uM("key" to 0, "class" to "quote-tag ml-2 px-2 rounded"), _uA(
                                                    _cV(_component_cl_text, _uM("color" to "#888888", "pt" to object : UTSJSONObject() {
                                                        var className = "-important-text-xs"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "长文"
                                                        );
                                                    }), "_" to 1))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (isTrue(parsedItem.value?.original_post?.title)) {
                                            _cV(_component_cl_text, _uM("key" to 0, "color" to "#333333", "ellipsis" to "", "lines" to 1, "pt" to object : UTSJSONObject() {
                                                var className = "-important-text-sm fontBold mb-1"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(parsedItem.value?.original_post?.title)
                                                );
                                            }), "_" to 1))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cV(_component_cl_text, _uM("color" to "#666666", "ellipsis" to "", "lines" to 2, "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-sm"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(processArticleContent(parsedItem.value?.original_post?.content))
                                            );
                                        }), "_" to 1))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(if (_ctx.typeTitle != "图库") {
                                    (parsedItem.value?.is_repost == false)
                                } else {
                                    false
                                })) {
                                    // The image grid appears outside gallery mode and only when
                                    // is_repost is exactly false, so a null is_repost hides it.
                                    // Each image's width and class come from getImageWidth and
                                    // getImageClass for its index, and the height is fixed at
                                    // 236rpx.
                                    _cE("view", _uM("key" to 4, "class" to "mt-2 flex flex-row flex-wrap"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(imagesList.value, fun(image: String, index: Number, __index: Number, _cached: Any?): Any {
                                            return _cV(_component_cl_image, _uM("pt" to object : UTSJSONObject() {
                                                var className = "rounded-xl"
                                            }, "key" to index, "src" to image, "height" to "236rpx", "width" to getImageWidth(index), "class" to _nC(_uA(
                                                "rounded-xl",
                                                getImageClass(index)
                                            )), "mode" to "aspectFill"), null, 8, _uA(
                                                "src",
                                                "width",
                                                "class"
                                            ));
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (_ctx.typeTitle == "图库") {
                                    // Gallery mode lists every image full width at 314rpx, each
                                    // with a corner tag. Adding the ai-tag class gives that tag
                                    // the wider gradient style defined in getStyles0.
                                    _cE("view", _uM("key" to 5, "class" to "imageBox my-4", "width" to "100%", "height" to "314rpx"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(parsedItem.value?.images, fun(image: String, index1: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("view", _uM("class" to "pb-3"), _uA(
                                                _cV(_component_cl_image, _uM("src" to image, "mode" to "aspectFill", "width" to "100%", "height" to "314rpx", "pt" to object : UTSJSONObject() {}), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to _nC(_uA(
                                                    "tagBox",
                                                    _uM("ai-tag" to (parsedItem.value?.is_ai_generated == true))
                                                ))), _uA(
                                                    _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // The tag text is "AI生成" for AI images, "创意" when
                                                        // image_type is creative, and "实拍" otherwise,
                                                        // checked in that order.
                                                        return _uA(
                                                            _tD(if (parsedItem.value?.is_ai_generated == true) "AI生成" else if (parsedItem.value?.image_type == "creative") "创意" else "实拍")
                                                        );
                                                    }), "_" to 1))
                                                ), 2)
                                            ));
                                        }
                                        ), 256)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(if (_ctx.showshare) {
                                    (parsedItem.value?.is_ai_generated != true)
                                } else {
                                    false
                                })) {
                                    // The action bar shows for share-enabled, non-AI items, with
                                    // forward, comment and like entries. Each counter shows its
                                    // number when it is not 0 and a text label otherwise. Every
                                    // entry uses stop so the card's item-click does not fire.
                                    _cE("view", _uM("key" to 6, "class" to "circle-item__operation flex flex-row items-center justify-around py-3 pt-3 border mt-3"), _uA(
                                        if (!(parsedItem.value?.original_post?.is_reposted == true)) {
                                            _cE("view", _uM("key" to 0, "onClick" to withModifiers(handelForward, _uA(
                                                "stop"
                                            )), "class" to "flex flex-row items-center"), _uA(
                                                _cV(_component_cl_icon, _uM("name" to "icon-zhuanfa1", "pt" to object : UTSJSONObject() {
                                                    var className = "operationColor"
                                                }, "size" to 12, "height" to 13, "color" to "#9b9b9b")),
                                                if (!numberEquals(parsedItem.value?.stats?.shares, 0)) {
                                                    _cV(_component_cl_text, _uM("key" to 0, "color" to "#9b9b9b", "pt" to object : UTSJSONObject() {
                                                        var className = "-important-text-sm"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(parsedItem.value?.stats?.shares)
                                                        );
                                                    }), "_" to 1))
                                                } else {
                                                    _cV(_component_cl_text, _uM("key" to 1, "color" to "#9b9b9b", "pt" to object : UTSJSONObject() {
                                                        var className = "-important-text-sm ml-1"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "转发"
                                                        );
                                                    }), "_" to 1))
                                                }
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                            _cV(_component_cl_icon, _uM("name" to "icon-a-pinglun1", "pt" to object : UTSJSONObject() {
                                                var className = "operationColor"
                                            }, "size" to 12, "height" to 13, "color" to "#9b9b9b")),
                                            if (!numberEquals(parsedItem.value?.stats?.comments, 0)) {
                                                _cV(_component_cl_text, _uM("key" to 0, "color" to "#9b9b9b", "pt" to object : UTSJSONObject() {
                                                    var className = "-important-text-sm ml-1"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(parsedItem.value?.stats?.comments)
                                                    );
                                                }), "_" to 1))
                                            } else {
                                                _cV(_component_cl_text, _uM("key" to 1, "color" to "#9b9b9b", "pt" to object : UTSJSONObject() {
                                                    var className = "-important-text-sm ml-1"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "评论"
                                                    );
                                                }), "_" to 1))
                                            }
                                        )),
                                        _cE("view", _uM("onClick" to withModifiers(fun(){
                                            likeclick();
                                        }
                                        , _uA(
                                            "stop"
                                        )), "class" to "flex flex-row items-center"), _uA(
                                            _cV(_component_cl_icon, _uM("name" to "icon-dianzan-curder", "color" to if (parsedItem.value?.is_liked == true) {
                                                "#FFAA00"
                                            } else "#9b9b9b", "size" to 12, "onClick" to withModifiers(fun(){
                                                // The icon has its own stop-modified handler, so a
                                                // tap on the icon runs likeclick once and does not
                                                // bubble to the wrapper's handler.
                                                likeclick();
                                            }
                                            , _uA(
                                                "stop"
                                            ))), null, 8, _uA(
                                                "color",
                                                "onClick"
                                            )),
                                            if (!numberEquals(parsedItem.value?.stats?.likes, 0)) {
                                                _cV(_component_cl_text, _uM("key" to 0, "color" to "#9b9b9b", "pt" to object : UTSJSONObject() {
                                                    var className = "-important-text-sm ml-1"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(parsedItem.value?.stats?.likes)
                                                    );
                                                }), "_" to 1))
                                            } else {
                                                _cV(_component_cl_text, _uM("key" to 1, "color" to "#9b9b9b", "pt" to object : UTSJSONObject() {
                                                    var className = "-important-text-sm ml-1"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "点赞"
                                                    );
                                                }), "_" to 1))
                                            }
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 2)
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cV(_component_cl_popup, _uM("modelValue" to showMenuPopup.value, "onUpdate:modelValue" to fun(`value`: Boolean){
                        showMenuPopup.value = `value`;
                    }
                    , "show-header" to false, "title" to "", "mask-closable" to true, "pt" to object : UTSJSONObject() {
                        var className = "rounded-t-2xl"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "p-4"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(menuActions.value, fun(action: iconType, actionIndex: Number, __index: Number, _cached: Any?): Any {
                                    // Each row passes its own action to menuActionClick, with stop
                                    // keeping the tap from reaching other handlers.
                                    return _cE("view", _uM("class" to "py-4 flex flex-row items-center", "onClick" to withModifiers(fun(){
                                        menuActionClick(action);
                                    }
                                    , _uA(
                                        "stop"
                                    ))), _uA(
                                        _cV(_component_cl_icon, _uM("name" to action.icon, "color" to "#e53935", "size" to 16, "pt" to object : UTSJSONObject() {
                                            var className = "mr-2"
                                        }), null, 8, _uA(
                                            "name"
                                        )),
                                        _cV(_component_cl_text, _uM("color" to "#e53935", "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-base"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(action.text)
                                            );
                                        }), "_" to 2), 1024)
                                    ), 8, _uA(
                                        "onClick"
                                    ));
                                }
                                ), 256),
                                _cE("view", _uM("class" to "bordertoph10 pt-4", "onClick" to fun(){
                                    showMenuPopup.value = false;
                                }
                                ), _uA(
                                    _cV(_component_cl_text, _uM("color" to "#6D6D6D", "pt" to object : UTSJSONObject() {
                                        var className = "text-center"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "取消"
                                        );
                                    }), "_" to 1))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        );
                    }), "_" to 1), 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cV(_component_cl_popup, _uM("modelValue" to showpupo.value, "onUpdate:modelValue" to fun(`value`: Boolean){
                        showpupo.value = `value`;
                    }
                    , "show-header" to false, "title" to "", "mask-closable" to true, "pt" to object : UTSJSONObject() {
                        var className = "rounded-t-2xl"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "p-4"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(reportlists.value, fun(item: popupItem, __key: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("view", _uM("class" to "py-4 flex flex-row items-center"), _uA(
                                        _cV(_component_cl_icon, _uM("name" to item.icon, "color" to "#AEAEAE", "size" to 18, "pt" to object : UTSJSONObject() {}), null, 8, _uA(
                                            "name"
                                        )),
                                        _cV(_component_cl_text, _uM("color" to "#636363", "pt" to object : UTSJSONObject() {}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(item.text)
                                            );
                                        }), "_" to 2), 1024)
                                    ));
                                }
                                ), 256),
                                _cE("view", _uM("class" to "bordertoph10 pt-4", "onClick" to fun(){
                                    showpupo.value = false;
                                }
                                ), _uA(
                                    _cV(_component_cl_text, _uM("color" to "#6D6D6D", "pt" to object : UTSJSONObject() {
                                        var className = "text-center"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "取消"
                                        );
                                    }), "_" to 1))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        );
                    }), "_" to 1), 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cV(_component_cl_popup, _uM("modelValue" to showAIPromptPopup.value, "onUpdate:modelValue" to fun(`value`: Boolean){
                        showAIPromptPopup.value = `value`;
                    }
                    , "show-header" to true, "title" to "AI生成提示词", "mask-closable" to true, "pt" to object : UTSJSONObject() {
                        var className = "rounded-t-2xl"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("scroll-view", _uM("class" to "ai-detail-content", "scroll-y" to ""), _uA(
                                _cE("view", _uM("class" to "p-4"), _uA(
                                    _cV(_component_cl_text, _uM("color" to "#333333", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-base leading-relaxed"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(aiPromptText.value)
                                        );
                                    }), "_" to 1))
                                ))
                            )),
                            _cE("view", _uM("class" to "p-4 border-t"), _uA(
                                _cE("view", _uM("class" to "ai-detail-close-btn", "onClick" to fun(){
                                    showAIPromptPopup.value = false;
                                }
                                ), _uA(
                                    _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                        var className = "text-center"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "关闭"
                                        );
                                    }), "_" to 1))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        );
                    }), "_" to 1), 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue"
                    ))
                ), 64)
            };
        }
        ;
        var name = "circle-item"
        /**
         * Built once on first access from getStyles0 through _nCS, then shared by every instance
         * because it lives in the companion.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsCircleItem.getStyles0()
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the events a parent may listen for. item-click, like-item and delete-item are
         * emitted by handlers in setup, each with the payloads built there.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null, "delete-item" to null, "follow-item" to null, "like-item" to null)
        /**
         * The value default is a factory, so each instance gets its own empty UTSJSONObject. index
         * defaults to 0, the strings to empty, and showshare and showFollow to true.
         */
        var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject();
        }
        ), "showtitle" to _uM("type" to "String", "default" to ""), "index" to _uM("type" to "Number", "default" to 0), "typeTitle" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to ""), "showshare" to _uM("type" to "Boolean", "default" to true), "showFollow" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Lists every prop so its value is cast to the declared type. Keep it in step with props
         * and the delegated properties when adding one.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "value",
            "showtitle",
            "index",
            "typeTitle",
            "type",
            "showshare",
            "showFollow"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Maps each class name to its style rules. An entry keyed by "" holds a class's base
         * rules, and a sibling key such as .ai-tag holds rules applied when both classes are
         * present. Example: tagBox alone is 96rpx wide on a translucent black background, while
         * tagBox with ai-tag becomes 120rpx wide with a gradient.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("circle-item" to _pS(_uM(
                "height" to "100%"
            )), "circle-item__body" to _pS(_uM(
                "display" to "flex",
                "flexDirection" to "column"
            )), "circle-item__operation" to _pS(_uM(
                "marginTop" to "auto"
            )), "company" to _pS(_uM(
                "position" to "relative",
                "company-img" to _uM("" to _uM(
                    "position" to "absolute",
                    "top" to "5rpx"
                ))
            )), "borderh10" to _pS(_uM(
                "borderTopWidth" to "10rpx",
                "borderTopStyle" to "solid",
                "borderTopColor" to "#F8F8F8"
            )), "follow" to _pS(_uM(
                "borderTopWidth" to "2rpx",
                "borderRightWidth" to "2rpx",
                "borderBottomWidth" to "2rpx",
                "borderLeftWidth" to "2rpx",
                "borderTopStyle" to "solid",
                "borderRightStyle" to "solid",
                "borderBottomStyle" to "solid",
                "borderLeftStyle" to "solid",
                "borderTopColor" to "#2854F2",
                "borderRightColor" to "#2854F2",
                "borderBottomColor" to "#2854F2",
                "borderLeftColor" to "#2854F2"
            )), "isfollow" to _pS(_uM(
                "borderTopWidth" to "2rpx",
                "borderRightWidth" to "2rpx",
                "borderBottomWidth" to "2rpx",
                "borderLeftWidth" to "2rpx",
                "borderTopStyle" to "solid",
                "borderRightStyle" to "solid",
                "borderBottomStyle" to "solid",
                "borderLeftStyle" to "solid",
                "borderTopColor" to "#cccccc",
                "borderRightColor" to "#cccccc",
                "borderBottomColor" to "#cccccc",
                "borderLeftColor" to "#cccccc"
            )), "text" to _pS(_uM(
                "color" to "#FF0000",
                "fontSize" to 12
            )), "imageBox" to _pS(_uM(
                "position" to "relative"
            )), "tagBox" to _uM("" to _uM(
                "backgroundColor" to "rgba(0,0,0,0.3)",
                "width" to "96rpx",
                "height" to "48rpx",
                "borderTopLeftRadius" to "20rpx",
                "borderTopRightRadius" to 0,
                "borderBottomRightRadius" to "20rpx",
                "borderBottomLeftRadius" to 0,
                "display" to "flex",
                "flexDirection" to "column",
                "alignItems" to "center",
                "justifyContent" to "center",
                "position" to "absolute",
                "top" to 0,
                "left" to 0
            ), ".ai-tag" to _uM("backgroundImage" to "linear-gradient(135deg, #667eea 0%, #764ba2 100%)", "backgroundColor" to "rgba(0,0,0,0)", "width" to "120rpx")), "quote-card" to _pS(_uM(
                "backgroundColor" to "#F5F5F5",
                "borderLeftWidth" to "4rpx",
                "borderLeftStyle" to "solid",
                "borderLeftColor" to "#CCCCCC"
            )), "quote-tag" to _pS(_uM(
                "backgroundColor" to "#E8E8E8",
                "paddingTop" to "2rpx",
                "paddingRight" to "8rpx",
                "paddingBottom" to "2rpx",
                "paddingLeft" to "8rpx"
            )), "ai-detail-content" to _pS(_uM(
                "minHeight" to "200rpx"
            )), "ai-detail-close-btn" to _pS(_uM(
                "backgroundImage" to "linear-gradient(135deg, #667eea 0%, #764ba2 100%)",
                "backgroundColor" to "rgba(0,0,0,0)",
                "borderTopLeftRadius" to "50rpx",
                "borderTopRightRadius" to "50rpx",
                "borderBottomRightRadius" to "50rpx",
                "borderBottomLeftRadius" to "50rpx",
                "paddingTop" to "24rpx",
                "paddingRight" to "40rpx",
                "paddingBottom" to "24rpx",
                "paddingLeft" to "40rpx"
            )), "article-card" to _pS(_uM(
                "display" to "flex",
                "flexDirection" to "row",
                "alignItems" to "flex-start",
                "justifyContent" to "space-between"
            )), "article-card-content" to _uM("" to _uM(
                "flexGrow" to 1,
                "flexShrink" to 1,
                "flexBasis" to "0%"
            ), ".with-image" to _uM("paddingRight" to 0)))
        }
    }
}
/**
 * Wraps the class as a component definition so it can be registered and rendered.
 */
val GenComponentsCircleItemClass = CreateVueComponent(GenComponentsCircleItem::class.java)
