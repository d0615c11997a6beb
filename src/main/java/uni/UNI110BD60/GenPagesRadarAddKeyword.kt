/*
 * Builds the page that creates a keyword radar: a form for a name, a keyword, optional industry
 * tags, a monitoring scope and a push choice, plus popups for tips, industry tags and scope. The
 * companion's setup creates all reactive state and handlers as locals and returns a render
 * function. That function resolves the cl- components and hands the refs and handlers down through
 * formSlot and the smaller private builders. The builders read that state, write field edits
 * straight into the form model and route taps back to the handlers. Submitting posts the form
 * through addradars, guarded by a creating flag, and goes back on success, while the constructor
 * ties page lifecycle hooks to title updates, page events and scroll forwarding.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

/**
 * Page component class. Its constructor only registers lifecycle hooks; all per-page state lives
 * in closures made by the companion's setup, so the private builders receive that state as
 * parameters instead of reading fields.
 */
open class GenPagesRadarAddKeyword : io.dcloud.uniapp.framework.Page {
    /**
     * Registers the page hooks against __ins, so each callback belongs to this page instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        // Forwards every scroll offset to scroller, so code listening there can follow the page
        // position.
        onPageScroll(fun(__evt: OnPageScrollOptions){
            scroller.emit(__evt.scrollTop)
        }, __ins)
        // On each show the title is refreshed first and then page.onShow is emitted with no
        // payload.
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(option: OnLoadOptions){
            // The locale watch is set up on load, so a locale change while the page is open
            // refreshes the title; showing the page refreshes it as well through onPageShow.
            watch((locale), fun(){
                updateTitle()
            })
            `$emit`("page.onLoad", null)
        }, __ins)
        // Hiding only emits page.onHide; no state here is reset, so the form contents are still
        // there when the page is shown again.
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }, __ins)
    }
    /**
     * The page declares no injections, emits, props or locally registered components; the cl-
     * components are looked up by name with resolveEasyComponent inside the render function
     * instead.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance: it creates state, derived values and handlers as local
         * variables and returns the render closure that captures them. getCurrentInstance() is
         * asserted non-null, so this must run during component setup, where the !! cannot throw.
         */
        var setup: (__props: GenPagesRadarAddKeyword) -> Any? = fun(__props: GenPagesRadarAddKeyword): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesRadarAddKeyword
            val _cache = __ins.renderCache
                // Default heading. onMounted may replace it with a title from the route
                // parameters, and the topbar reads it through unref on every render.
                var title = ref("添加关键字")
                var ui = useUi()
                var form = useForm()
                // Bound to the cl-form in formSlot through its ref and ref_key props, so it
                // receives that form instance once the form is mounted.
                var formRef = form.formRef
                var validate = form.validate
                var clearValidate = form.clearValidate
                // Visibility flags for the tips, industry and scope popups. A tap on the banner or
                // the matching field toggles a flag, and each popup writes its flag back through
                // onUpdate:modelValue when it emits a new value.
                var industry_show = ref(false)
                var tips_show = ref(false)
                var scope_show = ref(false)
                // The two push choices; their Boolean values are what pushRadio writes into
                // is_push, and their labels are shown as given.
                var pushOptions = ref<UTSArray<ClRadioOption>>(_uA(
                    ClRadioOption(
                        "是",
                        true
                    ),
                    ClRadioOption(
                        "否",
                        false
                    )
                ))
                // Set while an addradars request is running. It makes toAdd return at once and
                // gives the add button its loading state; both the success path and the failure
                // path clear it.
                var creating = ref(false)
                // Monitoring scopes for the scope popup. The fourth argument is the value
                // onIndustry copies into content_types, and the name is shown in the scope field.
                // Every item starts unselected, so the field shows its placeholder until one is
                // tapped.
                var tab_Options = ref<UTSArray<instryItem>>(_uA(
                    instryItem(
                        1,
                        "公告",
                        false,
                        "announcement"
                    ),
                    instryItem(
                        2,
                        "快讯",
                        false,
                        "dispatch"
                    ),
                    instryItem(
                        3,
                        "资讯",
                        false,
                        "article"
                    ),
                    instryItem(
                        4,
                        "全部",
                        false,
                        "all"
                    )
                ))
                // Industry tags for the industry popup. They carry no value argument, so only
                // their names reach the request, through contacts, and the rendered tags are keyed
                // by list position rather than by id.
                var industry_options = ref<UTSArray<instryItem>>(_uA(
                    instryItem(
                        1,
                        "政府机构",
                        false
                    ),
                    instryItem(
                        2,
                        "智能汽车",
                        false
                    ),
                    instryItem(
                        3,
                        "机器人",
                        false
                    ),
                    instryItem(
                        4,
                        "能源化工与环保",
                        false
                    ),
                    instryItem(
                        5,
                        "教育",
                        false
                    ),
                    instryItem(
                        6,
                        "体育",
                        false
                    ),
                    instryItem(
                        7,
                        "互联网与电商",
                        false
                    ),
                    instryItem(
                        8,
                        "AI大模型",
                        false
                    ),
                    instryItem(
                        9,
                        "消费电子",
                        false
                    ),
                    instryItem(
                        10,
                        "娱乐与艺术",
                        false
                    ),
                    instryItem(
                        11,
                        "食品饮料",
                        false
                    ),
                    instryItem(
                        12,
                        "健康与医疗制药",
                        false
                    ),
                    instryItem(
                        13,
                        "时尚",
                        false
                    ),
                    instryItem(
                        14,
                        "会展",
                        false
                    ),
                    instryItem(
                        15,
                        "零售业",
                        false
                    ),
                    instryItem(
                        16,
                        "环境生态",
                        false
                    ),
                    instryItem(
                        17,
                        "农业",
                        false
                    ),
                    instryItem(
                        18,
                        "制造业",
                        false
                    ),
                    instryItem(
                        19,
                        "旅游与酒店",
                        false
                    ),
                    instryItem(
                        20,
                        "房地产建材与家居",
                        false
                    ),
                    instryItem(
                        21,
                        "上市公司",
                        false
                    ),
                    instryItem(
                        22,
                        "基金",
                        false
                    ),
                    instryItem(
                        23,
                        "银行",
                        false
                    ),
                    instryItem(
                        24,
                        "保险",
                        false
                    ),
                    instryItem(
                        25,
                        "券商",
                        false
                    ),
                    instryItem(
                        26,
                        "财经新闻",
                        false
                    ),
                    instryItem(
                        27,
                        "市场动态",
                        false
                    ),
                    instryItem(
                        28,
                        "深度分析",
                        false
                    ),
                    instryItem(
                        29,
                        "投资策略",
                        false
                    ),
                    instryItem(
                        30,
                        "行业研究",
                        false
                    ),
                    instryItem(
                        31,
                        "排序",
                        false
                    ),
                    instryItem(
                        32,
                        "最新发布",
                        false
                    ),
                    instryItem(
                        33,
                        "热门文章",
                        false
                    ),
                    instryItem(
                        34,
                        "发布时间",
                        false
                    )
                ))
                // Label of the chosen scope, read by scopeField. It stays empty until onIndustry
                // runs, and until then scopeField shows the grey placeholder.
                var addText = ref("")
                // Form model shared by cl-form, the two inputs, the push radios and toAdd. It
                // starts with empty strings, an empty contacts list and false, so the radio whose
                // value is false is checked at first.
                var _formData = ref<FormData>(FormData(
                    "",
                    UTSArray<String>(),
                    "",
                    false,
                    ""
                ))
                // Toggles the tapped industry tag
                var onTagClick = fun(item: instryItem, index: Number) {
                    // Guards against industry_options holding something other than an array before
                    // it is indexed by the tapped position.
                    if (isArray(industry_options.value)) {
                        industry_options.value[index].selected = !industry_options.value[index].selected
                        // Flipping selected changes an element in place; assigning a shallow copy
                        // gives the ref a new array, so the popup re-renders the tag colors.
                        // Example: tapping index 2 turns its flag from false to true, and a second
                        // tap turns it back.
                        industry_options.value = industry_options.value.slice()
                    }
                }
                // Selects exactly one monitoring scope and closes its popup
                var onIndustry = fun(item: instryItem, index: Number) {
                    // Each pass marks selected only on the item whose name equals the tapped one,
                    // so names must stay unique for a single selection. The other assignments
                    // inside the loop depend only on the tapped item, so repeating them per
                    // element ends in one state. Example: tapping the entry with value dispatch
                    // sets content_types to dispatch, puts its name into addText and closes the
                    // popup. With an empty list nothing is set.
                    if (isArray(tab_Options.value)) {
                        for (_item in tab_Options.value) {
                            _item.selected = _item.name == item.name
                            _formData.value.content_types = item.value
                            addText.value = item.name
                            scope_show.value = false
                        }
                        // Reassigning a copy makes the scope cells re-render with the new active
                        // class.
                        tab_Options.value = tab_Options.value.slice()
                    }
                }
                // Copies the names of the selected tags into contacts in list order, then closes
                // the popup. Example: with the tags at index 1 and 7 selected, contacts becomes
                // those two names, and industryField shows them joined by a comma and a space.
                // With none selected contacts becomes empty and the field shows its placeholder
                // again.
                fun gen_onConfirm_fn() {
                    _formData.value.contacts = industry_options.value.filter(fun(item: instryItem): Boolean {
                        return item.selected
                    }
                    ).map(fun(item: instryItem): String {
                        return item.name
                    }
                    )
                    industry_show.value = false
                }
                // The handlers are kept as function references so formSlot can bind them directly
                // as onClick props.
                var onConfirm = ::gen_onConfirm_fn
                // Clears every selected flag but leaves contacts and the popup alone; the form
                // keeps the last confirmed tags until onConfirm runs again.
                fun gen_reset_fn() {
                    if (isArray(industry_options.value)) {
                        for (item in industry_options.value) {
                            item.selected = false
                        }
                    }
                }
                var reset = ::gen_reset_fn
                // Only the keyword decides the button state: an empty keyword disables it, while
                // any other text, even a single space, enables it. The name and the other fields
                // are not checked here.
                var addIsDisabled = computed(fun(): Boolean {
                    return _formData.value.keyword == ""
                }
                )
                // Submits the current form. It returns at once if a request is already running;
                // otherwise it sets creating and posts name, keyword, contacts, content_types and
                // is_push as one JSON object to addradars.
                var toAdd = fun() {
                    if (creating.value) {
                        return
                    }
                    creating.value = true
                    addradars(object : UTSJSONObject() {
                        var name = _formData.value.name
                        var keyword = _formData.value.keyword
                        var contacts = _formData.value.contacts
                        var content_types = _formData.value.content_types
                        var is_push = _formData.value.is_push
                    }).then(fun(res: Any?) {
                        // On success the flag is cleared, a toast confirms creation and
                        // router.back leaves the page.
                        creating.value = false
                        ui.showToast(ClToastOptions(
                            message = "创建成功"
                        ))
                        router.back()
                    }).`catch`(fun(error: Any?) {
                        // On failure the flag is cleared so the user can try again, and the toast
                        // shows the message field of the error, which this code casts to Response.
                        creating.value = false
                        ui.showToast(ClToastOptions(
                            message = (error as Response).message!!
                        ))
                    })
                }
                // Runs after mount and reads the route parameters from router; with no parameters
                // the default heading stays.
                onMounted(fun(){
                    var options = router.params()
                    if (!isNull(options)) {
                        // When params exist, a missing or non-string "title" keeps the default
                        // heading.
                        title.value = (options.get("title") as? String) ?: title.value
                    }
                }
                )
                // Render function: on each call it resolves every cl- component and passes them,
                // with the refs and handlers, to formSlot, whose nodes fill the default slot of
                // cl-page.
                return fun(): Any? {
                    val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                    val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                    val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                    val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                    val _component_cl_form_item = resolveEasyComponent("cl-form-item", GenUniModulesCoolUiComponentsClFormItemClFormItemClass)
                    val _component_cl_radio = resolveEasyComponent("cl-radio", GenUniModulesCoolUiComponentsClRadioClRadioClass)
                    val _component_cl_form = resolveEasyComponent("cl-form", GenUniModulesCoolUiComponentsClFormClFormClass)
                    val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                    val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                    val _component_cl_col = resolveEasyComponent("cl-col", GenUniModulesCoolUiComponentsClColClColClass)
                    val _component_cl_row = resolveEasyComponent("cl-row", GenUniModulesCoolUiComponentsClRowClRowClass)
                    return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return formSlot(_component_cl_topbar, title, _component_cl_icon, _component_cl_text, _component_cl_form, _formData, formRef, _component_cl_button, creating, addIsDisabled, toAdd, _component_cl_popup, tips_show, industry_show, scope_show, _component_cl_form_item, _component_cl_input, addText, pushOptions, _component_cl_radio, industry_options, reset, onConfirm, onTagClick, _component_cl_row, tab_Options, _component_cl_col, onIndustry)
                    }
                    ), "_" to 1))
                }
        }
        ;
        /**
         * Combines this page's styles0 with GenApp.styles on first access; later reads reuse that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Style rules for the page: prompt gives the tip banner its tinted, bordered, rounded box,
         * item styles the rounded cells and holds a nested text entry, and active colors the
         * selected scope cell. Being a getter, it builds a new map on every read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("prompt" to _pS(_uM("backgroundColor" to "#FEF8F5", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FBEAE2", "borderRightColor" to "#FBEAE2", "borderBottomColor" to "#FBEAE2", "borderLeftColor" to "#FBEAE2", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "active" to _pS(_uM("backgroundColor" to "#007AFF", "color" to "#FFFFFF")), "item" to _pS(_uM("display" to "flex", "height" to 32, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "rgba(245,245,245,1)", "text" to _uM("" to _uM("fontSize" to 14, "lineHeight" to "20px", "color" to "rgba(64,64,64,1)")))))
            }
        /**
         * Builds the page body: a fixed topbar with the title, a tip banner that toggles the tips
         * popup, the form, the add button and the three popups. Refs are passed unread and
         * unwrapped with unref inside, so each render reads current values; the string arrays
         * after the nodes list the props that change between renders.
         */
        private fun formSlot(_component_cl_topbar: Any, title: Ref<String>, _component_cl_icon: Any, _component_cl_text: Any, _component_cl_form: Any, _formData: Ref<FormData>, formRef: Ref<GenUniModulesCoolUiComponentsClFormClForm?>, _component_cl_button: Any, creating: Ref<Boolean>, addIsDisabled: ComputedRef<Boolean>, createFn: () -> Unit, _component_cl_popup: Any, tips_show: Ref<Boolean>, industry_show: Ref<Boolean>, scope_show: Ref<Boolean>, _component_cl_form_item: Any, _component_cl_input: Any, addText: Ref<String>, pushOptions: Ref<UTSArray<ClRadioOption>>, _component_cl_radio: Any, industry_options: Ref<UTSArray<instryItem>>, onReset: () -> Unit, onConfirm: () -> Unit, onTagClick: (item: instryItem, index: Number) -> Unit, _component_cl_row: Any, tab_Options: Ref<UTSArray<instryItem>>, _component_cl_col: Any, onIndustry: (item: instryItem, index: Number) -> Unit): UTSArray<Any> {
            return _uA(
                _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to unref(title), "color" to "black", "pt" to object : UTSJSONObject() {
                    var className = "pr-3"
                }), _uM("append" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_icon, _uM("name" to "guanyushenlanhui", "color" to "black", "size" to 30))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "title"
                )),
                _cE("view", _uM("class" to "px-5"), _uA(
                    _cE("view", _uM("class" to "prompt flex flex-row items-center p-2 mt-2", "onClick" to fun(){
                        // Tapping the banner flips tips_show, which opens or closes the tips
                        // popup.
                        tips_show.value = !unref(tips_show)
                    }
                    ), _uA(
                        _cV(_component_cl_icon, _uM("name" to "tishi1", "color" to "#E4773D", "size" to "20rpx")),
                        _cV(_component_cl_text, _uM("color" to "#E4773D", "pt" to object : UTSJSONObject() {
                            var className = "text-xs ml-1 "
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                "你可以设置三个关键字"
                            )
                        }
                        ), "_" to 1))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cV(_component_cl_form, _uM("pt" to object : UTSJSONObject() {
                        var className = "p-2 pb-0"
                    }, "model" to unref(_formData), "ref_key" to "formRef", "ref" to formRef, "label-position" to "top"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return nameFields(_component_cl_form_item, _component_cl_input, _formData, _component_cl_text, _component_cl_icon, industry_show, addText, scope_show, pushOptions, _component_cl_radio)
                    }
                    ), "_" to 1), 8, _uA(
                        "model"
                    )),
                    _cV(_component_cl_button, _uM("pt" to object : UTSJSONObject() {
                        var className = "-important-h--bracket-start-90rpx-bracket-end- -important-rounded-full"
                    }, "loading" to unref(creating), "disabled" to unref(addIsDisabled), "onClick" to createFn), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(unref(t)("添加"))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "loading",
                        "disabled"
                    ))
                )),
                _cV(_component_cl_popup, _uM("modelValue" to unref(tips_show), "onUpdate:modelValue" to fun(value: Boolean){
                    trySetRefValue(tips_show, value)
                }
                , "title" to "", "direction" to "center", "size" to "80%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The tips popup holds only fixed text describing the kinds of keyword a user
                    // can add.
                    return _uA(
                        _cE("view", _uM("class" to "p-4"), _uA(
                            _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                var className = "text-sm "
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "可以根据以下维度进行添加最多三个关键词"
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_cl_text, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
                                var className = "my-2 text-base font-semibold flex"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "公司维度"
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_cl_text, _uM("color" to "black", "size" to "14px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "支持：公司全称、简称、股票代码（A股/港股/美股）、高管姓名 扩展：自动识别“别名/英文名”"
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_cl_text, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
                                var className = "my-2 text-base font-semibold flex"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "行业维度"
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_cl_text, _uM("color" to "black", "size" to "14px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "可以选择银行、互联网、新能源等行业标签"
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_cl_text, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
                                var className = "my-2 text-base font-semibold flex"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "主题维度"
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_cl_text, _uM("color" to "black", "size" to "14px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "支持自定义，如“IPO”“减持”“财务造假”“反垄断”等"
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_cl_text, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
                                var className = "my-2 text-base font-semibold flex"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "组合维度"
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_cl_text, _uM("color" to "black", "size" to "14px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "用户可组合关键词： 例：“腾讯 + 游戏” / “美联储 + 加息”"
                                )
                            }
                            ), "_" to 1))
                        ))
                    )
                    }
                    ), "_" to 1), 8, _uA(
                        "modelValue"
                    )),
                _cV(_component_cl_popup, _uM("modelValue" to unref(industry_show), "onUpdate:modelValue" to fun(value: Boolean){
                    trySetRefValue(industry_show, value)
                }, "title" to "请选择行业"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Industry popup body: onReset and onConfirm drive its two buttons, and
                    // onTagClick drives each tag.
                    return industryPopupContent(industry_options, _component_cl_button, onReset, onConfirm, _component_cl_text, onTagClick)
                }
                ), "_" to 1), 8, _uA(
                    "modelValue"
                )),
                _cV(_component_cl_popup, _uM("modelValue" to unref(scope_show), "onUpdate:modelValue" to fun(value: Boolean){
                    trySetRefValue(scope_show, value)
                }, "title" to "请选择监控范围"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Scope popup body with one cell per tab_Options entry; tapping a cell calls
                    // onIndustry.
                    return scopePopupContent(_component_cl_row, tab_Options, _component_cl_col, _component_cl_text, onIndustry)
                }
                ), "_" to 1), 8, _uA(
                    "modelValue"
                ))
            )
        }
        /**
         * Builds the five form items: name, keyword, optional industry, monitoring scope and the
         * push choice. Only the first two items get the border-bottom class; the industry and
         * scope rows draw their own bottom border inside.
         */
        private fun nameFields(_component_cl_form_item: Any, _component_cl_input: Any, _formData: Ref<FormData>, _component_cl_text: Any, _component_cl_icon: Any, industry_show: Ref<Boolean>, addText: Ref<String>, scope_show: Ref<Boolean>, pushOptions: Ref<UTSArray<ClRadioOption>>, _component_cl_radio: Any): UTSArray<Any> {
            return _uA(
                _cV(_component_cl_form_item, _uM("label" to unref(t)("雷达名称"), "pt" to object : UTSJSONObject() {
                    var className = "border-bottom"
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return nameInput(_component_cl_input, _formData)
                }
                ), "_" to 1), 8, _uA(
                    "label"
                )),
                _cV(_component_cl_form_item, _uM("label" to unref(t)("关键字"), "pt" to object : UTSJSONObject() {
                    var className = "border-bottom"
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return keywordInput(_component_cl_input, _formData)
                }
                ), "_" to 1), 8, _uA(
                    "label"
                )),
                _cV(_component_cl_form_item, _uM("label" to unref(t)("行业(选填)")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return industryField(_formData, _component_cl_text, _component_cl_icon, industry_show)
                }
                ), "_" to 1), 8, _uA(
                    "label"
                )),
                _cV(_component_cl_form_item, _uM("label" to unref(t)("监控范围")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return scopeField(addText, _component_cl_text, _component_cl_icon, scope_show)
                }
                ), "_" to 1), 8, _uA(
                    "label"
                )),
                _cV(_component_cl_form_item, _uM("label" to unref(t)("是否推送")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-row flex-wrap"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(pushOptions), fun(option, index, __index, _cached): Any {
                                // Each option becomes one radio keyed by its index, and all of
                                // them are bound to the same is_push field.
                                return pushRadio(_component_cl_radio, _formData, option, index, __index, _cached)
                            }
                            ), 128)
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "label"
                ))
            )
        }
        /**
         * Two-way binding for the name: the input shows _formData.name and writes each edit
         * straight into that field of the unwrapped model, without replacing the FormData object.
         */
        private fun nameInput(_component_cl_input: Any, _formData: Ref<FormData>): UTSArray<Any> {
            return _uA(
                _cV(_component_cl_input, _uM("modelValue" to unref(_formData).name, "onUpdate:modelValue" to fun(value: String){
                    unref(_formData).name = value
                }
                , "placeholder" to unref(t)("请输入雷达名称"), "placeholderClass" to "placeholderClass", "border" to false, "clearable" to true, "pt" to object : UTSJSONObject() {
                    var className = "-important-p-0"
                }), null, 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue",
                    "placeholder"
                ))
            )
        }
        /**
         * Same binding for the keyword; because addIsDisabled reads keyword, each edit here also
         * updates the add button's disabled state.
         */
        private fun keywordInput(_component_cl_input: Any, _formData: Ref<FormData>): UTSArray<Any> {
            return _uA(
                _cV(_component_cl_input, _uM("modelValue" to unref(_formData).keyword, "onUpdate:modelValue" to fun(value: String){
                    unref(_formData).keyword = value
                }
                , "placeholder" to unref(t)("请输入关键字"), "placeholderClass" to "placeholderClass", "border" to false, "clearable" to true, "pt" to object : UTSJSONObject() {
                    var className = "-important-p-0"
                }), null, 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue",
                    "placeholder"
                ))
            )
        }
        /**
         * Tappable row that toggles the industry popup and shows the confirmed tags. It checks the
         * length of contacts, counting a missing list as 0: two names show as "A, B", and none
         * shows the grey placeholder. Keys 0 and 1 keep the two branches apart when the row
         * switches between them.
         */
        private fun industryField(_formData: Ref<FormData>, _component_cl_text: Any, _component_cl_icon: Any, industry_show: Ref<Boolean>): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "flex flex-row items-center justify-between border-bottom pb-2", "onClick" to fun(){
                    industry_show.value = !unref(industry_show)
                }), _uA(
                    _cE("view", null, _uA(
                        if ((unref(_formData)?.contacts?.length ?: 0) > 0) {
                            _cV(_component_cl_text, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(unref(_formData)!!.contacts?.join(", "))
                                )
                            }
                            ), "_" to 1))
                        } else {
                            _cV(_component_cl_text, _uM("key" to 1, "color" to "#a3a3a3", "size" to "15px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "请选择行业"
                                )
                            }
                            ), "_" to 1))
                        }
                    )),
                    _cV(_component_cl_icon, _uM("name" to "arrow-down-s-line", "color" to "#a3a3a3"))
                ), 8, _uA(
                    "onClick"
                ))
            )
        }
        /**
         * Tappable row that toggles the scope popup. It shows addText when isTrue accepts it and
         * the grey placeholder otherwise; keys 0 and 1 keep the two branches apart.
         */
        private fun scopeField(addText: Ref<String>, _component_cl_text: Any, _component_cl_icon: Any, scope_show: Ref<Boolean>): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "flex flex-row items-center justify-between border-bottom pb-2", "onClick" to fun(){
                    scope_show.value = !unref(scope_show)
                }), _uA(
                    _cE("view", null, _uA(
                        if (isTrue(unref(addText))) {
                            _cV(_component_cl_text, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(unref(addText))
                                )
                            }
                            ), "_" to 1))
                        } else {
                            _cV(_component_cl_text, _uM("key" to 1, "color" to "#a3a3a3", "size" to "15px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "请选择监控范围"
                                )
                            }
                            ), "_" to 1))
                        }
                    )),
                    _cV(_component_cl_icon, _uM("name" to "arrow-down-s-line", "color" to "#a3a3a3"))
                ), 8, _uA(
                    "onClick"
                ))
            )
        }
        /**
         * One radio per push option: every radio shares is_push as its model and carries its own
         * option value. Tapping the second option therefore writes false into is_push, and tapping
         * the first writes true; the label comes from the option.
         */
        private fun pushRadio(_component_cl_radio: Any, _formData: Ref<FormData>, option: ClRadioOption, index: Number, __index: Number, _cached: Any?): Any {
            return _cV(_component_cl_radio, _uM("modelValue" to unref(_formData).is_push, "onUpdate:modelValue" to fun(value: Boolean){
                unref(_formData).is_push = value
            }
            , "key" to index, "value" to option.value, "pt" to object : UTSJSONObject() {
                var className = "mr-5"
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _tD(option.label)
                )
            }
            ), "_" to 2), 1032, _uA(
                "modelValue",
                "onUpdate:modelValue",
                "value"
            ))
        }
        /**
         * Lays the scope options out in a cl-row with a gutter of 12, with one scopeCol per option
         * keyed by its list position.
         */
        private fun scopePopupContent(_component_cl_row: Any, tab_Options: Ref<UTSArray<instryItem>>, _component_cl_col: Any, _component_cl_text: Any, onIndustry: (item: instryItem, index: Number) -> Unit): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "p-4"), _uA(
                    _cV(_component_cl_row, _uM("gutter" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(tab_Options), fun(item, index, __index, _cached): Any {
                                return scopeCol(_component_cl_col, _component_cl_text, onIndustry, item, index, __index, _cached)
                            }
                            ), 128)
                        )
                    }
                    ), "_" to 1))
                ))
            )
        }
        /**
         * Wraps one scope option in a cl-col with span 6, keyed by its index.
         */
        private fun scopeCol(_component_cl_col: Any, _component_cl_text: Any, onIndustry: (item: instryItem, index: Number) -> Unit, item: instryItem, index: Number, __index: Number, _cached: Any?): Any {
            return _cV(_component_cl_col, _uM("span" to 6, "key" to index), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return scopeItemContent(item, _component_cl_text, onIndustry, index)
            }
            ), "_" to 2), 1024)
        }
        /**
         * Draws one scope cell with the item class and adds active when it is selected, switching
         * its text from grey to white. Tapping it passes the item and index to onIndustry, which
         * makes it the only selection.
         */
        private fun scopeItemContent(item: instryItem, _component_cl_text: Any, onIndustry: (item: instryItem, index: Number) -> Unit, index: Number): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to _nC(_uA(
                    "item",
                    if (item.selected) "active" else ""
                )), "onClick" to fun(){
                    onIndustry(item, index)
                }
                ), _uA(
                    _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                        var className = if (item.selected) {
                            "text-sm text-white"
                        } else {
                            "text-gray-500 text-sm"
                        }
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(item.name)
                        )
                    }
                    ), "_" to 2), 1032, _uA(
                        "pt"
                    ))
                ), 10, _uA(
                    "onClick"
                ))
            )
        }
        /**
         * Builds the industry popup body: a wrapping set of tags from industry_options, then a row
         * with a reset button bound to onReset and a confirm button bound to onConfirm.
         */
        private fun industryPopupContent(industry_options: Ref<UTSArray<instryItem>>, _component_cl_button: Any, onReset: () -> Unit, onConfirm: () -> Unit, _component_cl_text: Any, onTagClick: (item: instryItem, index: Number) -> Unit): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "p-4"), _uA(
                    _cE("view", _uM("class" to "flex flex-row flex-wrap"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(industry_options), fun(item, index, __index, _cached): Any {
                            return industryItemCell(_component_cl_text, onTagClick, item, index, __index, _cached)
                        }
                        ), 128)
                    )),
                    _cE("view", _uM("class" to "flex flex-row items-center justify-between"), _uA(
                        _cV(_component_cl_button, _uM("type" to "info", "size" to "large", "pt" to object : UTSJSONObject() {
                            var className = "w--bracket-start-300rpx-bracket-end-"
                        }, "onClick" to onReset), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                "重置选择"
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_cl_button, _uM("type" to "primary", "size" to "large", "pt" to object : UTSJSONObject() {
                            var className = " w--bracket-start-300rpx-bracket-end-"
                        }, "onClick" to onConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                "确认选择"
                            )
                        }
                        ), "_" to 1))
                    ))
                ))
            )
        }
        /**
         * One tag keyed by its index; tapping it calls onTagClick with its item and index. The
         * inner class map applies bg-primary-500 when the tag is selected and bg-neutral-100
         * otherwise, and the text switches between white and grey in the same way.
         */
        private fun industryItemCell(_component_cl_text: Any, onTagClick: (item: instryItem, index: Number) -> Unit, item: instryItem, index: Number, __index: Number, _cached: Any?): Any {
            return _cE("view", _uM("class" to "mr--bracket-start-34rpx-bracket-end- mb--bracket-start-34rpx-bracket-end-", "key" to index, "onClick" to fun(){
                onTagClick(item, index)
            }
            ), _uA(
                _cE("view", _uM("class" to _nC(_uA<Any?>(
                    "item rounded--bracket-start-10rpx-bracket-end- p-2 flex flex-col items-center justify-center",
                    _uM("bg-primary-500" to item.selected, "bg-neutral-100" to !item.selected)
                ))), _uA(
                    _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                        var className = if (item.selected) {
                            "text-sm text-white"
                        } else {
                            "text-gray-500 text-sm"
                        }
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(item.name)
                        )
                    }
                    ), "_" to 2), 1032, _uA(
                        "pt"
                    ))
                ), 2)
            ), 8, _uA(
                "onClick"
            ))
        }
    }
}
/**
 * Component definition of this page, built by CreateVueComponent from the page's Java class.
 */
val GenPagesRadarAddKeywordClass = CreateVueComponent(GenPagesRadarAddKeyword::class.java)
