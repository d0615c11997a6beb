/*
 * Builds the organization verification page: a form bound to one reactive form object, a popup for
 * picking areas, two image upload slots and a submit button. The constructor ties page lifecycle
 * hooks to page events and title refreshes. Setup keeps all state in refs and returns a render
 * closure that reads them. Area groups come from getareas, are parsed into ExpertiseAreaGroup
 * objects and are checked in the popup; confirming copies the checked values into the form, and
 * closing the popup clears the checks. Submitting validates four required fields, sends the whole
 * form through verification and navigates to the result page on success.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.IMediaError

/**
 * The page class. An instance only registers lifecycle hooks in its constructor; all reactive
 * state and rendering come from the companion setup function.
 */
open class GenPagesUserOrganizeAuth: io.dcloud.uniapp.framework.Page {
    /**
     * Each hook is registered against __ins, so it is tied to this page instance's lifecycle. The
     * hooks only forward events and refresh the title, and none of them touch the form state built
     * in setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Forwards each scroll position to scroller, passing on only the scrollTop number from the
        // options.
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }
        , __ins)
        // The title is refreshed on every show, not only on load, so coming back to this page from
        // another one applies it again before the show event is emitted.
        onPageShow(fun(){
            updateTitle()
            emit("page.onShow", null)
        }
        , __ins)
        // The locale watcher is created inside onLoad, so title updates on locale changes begin
        // only after the page has loaded. The load options are ignored, so this page takes no
        // query input.
        onLoad(fun(_: OnLoadOptions){
            watch(locale, fun(){
                updateTitle()
            }
            )
            emit("page.onLoad", null)
        }
        , __ins)
        // Only emits the hide event; nothing here stops pending requests or closes the area popup.
        onPageHide(fun(){
            emit("page.onHide", null)
        }
        , __ins)
    }
    /**
     * Holds the pieces shared by every instance of the page: the setup function, the style tables
     * and the prop, emit, inject and component tables.
     */
    companion object {
        /**
         * setup runs once per page instance. It creates every ref, helper and handler, then
         * returns the render closure, which reads those refs again on each render so that changes
         * to them appear on screen.
         */
        var setup: (__props: GenPagesUserOrganizeAuth) -> Any? = fun(__props: GenPagesUserOrganizeAuth): Any? {
            // The non-null assertion depends on setup being called while a component instance is
            // current; called anywhere else, it throws here.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserOrganizeAuth
            val _cache = __ins.renderCache
            // ui supplies the toasts used for every success and error message on this page.
            val ui = useUi()
            // formHelper connects validation to the cl-form rendered below: formRef is passed to
            // that form as its ref, and submit calls validate with a callback that receives the
            // result.
            val formHelper = useForm()
            val formRef = formHelper.formRef
            val validate = formHelper.validate
            val clearValidate = formHelper.clearValidate
            // selectAreaFlag is the single switch for the area popup. The area field toggles it,
            // the popup writes it back, and cancel and confirm set it false. The watcher below
            // refetches groups when it turns true and clears checks when it turns false.
            val selectAreaFlag = ref(false)
            // selectedAreaDesc is the text shown in the area field. It starts equal to the
            // placeholder, and the render compares against that exact text to choose the grey
            // placeholder color, so the two strings must stay identical.
            val selectedAreaDesc = ref("请选择擅长领域")
            //组织认证类别选项
            val originalOptions = ref<UTSArray<ClSelectOption>>(_uA(
                ClSelectOption(label = t("企业认证"), value = "organization_enterprise"),
                ClSelectOption(label = t("政府认证"), value = "organization_government"),
                ClSelectOption(label = t("媒体认证"), value = "organization_media")
            ))
            // 选择认证领域
            val originalDomains = ref<UTSArray<ExpertiseAreaGroup>>(UTSArray())
            // 默认表单内容
            val form = ref<OrganizationVerificationForm>(OrganizationVerificationForm(
                "organization",
                "organization_enterprise",
                "",
                "",
                "",
                "",
                "",
                UTSArray<String>(),
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            ))
            // Only these four props are required; the other form items have no rule, so they may
            // be left empty. Each entry maps a prop name to its rule list, and the keys match the
            // prop values of the four form items marked required below.
            val formRules = Map<String, UTSArray<ClFormRule>>(_uA(
                // 认证类别不能为空
                _uA(
                    "verification_category",
                    _uA(ClFormRule(required = true, message = t("认证类别不能为空")))
                ),
                // 组织联系人不能为空
                _uA(
                    "real_name",
                    _uA(ClFormRule(required = true, message = t("组织联系人不能为空")))
                ),
                // 认证显示标题不能为空
                _uA(
                    "display_title",
                    _uA(ClFormRule(required = true, message = t("认证显示标题不能为空")))
                ),
                // 认证描述不能为空
                _uA(
                    "description",
                    _uA(ClFormRule(required = true, message = t("认证描述不能为空")))
                )
            ))
            // formLoading is true while a submission is in flight. It disables the whole form and
            // drives the submit button's loading state, and both promise branches reset it.
            val formLoading = ref(false)
            // Submission runs in this order: validate, then send, then navigate. Only valid input
            // reaches verification. Invalid input only shows a toast with the first error, so when
            // several fields are empty the user sees one message at a time, in the order validate
            // reports them.
            fun gen_submit_fn() {
                // validate reports through a callback rather than a return value, so everything
                // that depends on the result happens inside this callback.
                validate(fun(valid: Boolean, errors: UTSArray<ClFormValidateError>){
                    if (valid == true) {
                        // Set before the request starts, so the form is disabled and the button
                        // shows its loading state for as long as the request runs.
                        formLoading.value = true
                        // The full form object is sent, including any uploaded image paths.
                        verification(form.value).then(fun(_){
                            // The success toast, the navigation and the flag reset run one after
                            // another; the push does not wait for the toast to finish.
                            ui.showToast(ClToastOptions(
                                message = t("提交成功"),
                                icon = "check-line"
                            ))
                            // 跳转到审核结果页面
                            router.push(PushOptions(url = "/pages/user/authResult", query = object : UTSJSONObject() {
                                // The query carries type set to organization, a fixed value for
                                // this page; a new params object is built for each push.
                                var type = "organization"
                            }, params = OrganizeAuthSubmitTitle()))
                            // Reset after the navigation is requested, so the form is enabled
                            // again if the user returns to this page.
                            formLoading.value = false
                        }
                        ).`catch`(fun(e){
                            // The rejection value is cast to Response and its message is shown
                            // unchanged. The form keeps its values, so the user can submit again.
                            ui.showToast(ClToastOptions(
                                message = (e as Response).message!!
                            ))
                            // Re-enables the form after a failed request, matching the reset in
                            // the success branch.
                            formLoading.value = false
                        }
                        )
                    } else {
                        // Only the first error is shown. errors[0] is read without a check, so
                        // validate must pass at least one error whenever valid is false.
                        ui.showToast(ClToastOptions(
                            message = errors[0].message
                        ))
                    }
                }
                )
            }
            // Function reference handed to the footer button's onClick.
            val submit = ::gen_submit_fn
            // Picks one image and uploads it into the form field named by rule. The render passes
            // business_license or authorization_letter, and the upload result is written with
            // form.value[rule], so rule must be a key of the form.
            val handleSelectImg = fun(rule: String){
                // Every upload from this page uses this one type, passed both inside UploadOptions
                // and as the third argument.
                val uploadType = "verification"
                // 上传文件
                fun next(filePath: String) {
                    // The chosen path is wrapped as a temp file record with size 0, name file and
                    // type image/png, whatever the real image is. uploadFile resolves with a
                    // string, which is stored unchanged.
                    uploadFile(ChooseImageTempFile(filePath, 0, "file", "image/png"), UploadOptions(
                        type = uploadType
                    ), uploadType).then(fun(res: String){
                        ui.showToast(ClToastOptions(
                            type = "success",
                            message = t("图片上传成功")
                        ))
                        // Writing the result into the field switches what the render shows for
                        // that field: the empty check that shows the tap box now fails, and a
                        // cl-image with this value as src appears instead. The image has no click
                        // handler, so once a picture is set it cannot be replaced from this page.
                        form.value[rule] = res
                    }
                    ).`catch`(fun(_) {
                        // On failure the field keeps its previous value, so an empty slot stays
                        // tappable.
                        ui.showToast(ClToastOptions(
                            type = "error",
                            message = t("图片上传失败")
                        ))
                    })
                }
                // count 1 limits each pick to a single image, which is why only tempFiles[0] is
                // read.
                uni_chooseImage(ChooseImageOptions(
                    count = 1,
                    success = fun(data: ChooseImageSuccess){
                        // Handles a success callback with no files: an empty or non-array
                        // tempFiles shows a toast instead of being indexed.
                        if (isArray(data.tempFiles) && data.tempFiles.length > 0) {
                            // A null path on the first file is skipped silently, with no upload
                            // and no toast.
                            if (!isNull(data.tempFiles[0].path)) {
                                next(data.tempFiles[0].path)
                            }
                        } else {
                            // This message is a plain string not passed through t, so it shows the
                            // same text in every locale.
                            ui.showToast(ClToastOptions(
                                message = "未找到文件路径"
                            ))
                        }
                    },
                    fail = fun(_: IMediaError){
                        // The error detail is ignored; the user only sees a fixed message, which
                        // is also not passed through t.
                        ui.showToast(ClToastOptions(
                            message = "选择图片失败"
                        ))
                    }
                ))
            }
            // The popup flag drives data in both directions. Closing clears every check, so the
            // next opening starts blank. Opening fetches the groups from getareas again, so each
            // opening shows a current list.
            watch(selectAreaFlag, fun(flag: Boolean){
                // Closing branch. selectArea reads the checks before it sets the flag false, so
                // confirm still sees the user's picks; cancel, or closing from the popup itself,
                // drops them.
                if (!flag) {
                    // The reset is skipped when no groups have been loaded.
                    if (isArray(originalDomains.value) && originalDomains.value!!.length > 0) {
                        // A new array is assigned rather than edited in place, so the ref reports
                        // a change. isOpen and category are kept, so if the fetch on the next
                        // opening fails, the last expanded group is still expanded but with every
                        // check cleared.
                        originalDomains.value = originalDomains.value!!.map(fun(item: ExpertiseAreaGroup): ExpertiseAreaGroup {
                            // Each group becomes a new group built from the old one, with items
                            // swapped for the cleared list.
                            return ExpertiseAreaGroup(category = item.category, isOpen = item.isOpen, items = item.items.map(fun(option: ExpertiseAreaOption): ExpertiseAreaOption {
                                    // The option objects themselves are changed, not copied, so
                                    // anything else holding these options also sees them
                                    // unchecked.
                                    option.ischecked = false
                                    return option
                                }))
                        }
                        )
                    }
                } else {
                    // Opening branch. Each opening replaces the groups with a fresh fetch,
                    // dropping any expanded state. Until the promise resolves, the popup shows the
                    // previous groups.
                    getareas(UTSJSONObject()).then(fun(res){
                        // A response that is not an array leaves the current groups in place
                        // without any message.
                        if (UTSArray.isArray(res)) {
                            // 转换为 ExpertiseAreaGroup[] 类型
                            val groups = UTSArray<ExpertiseAreaGroup>()
                            // Index loops walk the response so that each element can be
                            // type-checked. Entries that are not JSON objects are skipped, and the
                            // counter is advanced before each continue; without that, the loop
                            // would never end.
                            var i: Int = 0
                            while(i < (res as UTSArray<Any?>).length){
                                val apiGroup = res[i]
                                if (apiGroup !is UTSJSONObject) {
                                    i += 1
                                    continue
                                }
                                // Missing strings fall back to empty strings instead of failing
                                // the whole parse.
                                val category = apiGroup.getString("category") ?: ""
                                val items = UTSArray<ExpertiseAreaOption>()
                                // A group without an items array is still kept, with an empty item
                                // list. For example, [{category: A, items: [{label: x, value: 1},
                                // 5]}, junk] becomes one group A holding one option x with value
                                // 1; the number and the string are dropped.
                                val apiItems = apiGroup.getArray("items")
                                if (apiItems != null) {
                                    var j: Int = 0
                                    while(j < apiItems.length){
                                        val apiItem = apiItems[j]
                                        if (apiItem !is UTSJSONObject) {
                                            j += 1
                                            continue
                                        }
                                        // Every parsed option starts unchecked, matching the state
                                        // the reset on close leaves behind.
                                        items.push(ExpertiseAreaOption(
                                            label = apiItem.getString("label") ?: "",
                                            value = apiItem.getString("value") ?: "",
                                            ischecked = false
                                        ))
                                        j += 1
                                    }
                                }
                                // Every group starts collapsed; onAreaCheckChange expands them one
                                // at a time.
                                groups.push(ExpertiseAreaGroup(
                                    category = category,
                                    items = items,
                                    isOpen = false
                                ))
                                i += 1
                            }
                            // Assigned once, after the whole loop, so the popup never renders a
                            // half-built list.
                            originalDomains.value = groups
                        }
                    }
                    ).`catch`(fun(_){
                        // On a failed fetch, the groups already shown stay, and a toast reports
                        // the failure.
                        ui.showToast(ClToastOptions(
                            message = t("擅长领域获取失败")
                        ))
                    }
                    )
                }
            }
            )
            // Confirm handler. For example, with areas [1, 2] and option 3 checked, the push gives
            // [1, 2, 3] and the later splice(0, 2) leaves [3]. With nothing checked, the old
            // values and the old description stay and the popup just closes. With no groups
            // loaded, the body is skipped entirely and the popup stays open.
            val selectArea = fun(){
                if (isArray(originalDomains.value) && originalDomains.value!!.length > 0) // 遍历所有分组
                {
                    // 创建一个数组来存储显示的标签
                    val selectedLabels = UTSArray<String>()
                    // Checked values are appended to form.value.organization_areas in group order,
                    // then option order, after the previous picks, which are removed below when
                    // this confirm has picks.
                    val previousAreaCount = form.value.organization_areas.length
                    // Labels are collected alongside values, so the displayed description and the
                    // stored values come from the same checked options.
                    for(group in originalDomains.value){
                        // 检查分组中的每个选项
                        if (group != null && group.items.length > 0) // 收集选中项的值和标签
                        {
                            for(item in group.items){
                                // ischecked is the flag toggled by taps on the chips in the popup.
                                if (item.ischecked) {
                                    // 将选中的值添加到数组
                                    form.value.organization_areas.push(item.value)
                                    // 将选中的标签添加到数组
                                    selectedLabels.push(item.label)
                                }
                            }
                        }
                    }
                    // 更新表单字段 - 显示标签
                    if (isArray(selectedLabels) && selectedLabels.length > 0) {
                        // The old values sit at the front because the new ones were pushed after
                        // them, so removing the first previousAreaCount entries removes exactly
                        // the old picks.
                        form.value.organization_areas.splice(0, previousAreaCount)
                        // With up to three labels, all are joined with commas; with more, only the
                        // first three are shown, followed by a suffix, so labels a, b, c, d give
                        // a,b,c plus the suffix. The flag is set false only after this, and that
                        // triggers the watcher that clears every check.
                        if (selectedLabels.length <= 3) {
                            // 直接显示所有选中项的标签，用逗号分隔
                            selectedAreaDesc.value = selectedLabels.join(",")
                        } else {
                            // 显示前三个标签加"等"字
                            selectedAreaDesc.value = selectedLabels.slice(0, 3).join(",") + "等"
                        }
                    }
                    // 关闭弹窗
                    selectAreaFlag.value = false
                }
            }
            // Accordion toggle for the group headers. Tapping an open group closes it; tapping a
            // closed one closes every group and then opens it, so taps never leave more than one
            // group open. The index argument is unused.
            val onAreaCheckChange = fun(group: ExpertiseAreaGroup, _: Number){
                if (group.isOpen) {
                    group.isOpen = false
                } else {
                    // 如果不是展开状态，设置为展开
                    // 关闭其他分组
                    val groups = originalDomains.value
                    // Closing every group, the tapped one included, before opening the tapped one
                    // keeps the one-open rule without tracking which group was open.
                    for(item in groups){
                        item.isOpen = false
                    }
                    group.isOpen = true
                }
            }
            // Loads the groups once when the component mounts, using the same parsing as the
            // watcher's opening branch; opening the popup fetches again and replaces this result.
            onMounted(fun(){
                getareas(UTSJSONObject()).then(fun(res){
                    if (UTSArray.isArray(res)) {
                        // 转换为 ExpertiseAreaGroup[] 类型
                        val groups = UTSArray<ExpertiseAreaGroup>()
                        var i: Int = 0
                        // The same skipping rules as in the watcher apply: groups and items that
                        // are not objects are dropped, and missing strings become empty.
                        while(i < (res as UTSArray<Any?>).length){
                            val apiGroup = res[i]
                            if (apiGroup !is UTSJSONObject) {
                                i += 1
                                continue
                            }
                            val category = apiGroup.getString("category") ?: ""
                            val items = UTSArray<ExpertiseAreaOption>()
                            val apiItems = apiGroup.getArray("items")
                            if (apiItems != null) {
                                var j: Int = 0
                                while(j < apiItems.length){
                                    val apiItem = apiItems[j]
                                    if (apiItem !is UTSJSONObject) {
                                        j += 1
                                        continue
                                    }
                                    items.push(ExpertiseAreaOption(
                                        label = apiItem.getString("label") ?: "",
                                        value = apiItem.getString("value") ?: "",
                                        ischecked = false
                                    ))
                                    j += 1
                                }
                            }
                            groups.push(ExpertiseAreaGroup(
                                category = category,
                                items = items,
                                isOpen = false
                            ))
                            i += 1
                        }
                        // Replaces the list in one assignment after parsing, as in the opening
                        // branch.
                        originalDomains.value = groups
                    }
                }
                ).`catch`(fun(_){
                    // A failed initial load leaves the list empty until the popup is opened and
                    // the fetch runs again.
                    ui.showToast(ClToastOptions(
                        message = t("擅长领域获取失败")
                    ))
                }
                )
            }
            )
            // The render closure runs on every render and rebuilds the tree from the current refs,
            // so the form values, the loading flag, the area text and the popup state are read
            // fresh each time.
            return fun(): Any? {
                // Components are resolved by tag name on every render; these locals are shared by
                // all the branches below.
                val _component_cl_select = resolveEasyComponent("cl-select", GenUniModulesCoolUiComponentsClSelectClSelectClass)
                val _component_cl_form_item = resolveEasyComponent("cl-form-item", GenUniModulesCoolUiComponentsClFormItemClFormItemClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_textarea = resolveEasyComponent("cl-textarea", GenUniModulesCoolUiComponentsClTextareaClTextareaClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_form = resolveEasyComponent("cl-form", GenUniModulesCoolUiComponentsClFormClFormClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_footer = resolveEasyComponent("cl-footer", GenUniModulesCoolUiComponentsClFooterClFooterClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                // cl-page wraps everything in its default slot: the form, then the footer with the
                // submit button, then the area popup.
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("view", _uM("class" to "px-5"), _uA(
                            _cV(_component_cl_form, _uM("pt" to object : UTSJSONObject() {
                                // pt passes class names to the form's inner parts.
                                var className = "p-2 pb-0"
                            }, "model-value" to form.value, "ref_key" to "formRef", "ref" to formRef, "rules" to unref(formRules), "disabled" to formLoading.value, "label-position" to "top"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                // One form item per field. The four items given required
                                // correspond to the four keys in formRules; the rest have no rule.
                                return _uA(
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("组织认证类别"), "prop" to "verification_category", "required" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        // The numbers after the props, such as 8, are Vue patch
                                        // flags: 8 marks the props named in the list that follows
                                        // as the only ones that change between renders, so these
                                        // lists must stay in step with the bound values when the
                                        // template is edited.
                                        return _uA(
                                            _cV(_component_cl_select, _uM("modelValue" to form.value.verification_category, "onUpdate:modelValue" to fun(`$event`: Any?) {
                                                // Each item writes straight into form.value, the
                                                // same object cl-form receives as its model and
                                                // submit later sends.
                                                form.value.verification_category = `$event`
                                            }
                                            , "options" to originalOptions.value, "placeholder" to "请选择组织认证类别"), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "options"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("认证显示标题"), "prop" to "display_title", "required" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to form.value.display_title, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.display_title = `$event`
                                            }
                                            , "placeholder" to unref(t)("例如：示例传媒官方账号"), "clearable" to ""), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("组织联系真实姓名"), "prop" to "real_name", "required" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to form.value.real_name, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.real_name = `$event`
                                            }
                                            , "placeholder" to unref(t)("请输入组织联系真实姓名"), "clearable" to ""), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("认证描述（为何申请认证"), "prop" to "description", "required" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to form.value.description, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.description = `$event`
                                            }
                                            , "placeholder" to unref(t)("请输入认证描述"), "clearable" to ""), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("组织全称"), "prop" to "full_name"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to form.value.organization_full_name, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.organization_full_name = `$event`
                                            }
                                            , "placeholder" to unref(t)("请输入组织全称"), "clearable" to ""), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("组织简称"), "prop" to "organization_short_name"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        // Apart from the city field, this is the only single-line
                                        // input here not marked clearable.
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to form.value.organization_short_name, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.organization_short_name = `$event`
                                            }
                                            , "placeholder" to unref(t)("请输入组织简称")), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("账号管理员姓名"), "prop" to "manage_name"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to form.value.manage_name, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.manage_name = `$event`
                                            }
                                            , "placeholder" to unref(t)("请输入账号管理员姓名"), "clearable" to ""), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("账号管理员职位"), "prop" to "manager_position"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to form.value.manager_position, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.manager_position = `$event`
                                            }
                                            , "placeholder" to unref(t)("请输入账号管理员职位"), "clearable" to ""), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("常驻城市"), "prop" to "organization_city"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to form.value.organization_city, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.organization_city = `$event`
                                            }
                                            , "placeholder" to unref(t)("请输入常驻城市")), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("擅长领域（可多选）"), "prop" to "organization_areas"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cE("view", _uM("class" to "flex flex-row justify-between items-center area", "onClick" to fun() {
                                                // The area field is not an input. Tapping it toggles
                                                // selectAreaFlag, which opens the popup and makes
                                                // the watcher fetch the groups again.
                                                selectAreaFlag.value = !selectAreaFlag.value
                                            }
                                            ), _uA(
                                                _cV(_component_cl_text, _uM("color" to if (selectedAreaDesc.value == "请选择擅长领域") {
                                                    "#a3a3a3"
                                                } else {
                                                    "#404040"
                                                }
                                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                    // Shows the placeholder until a confirm with at
                                                    // least one pick replaces it; nothing in this page
                                                    // sets it back to the placeholder.
                                                    return _uA(
                                                        _tD(selectedAreaDesc.value)
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "color"
                                                )),
                                                _cV(_component_cl_icon, _uM("name" to "arrow-down-s-line", "color" to "#a3a3a3"))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("组织简介"), "prop" to "organization_intro"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_cl_textarea, _uM("modelValue" to form.value.organization_intro, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.organization_intro = `$event`
                                            }
                                            , "showWordLimit" to false, "placeholder" to unref(t)("请输入组织简介")), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("营业执照或组织机构"), "prop" to "business_license"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        // Two exclusive branches keyed 0 and 1: an empty
                                        // business_license shows the tap box, and any other value
                                        // shows the image. The _cC calls stand in for whichever
                                        // branch is not rendered.
                                        return _uA(
                                            if (form.value.business_license == "") {
                                                _cE("view", _uM("key" to 0, "onClick" to fun() {
                                                    // Passes the field name, so the upload result lands
                                                    // in business_license.
                                                    handleSelectImg("business_license")
                                                }
                                                , "icon" to "a-zu272", "iconWidth" to "40rpx", "class" to "bg-neutral-100 rounded-xl h--bracket-start-150px-bracket-end- flex flex-col justify-center items-center"), _uA(
                                                    _cV(_component_cl_icon, _uM("name" to "a-zu272", "size" to 50, "width" to 80, "color" to "#a3a3a3")),
                                                    _cV(_component_cl_text, _uM("color" to "#a3a3a3", "pt" to object : UTSJSONObject() {
                                                        var className = "text-sm mt-1"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                        return _uA(
                                                            "单位授权证明"
                                                        )
                                                    }
                                                    ), "_" to 1))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (form.value.business_license != "") {
                                                // The stored upload result is used directly as the
                                                // image src, at full width and a fixed height of
                                                // 150px.
                                                _cV(_component_cl_image, _uM("key" to 1, "pt" to object : UTSJSONObject() {
                                                    var className = ""
                                                    var inner = object : UTSJSONObject() {
                                                        var className = "w-full h-full"
                                                    }
                                                }, "width" to "100%", "height" to "150px", "src" to form.value.business_license), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("单位授权证明"), "prop" to "authorization_letter"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        // Same two-branch layout as the license item, driven by
                                        // authorization_letter.
                                        return _uA(
                                            if (form.value.authorization_letter == "") {
                                                _cE("view", _uM("key" to 0, "onClick" to fun() {
                                                    // Passes authorization_letter, so the result is
                                                    // written to that field.
                                                    handleSelectImg("authorization_letter")
                                                }
                                                , "icon" to "a-zu272", "iconWidth" to "40rpx", "class" to "bg-neutral-100 rounded-xl h--bracket-start-150px-bracket-end- flex flex-col justify-center items-center"), _uA(
                                                    _cV(_component_cl_icon, _uM("name" to "a-zu272", "size" to 50, "width" to 80, "color" to "#a3a3a3")),
                                                    _cV(_component_cl_text, _uM("color" to "#a3a3a3", "pt" to object : UTSJSONObject() {
                                                        var className = "text-sm mt-1"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                        return _uA(
                                                            "单位授权证明"
                                                        )
                                                    }
                                                    ), "_" to 1))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (form.value.authorization_letter != "") {
                                                _cV(_component_cl_image, _uM("key" to 1, "pt" to object : UTSJSONObject() {
                                                    var className = ""
                                                    var inner = object : UTSJSONObject() {
                                                        var className = "w-full h-full"
                                                    }
                                                }, "width" to "100%", "height" to "150px", "src" to form.value.authorization_letter), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("账号管理员身份证"), "prop" to "manager_id_card"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        // Last field; it has no rule, so an empty value passes
                                        // validation.
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to form.value.manager_id_card, "onUpdate:modelValue" to fun(`$event`: String) {
                                                form.value.manager_id_card = `$event`
                                            }
                                            , "placeholder" to unref(t)("请输入账号管理员身份号"), "clearable" to ""), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    ))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "model-value",
                                "rules",
                                "disabled"
                            ))
                        )),
                        _cV(_component_cl_footer, _uM("pt" to object : UTSJSONObject() {
                            // The footer holds only the submit button, with bottom padding given
                            // through pt.
                            var className = "pb-10"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cV(_component_cl_button, _uM("type" to "primary", "loading" to formLoading.value, "rounded" to "", "pt" to object : UTSJSONObject() {
                                    // The button's loading state follows formLoading, and a tap
                                    // calls submit. onClick is a fixed reference, so only loading
                                    // is listed as a prop that changes.
                                    var className = "flex-1 py-4"
                                }, "onClick" to submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _tD(unref(t)("提交"))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "loading"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_cl_popup, _uM("modelValue" to selectAreaFlag.value, "onUpdate:modelValue" to fun(`$event`: Boolean) {
                            // The popup's own close updates selectAreaFlag through this handler,
                            // so closing it in any way runs the watcher's reset, just like the
                            // cancel button.
                            selectAreaFlag.value = `$event`
                        }
                        , "title" to "请选择擅长领域"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("view", _uM("class" to "p-4 h--bracket-start-90vh-bracket-end-"), _uA(
                                    _cE("view", null, _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(originalDomains.value, fun(group, groupIndex, _, _): Any {
                                            // Each group renders a header row and, only while
                                            // isOpen is true, its options; a tap on the header
                                            // goes to onAreaCheckChange.
                                            return _cE("view", null, _uA(
                                                _cE("view", _uM("class" to "flex flex-row justify-between items-center py-2", "onClick" to fun() {
                                                    onAreaCheckChange(group, groupIndex)
                                                }
                                                ), _uA(
                                                    _cV(_component_cl_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                        // 1024 marks dynamic slots and 256 an unkeyed list
                                                        // fragment; the group list has no keys, so groups
                                                        // are matched by position when the list changes.
                                                        return _uA(
                                                            _tD(group?.category)
                                                        )
                                                    }
                                                    ), "_" to 2), 1024),
                                                    if (group != null && !group.isOpen) {
                                                        // Down arrow while collapsed and up arrow while
                                                        // open, both chosen from the same isOpen flag.
                                                        _cV(_component_cl_icon, _uM("key" to 0, "name" to "arrow-down-s-line", "color" to "#c1c1c1"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (isTrue(group?.isOpen)) {
                                                        _cV(_component_cl_icon, _uM("key" to 1, "name" to "arrow-up-s-line", "color" to "#c1c1c1"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 8, _uA(
                                                    "onClick"
                                                )),
                                                if (isTrue(group?.isOpen)) {
                                                    // Options render only for the open group, wrapping
                                                    // onto new rows when a row is full.
                                                    _cE("view", _uM("key" to 0, "class" to "flex flex-row flex-wrap"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(group?.items, fun(item, index, _, _): Any {
                                                            // The chip background follows ischecked; flag 10
                                                            // marks both the class and the props as changing, so
                                                            // a toggle is reflected on the next render.
                                                            return _cE("view", _uM("class" to _nC(_uA(
                                                                "py-1 px-3 my-2 mr-4 rounded--bracket-start-10rpx-bracket-end-",
                                                                if (item.ischecked) {
                                                                    "bg-primary-500"
                                                                } else {
                                                                    "bg-custom-bg-gray"
                                                                }
                                                            )), "onClick" to fun() {
                                                                // A tap only flips the chip's flag; nothing reaches
                                                                // the form until the confirm button runs selectArea.
                                                                item.ischecked = !item.ischecked
                                                            }
                                                            ), _uA(
                                                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                                    // pt is rebuilt on every render, with white text
                                                                    // only for checked chips; flag 1032 marks both
                                                                    // dynamic props and dynamic slots.
                                                                    var className = if (item.ischecked) {
                                                                        "text-white"
                                                                    } else {
                                                                        ""
                                                                    }
                                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                                    return _uA(
                                                                        _tD(item?.label)
                                                                    )
                                                                }
                                                                ), "_" to 2), 1032, _uA(
                                                                    "pt"
                                                                ))
                                                            ), 10, _uA(
                                                                "onClick"
                                                            ))
                                                        }
                                                        ), 256)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        }
                                        ), 256)
                                    )),
                                    _cE("view", _uM("class" to "flex flex-row p-1"), _uA(
                                        _cV(_component_cl_button, _uM("size" to "large", "text" to "", "border" to "", "type" to "light", "pt" to object : UTSJSONObject() {
                                            var className = "flex-1 -important-rounded-xl h--bracket-start-80rpx-bracket-end-"
                                        }, "onClick" to fun() {
                                            // Cancel only closes the popup; the watcher then
                                            // clears every check, so the form keeps its earlier
                                            // areas.
                                            selectAreaFlag.value = false
                                        }
                                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return _uA(
                                                "取消选择"
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "onClick"
                                        )),
                                        _cV(_component_cl_button, _uM("size" to "large", "pt" to object : UTSJSONObject() {
                                            // Confirm runs selectArea, which copies the checked
                                            // values into the form and closes the popup.
                                            var className = "flex-1 -important-rounded-xl h--bracket-start-80rpx-bracket-end-"
                                        }, "onClick" to selectArea), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return _uA(
                                                "确认选择"
                                            )
                                        }
                                        ), "_" to 1))
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        ;
        /**
         * Merged once, on first access, from this page's styles0 and the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        ;
        /**
         * Built anew on each read. It defines the area class used by the area selector field: a
         * 2rpx light grey border on every side, 14rpx vertical and 16rpx horizontal padding, and a
         * 14rpx corner radius.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("area" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e5e5", "borderRightColor" to "#e5e5e5", "borderBottomColor" to "#e5e5e5", "borderLeftColor" to "#e5e5e5", "paddingTop" to "14rpx", "paddingRight" to "16rpx", "paddingBottom" to "14rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx")))
            }
        ;
        /**
         * Attributes not declared as props fall through to the root element.
         */
        var inheritAttrs = true
        ;
        /**
         * The page declares no injections, emits or locally registered components; tags are
         * resolved by name in the render closure instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        ;
        var emits: Map<String, Any?> = _uM()
        ;
        /**
         * props is normalized from an empty map, so there are no prop keys to cast either.
         */
        var props = _nP(_uM())
        ;
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        ;
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * The component class object built from this page class, for use wherever the page is registered.
 */
val GenPagesUserOrganizeAuthClass = CreateVueComponent(GenPagesUserOrganizeAuth::class.java)
