/*
 * Runs the personal verification application page: a form whose model is the reactive entity,
 * filled through text inputs, a single-choice category picker, a multi-choice expertise picker and
 * a one-image document upload. The category list is fixed in code. The expertise list is fetched
 * from the server when the page mounts and again every time its popup opens. Picks made in either
 * popup are only written into entity when that popup's confirm button runs. The expertise popup's
 * open flag also drives a watcher that clears every chip when it closes. Submitting validates four
 * required fields, sends entity, then navigates to the result page on success.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnPageScrollOptions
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
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.IMediaError

/**
 * Page component for the personal verification form. The constructor wires the page lifecycle, and
 * the companion's setup function holds all of the form state and builds the render tree.
 */
open class GenPagesUserPersonalAuth : io.dcloud.uniapp.framework.Page {
    /**
     * Each hook is registered against this instance, so the callbacks only fire for this page's
     * lifecycle.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Forwards the current scroll offset to scroller on every page scroll.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }
        , __ins)
        // The title is refreshed before the onShow event is emitted, so listeners see the updated
        // title.
        onPageShow(fun() {
            updateTitle()
            `$emit`("page.onShow", null)
        }
        , __ins)
        // The locale watcher is created inside onLoad, so locale changes only retitle the page
        // after it has loaded.
        onLoad(fun(_){
            // Re-runs updateTitle whenever locale changes, keeping the title in the active
            // language without a reload.
            watch(locale, fun(){
                updateTitle()
            }
            )
            `$emit`("page.onLoad", null)
        }
        , __ins)
        // Only emits the hide event; no form state is reset or saved when the page is hidden.
        onPageHide(fun() {
            `$emit`("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserPersonalAuth) -> Any = fun(__props): Any {
            // The non-null assertion throws if setup runs outside component creation, where there
            // is no current instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserPersonalAuth
            val _cache = __ins.renderCache
            // ui supplies the toast calls used for every success and error message on this page.
            val ui = useUi()
            // formRef is bound to the cl-form in the render tree, and validate is called by
            // submit. Validation therefore only works once that form has rendered.
            val formInstance = useForm();
            val formRef = formInstance.formRef;
            val validate = formInstance.validate;
            val clearValidate = formInstance.clearValidate;
            
            // 弹窗开关与选择结果
            val organizationAreasCheckBoxIsOpen = ref(false);
            // The initial text is both the placeholder shown and the sentinel compared in the
            // render tree to grey the text out. Changing it means changing that comparison too.
            val organizationAreasCheckBoxResult = ref("请选择擅长领域");
            // No watcher observes this flag, unlike the expertise popup's, so category checks
            // survive closing the popup.
            val classificationCheckBoxIsOpen = ref(false);
            val classificationCheckBoxResult = ref("请选择认证类别");
            // Starts empty and is replaced as a whole by getareasList each time a fetch succeeds.
            val areaList = ref<UTSArray<ExpertiseAreaGroup>>(UTSArray());
            
            // Fixed two-group category list with every item unchecked. Labels pass through t once,
            // while setup runs. The value strings are the keys stored into
            // entity.verification_category.
            val verificationCategories : UTSArray<VerificationCategoryGroup> = _uA(
                VerificationCategoryGroup(
                    label = t("媒体"),
                    labelcheck = false,
                    children = _uA(
                        VerificationCategoryItem(label = t("主持人"), value = "individual_host", ischecked = false),
                        VerificationCategoryItem(label = t("主播"), value = "individual_anchor", ischecked = false),
                        VerificationCategoryItem(label = t("专栏作家"), value = "individual_expert", ischecked = false),
                        VerificationCategoryItem(label = t("新媒体创始人"), value = "individual_media_founder", ischecked = false),
                        VerificationCategoryItem(label = t("媒体经营者"), value = "individual_media_operator", ischecked = false),
                        VerificationCategoryItem(label = t("媒体管理者"), value = "individual_media_manager", ischecked = false),
                        VerificationCategoryItem(label = t("新媒体编辑"), value = "individual_media_editor", ischecked = false),
                        VerificationCategoryItem(label = t("记者"), value = "individual_reporter", ischecked = false),
                        VerificationCategoryItem(label = t("其他媒体"), value = "individual_media_other", ischecked = false)
                    )
                ),
                VerificationCategoryGroup(
                    label = t("专家"),
                    labelcheck = false,
                    children = _uA(
                        VerificationCategoryItem(label = t("公司管理者"), value = "individual_company_manager", ischecked = false),
                        VerificationCategoryItem(label = t("公司创始人"), value = "individual_company_founder", ischecked = false),
                        VerificationCategoryItem(label = t("经济学家"), value = "individual_economist", ischecked = false),
                        VerificationCategoryItem(label = t("券商研究员"), value = "individual_securities_researcher", ischecked = false),
                        VerificationCategoryItem(label = t("媒体专家"), value = "individual_media_expert", ischecked = false),
                        VerificationCategoryItem(label = t("品牌顾问"), value = "individual_brand_consultant", ischecked = false),
                        VerificationCategoryItem(label = t("投资家"), value = "individual_investor", ischecked = false),
                        VerificationCategoryItem(label = t("基金经理"), value = "individual_fund_manager", ischecked = false),
                        VerificationCategoryItem(label = t("研究学者"), value = "individual_researcher", ischecked = false),
                        VerificationCategoryItem(label = t("其他专家"), value = "individual_expert_other", ischecked = false)
                    )
                )
            );
            
            // Wraps the fixed list. selectOption and the category popup mutate its group and item
            // flags in place rather than replacing the array.
            val classificationData = ref(verificationCategories);
            // Form model shared by the inputs, the pickers, the upload and submit. Its three
            // arrays start empty.
            val entity = ref(PersonalVerificationForm("individual", "", "", "", "", "", "", "", UTSArray(), UTSArray(), UTSArray()));
            
            // Only these four keys are validated. Each key must match a cl-form-item prop for its
            // message to be tied to that field; city, the areas, the intro and the documents stay
            // optional.
            val rules = Map<String, UTSArray<ClFormRule>>(_uA(
                _uA(
                    "verification_category",
                    _uA(
                        ClFormRule(
                            required = true,
                            message = t("认证类别不能为空"), 
                        )
                    )
                ),
                _uA(
                    "real_name",
                    _uA(
                        ClFormRule(
                            required = true,
                            message = t("真实姓名不能为空"), 
                        )
                    )
                ),
                _uA(
                    "display_title",
                    _uA(
                        ClFormRule(
                            required = true,
                            message = t("认证显示标题不能为空")
                        )
                    )
                ),
                _uA(
                    "description",
                    _uA(
                        ClFormRule(
                            required = true,
                            message = t("认证描述不能为空")
                        )
                    )
                )
            ));
            
            // Confirm handler for the category popup. It copies the checked item into the display
            // text and the entity, then closes. If nothing is checked, both keep their old values,
            // but the popup still closes.
            val resetClassificationRadioResult = fun() {
                // An empty category list skips the loop and only closes the popup.
                if (isArray(classificationData.value) && classificationData.value.length > 0) {
                    for (group in classificationData.value) {
                        val children = group.children;
                        if (children != null) {
                            for (item in children) {
                                // selectOption normally leaves at most one item checked. If
                                // several were checked, the last one in group and item order would
                                // win, because each match overwrites the previous one.
                                if (item.ischecked == true) {
                                    // Shows the group and the item joined with a dash, for example
                                    // "媒体-主持人" for the host item in the media group.
                                    classificationCheckBoxResult.value = "${group.label}-${item.label}";
                                    // This stores the item's fixed value key. For example,
                                    // picking 主持人 stores "individual_host".
                                    entity.value.verification_category = item.value;
                                }
                            }
                        }
                    }
                }
                // Runs even when no item was checked, so confirm always closes the popup.
                classificationCheckBoxIsOpen.value = false;
            };
            
            // Makes the category choice single-select across all groups. The tapped group is
            // marked and only the item with the given label stays checked; every other group's
            // items are cleared.
            val selectOption = fun (group: VerificationCategoryGroup, label : String) {
                if (isArray(classificationData.value) && classificationData.value.length > 0) {
                    for (otherGroup in classificationData.value) {
                        // Groups are matched by label, not identity, so two groups with the same
                        // label would both be marked.
                        otherGroup.labelcheck = group.label == otherGroup.label;
                        val children = otherGroup.children;
                        if (otherGroup.labelcheck) {
                            if (children != null && children.length > 0) {
                                for (item in children) {
                                    // Tapping 主播 in 媒体 sets it true and the other 媒体 items false.
                                    // Tapping an item that is already checked leaves it checked,
                                    // so this never deselects.
                                    item.ischecked = item.label == label;
                                }
                            }
                        } else {
                            if (children != null && children.length > 0) {
                                for (item in children) {
                                    // Clearing the other groups keeps one pick in total, not one
                                    // per group.
                                    item.ischecked = false;
                                }
                            }
                        }
                    }
                }
            };
            
            // 图片上传功能
            val imageUploadError : ((IMediaError) -> Unit) = fun (err) {
                // Shared fail callback for chooseImage; shows one fixed toast whatever the error
                // is.
                ui.showToast(ClToastOptions(title = "选择图片失败"));
            };
            
            // Uploads one local image and, on success, appends the returned URL to
            // entity.work_documents. The type argument is sent both in the options and as the last
            // argument of uploadFile.
            val addImageToArray = fun (type: String, path: String) {
                // The temp file is described with size 0, name "file" and type "image/png"
                // whatever the picked file actually is.
                uploadFile(
                    ChooseImageTempFile(
                        path = path, 
                        size = 0, 
                        name = "file", 
                        type = "image/png"
                    ), 
                    UploadOptions(
                        type = type
                    ), 
                    type
                ).then(fun (url: String) {
                    ui.showToast(
                        ClToastOptions(title = t("图片上传成功"),
                            type = "success")
                    )
                    // The push happens only after a successful upload, so a failed upload leaves
                    // work_documents unchanged.
                    entity.value.work_documents.push(url);
                }
                ).`catch`(fun (_) {
                    // Any rejection from uploadFile ends here with a generic toast; the error
                    // itself is not shown.
                    ui.showToast(
                        ClToastOptions(title = t("图片上传失败"),
                            type = "error")
                    )
                }
                );
            };
            
            // Opens the picker for a single image and uploads the first temp file. The type
            // parameter is not forwarded: the upload always uses "verification".
            val handleImageUpload = fun (type: String) {
                // count 1 limits the picker to one image, so only tempFiles[0] is ever used.
                chooseImage(
                    ChooseImageOptions(
                        count = 1, 
                        success = fun (res) {
                            // An empty tempFiles list shows the no-path toast. A first file with a
                            // null path uploads nothing and shows no toast.
                            if (isArray(res.tempFiles) && res.tempFiles.length > 0) {
                                if (!isNull(res.tempFiles[0].path)) {
                                    addImageToArray("verification", res.tempFiles[0].path);
                                }
                            } else {
                                // Only reached when tempFiles is not an array or is empty.
                                ui.showToast(
                                    ClToastOptions(title = "未找到文件路径")
                                );
                            }
                        }, 
                        fail = imageUploadError
                    )
                );
            };
            
            // 计算是否有文件
            val filesnum = computed(fun (): Boolean {
                // True once at least one document URL exists. It switches the render tree from the
                // upload tile to the image preview.
                return isArray(entity.value.work_documents) && entity.value.work_documents.length > 0;
            }
            );
            
            // 获取专业领域列表
            val getareasList = fun() {
                // Fetches the expertise groups with an empty query object and rebuilds areaList
                // from the raw JSON. It runs on mount and on every opening of the expertise popup.
                getareas(UTSJSONObject()).then(fun (data) {
                    // A response that is not an array leaves areaList as it was and shows no
                    // toast.
                    if (UTSArray.isArray(data)) {
                        val newList = UTSArray<ExpertiseAreaGroup>();
                        var idx : Number = 0;
                        // Indexes with Number because the loop walks a UTSArray whose length is a
                        // Number.
                        while(idx < (data as UTSArray<Any>).length){
                            val item = data[idx as Number];
                            // Entries that are not JSON objects are skipped. For example, [group,
                            // "x", group] yields two groups.
                            if (item !is UTSJSONObject) {
                                idx++;
                                continue;
                            }
                            val obj = item;
                            // A missing category becomes an empty string rather than dropping the
                            // group.
                            val category = if (obj.getString("category") != null) {
                                obj.getString("category")!!
                            } else {
                                ""
                            };
                            val options = UTSArray<ExpertiseAreaOption>();
                            // A group without an items array still becomes a group with an empty
                            // option list.
                            val itemsArray = obj.getArray<UTSJSONObject>("items");
                            if (itemsArray != null) {
                                var j : Number = 0;
                                while(j < itemsArray.length){
                                    val option = itemsArray[j as Number];
                                    if (option !is UTSJSONObject) {
                                        j++;
                                        continue;
                                    }
                                    val optObj = option;
                                    var label = optObj.getString("label");
                                    var value = optObj.getString("value");
                                    // Missing labels or values become empty strings, so every JSON
                                    // option becomes an ExpertiseAreaOption.
                                    if (label == null) {
                                        label = "";
                                    }
                                    if (value == null) {
                                        value = "";
                                    }
                                    // Every fetched option starts unchecked, so a fetch that
                                    // resolves after the user tapped chips discards those taps.
                                    options.push(ExpertiseAreaOption(label = label, value = value, ischecked = false));
                                    j++;
                                }
                            }
                            // Every rebuilt group starts collapsed.
                            newList.push(ExpertiseAreaGroup(isOpen = false, category = category, items = options));
                            idx++;
                        }
                        // Replacing the whole list, rather than editing it, drops any open or
                        // checked state held by the old one.
                        areaList.value = newList;
                    }
                }
                ).`catch`(fun (_) {
                    ui.showToast(
                        ClToastOptions(title = t("擅长领域获取失败"))
                    )
                }
                );
            };
            
            // 清除已选中状态
            val resetAllChecked = fun() {
                // Builds a reset copy of each group with isOpen false and items whose ischecked
                // flags are false. Then it replaces areaList with that copy.
                if (isArray(areaList.value) && areaList.value.length > 0) {
                    // New group and option objects are created, so anything still holding the old
                    // objects keeps their old flags.
                    val newList = areaList.value.map(fun (item): ExpertiseAreaGroup {
                        return ExpertiseAreaGroup(category = item.category, isOpen = false, items = item.items.map(fun (child): ExpertiseAreaOption {
                                return ExpertiseAreaOption(label = child.label, value = child.value, ischecked = false);
                            }
                            ));
                    }
                    );
                    areaList.value = newList;
                }
            };
            
            // 选择专业领域
            val handleselectRadio = fun() {
                // Confirm handler for the expertise popup. With an empty areaList it does nothing
                // at all, and the popup stays open.
                if (isArray(areaList.value) && areaList.value.length > 0) {
                    var organizationAreasCheckBoxResultList = UTSArray<String>();
                    // The old count is captured before new values are pushed, so the splice below
                    // removes exactly the earlier picks.
                    val previousAreaCount = entity.value.expertise_areas.length;
                    var groupIdx : Number = 0;
                    while(groupIdx < areaList.value.length){
                        val group = areaList.value[groupIdx as Number];
                        if (group != null) {
                            val children = group.items;
                            if (isArray(children) && children.length > 0) {
                                var childIdx : Number = 0;
                                while(childIdx < children.length){
                                    val child = children[childIdx as Number];
                                    // Only the ischecked flags set by tapping chips are read; the
                                    // group's isOpen state does not matter.
                                    if (child.ischecked) {
                                        // Values are appended after the previous picks, which
                                        // are removed below when this confirm has picks.
                                        entity.value.expertise_areas.push(child.value);
                                        organizationAreasCheckBoxResultList.push(child.label);
                                    }
                                    childIdx++;
                                }
                            }
                        }
                        groupIdx++;
                    }
                    // With no checked chips, the earlier expertise_areas and the display text are
                    // both kept unchanged.
                    if (isArray(organizationAreasCheckBoxResultList) && organizationAreasCheckBoxResultList.length > 0) {
                        // With old ["a","b"] and new picks x and y, the array is ["a","b","x","y"]
                        // after the pushes and ["x","y"] after splice(0, 2).
                        entity.value.expertise_areas.splice(0, previousAreaCount);
                        // Labels A, B and C show as "A,B,C". With A, B, C and D only the first
                        // three show, followed by "等": "A,B,C等".
                        if (organizationAreasCheckBoxResultList.length <= 3) {
                            organizationAreasCheckBoxResult.value = organizationAreasCheckBoxResultList.join(",");
                        } else {
                            organizationAreasCheckBoxResult.value = organizationAreasCheckBoxResultList.slice(0, 3).join(",") + "等";
                        }
                    }
                    // Setting the flag to false fires the watcher below, which runs
                    // resetAllChecked. The chips are therefore cleared right after confirming,
                    // while entity keeps the values.
                    organizationAreasCheckBoxIsOpen.value = false;
                }
            };
            
            // 切换专业领域分组
            val toggleGroup = fun(group: ExpertiseAreaGroup, _idx: Number) {
                // Works as an accordion: tapping an open group closes it, and tapping a closed one
                // closes all groups before opening it, so at most one is expanded.
                if (group.isOpen) {
                    group.isOpen = false;
                } else {
                    for (g in areaList.value) {
                        g.isOpen = false;
                    }
                    group.isOpen = true;
                }
            };
            
            // While true, it disables the form and shows the submit button as loading. It is reset
            // on both success and failure.
            val submitLoading = ref(false);
            // 提交表单
            val submit = fun(){
                // validate checks entity against rules and calls back with the result and the list
                // of failing fields.
                validate(fun(valid, invalidFields){
                    if (valid) {
                        submitLoading.value = true;
                        // Sends the entity object as it stands, including the arrays filled by the
                        // pickers and the upload.
                        verification(entity.value)
                        .then(fun(_){
                            ui.showToast(ClToastOptions(icon = "check-line", title = t("提交成功")));
                            // Navigates to the result page only after the server accepts, passing
                            // a new OrganizeAuthSubmitTitle as params.
                            router.push(PushOptions(url = "/pages/user/authResult", params = OrganizeAuthSubmitTitle()));
                            submitLoading.value = false;
                        })
                        .`catch`(fun(err){
                            // The error is treated as a Response, and its message is shown as the
                            // toast title.
                            ui.showToast(ClToastOptions(title = (err as Response).message!!));
                            submitLoading.value = false;
                        });
                    } else {
                        // Only the first failing field's message is shown, even when several
                        // required fields are empty.
                        ui.showToast(
                            ClToastOptions(title = invalidFields[0].message)
                        )
                    }
                }
                )
            };
            
            // 监听专业领域类别弹窗状态
            watch(organizationAreasCheckBoxIsOpen, fun(newValue: Boolean) {
                // Closing by any route (cancel, confirm or the popup's own close) clears the
                // chips. Opening fetches a fresh list, which also arrives with every chip
                // unchecked.
                if (!newValue) {
                    resetAllChecked();
                } else {
                    getareasList();
                }
            }
            );

            // 挂载后获取专业领域列表
            onMounted(fun() {
                // This first fetch fills areaList before the popup is ever opened; each opening
                // fetches again through the watcher.
                getareasList()
            }
            );
            
            // Render function. It runs on each re-render and reads the refs above, so changes to
            // them redraw the page.
            return fun(): Any? {
                // Each tag name is resolved to its component class once per render before the tree
                // is built.
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_form_item = resolveEasyComponent("cl-form-item", GenUniModulesCoolUiComponentsClFormItemClFormItemClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_textarea = resolveEasyComponent("cl-textarea", GenUniModulesCoolUiComponentsClTextareaClTextareaClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_form = resolveEasyComponent("cl-form", GenUniModulesCoolUiComponentsClFormClFormClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_footer = resolveEasyComponent("cl-footer", GenUniModulesCoolUiComponentsClFooterClFooterClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // cl-page wraps a padded form, the footer with the submit button, and the two
                // popups.
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "px-5"), _uA(
                            _cV(_component_cl_form, _uM("pt" to object : UTSJSONObject() {
                                var className = "p-2 pb-0"
                            }, "model-value" to entity.value, "ref_key" to "formRef", "ref" to formRef, "rules" to unref(rules), "disabled" to submitLoading.value, "label-position" to "top"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("组织认证类别"), "prop" to "verification_category", "required" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "flex flex-row justify-between items-center area", "onClick" to fun(){
                                                // Toggling opens the category popup. No fetch or
                                                // reset is tied to this flag.
                                                classificationCheckBoxIsOpen.value = !classificationCheckBoxIsOpen.value;
                                            }
                                            ), _uA(
                                                _cV(_component_cl_text, _uM("color" to if (classificationCheckBoxResult.value == "请选择认证类别") {
                                                    "#a3a3a3"
                                                } else {
                                                    "#404040"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Shows the confirmed category text, not the popup's
                                                    // current check state.
                                                    return _uA(
                                                        _tD(classificationCheckBoxResult.value)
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
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("认证显示标题"), "prop" to "display_title", "required" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Required title field; the handler below copies every
                                        // edit straight into entity.display_title.
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to entity.value.display_title, "onUpdate:modelValue" to fun(`$event`: String){
                                                // Writing back on each update keeps entity in step
                                                // with the input, so validate sees the latest text.
                                                entity.value.display_title = `$event`;
                                            }
                                            , "placeholder" to unref(t)("例如：深蓝财经官方账号"), "clearable" to ""), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("真实姓名"), "prop" to "real_name", "required" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Required name field bound to entity.real_name, in the
                                        // same way as the title input.
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to entity.value.real_name, "onUpdate:modelValue" to fun(`$event`: String){
                                                entity.value.real_name = `$event`;
                                            }
                                            , "placeholder" to unref(t)("请输入真实姓名"), "clearable" to ""), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("认证描述（为何申请认证"), "prop" to "description", "required" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The description uses the single-line input, not the
                                        // textarea, and is required by its rule.
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to entity.value.description, "onUpdate:modelValue" to fun(`$event`: String){
                                                entity.value.description = `$event`;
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
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("常驻城市"), "prop" to "city"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Optional city field; it has no rule and, unlike the
                                        // inputs above, no clearable flag.
                                        return _uA(
                                            _cV(_component_cl_input, _uM("modelValue" to entity.value.city, "onUpdate:modelValue" to fun(`$event`: String){
                                                entity.value.city = `$event`;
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
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("擅长领域（可多选）"), "prop" to "organization_areas"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // No rule exists for this prop, so the field is optional.
                                        // Confirmed picks are stored in entity.expertise_areas by
                                        // handleselectRadio.
                                        return _uA(
                                            _cE("view", _uM("class" to "flex flex-row justify-between items-center area", "onClick" to fun(){
                                                // Opening through this toggle triggers the watcher's
                                                // fetch; closing through it triggers the chip reset.
                                                organizationAreasCheckBoxIsOpen.value = !organizationAreasCheckBoxIsOpen.value;
                                            }
                                            ), _uA(
                                                _cV(_component_cl_text, _uM("color" to if (organizationAreasCheckBoxResult.value == "请选择擅长领域") {
                                                    "#a3a3a3"
                                                } else {
                                                    "#404040"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(organizationAreasCheckBoxResult.value)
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
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("个人简介"), "prop" to "personal_intro"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Optional intro textarea bound to entity.personal_intro,
                                        // with the word counter turned off.
                                        return _uA(
                                            _cV(_component_cl_textarea, _uM("modelValue" to entity.value.personal_intro, "onUpdate:modelValue" to fun(`$event`: String){
                                                entity.value.personal_intro = `$event`;
                                            }
                                            , "showWordLimit" to false, "placeholder" to unref(t)("请输入个人简介")), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue",
                                                "placeholder"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("工作证明文件（如：工作证等）"), "prop" to "work_documents"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Exactly one of the two branches renders, according to
                                        // filesnum, with a comment node in the other slot.
                                        return _uA(
                                            if (isTrue(!filesnum.value)) {
                                                // Upload tile, shown only while no document exists;
                                                // a tap starts handleImageUpload.
                                                _cE("view", _uM("key" to 0, "onClick" to fun(){
                                                    handleImageUpload("work_documents");
                                                }
                                                , "icon" to "a-zu272", "iconWidth" to "40rpx", "class" to "bg-neutral-100 rounded-xl h--bracket-start-150px-bracket-end- flex flex-col justify-center items-center"), _uA(
                                                    _cV(_component_cl_icon, _uM("name" to "a-zu272", "size" to 50, "width" to "80rpx", "color" to "#a3a3a3")),
                                                    _cV(_component_cl_text, _uM("color" to "#a3a3a3", "pt" to object : UTSJSONObject() {
                                                        var className = "text-sm mt-1"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "工作证明文件"
                                                        )
                                                    }
                                                    ), "_" to 1))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                // The comment node fills the slot of the hidden
                                                // branch so the sibling's position stays stable.
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(filesnum.value)) {
                                                // Previews only the first uploaded URL, at full
                                                // width and 150px high. Once shown, this view offers
                                                // no tap to upload again.
                                                _cV(_component_cl_image, _uM("key" to 1, "pt" to object : UTSJSONObject() {
                                                    var className = ""
                                                    var inner = object : UTSJSONObject() {
                                                        var className = "rounded-lg"
                                                    }
                                                }, "width" to "100%", "height" to "150px", "src" to entity.value.work_documents[0]), null, 8, _uA(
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
                                    _cV(_component_cl_form_item, _uM("label" to unref(t)("其他证明"), "prop" to "other_proofs"), null, 8, _uA(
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
                            // Bottom padding class for the footer that holds the submit button.
                            var className = "pb-10"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_cl_button, _uM("type" to "primary", "loading" to submitLoading.value, "rounded" to "", "pt" to object : UTSJSONObject() {
                                    // The button shows a spinner while submitLoading is true and
                                    // calls submit on tap.
                                    var className = "flex-1 py-4"
                                }, "onClick" to submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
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
                        _cV(_component_cl_popup, _uM("modelValue" to organizationAreasCheckBoxIsOpen.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                            // Closing the popup by its own means writes false here, which also
                            // triggers the watcher's chip reset.
                            organizationAreasCheckBoxIsOpen.value = `$event`;
                        }
                        , "title" to "请选择擅长领域"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "p-4 h--bracket-start-90vh-bracket-end-"), _uA(
                                    _cE("view", null, _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(areaList.value, fun(group, index, _a, _b): Any {
                                            // One block per fetched group: a tappable header, plus
                                            // the option chips when the group is open.
                                            return _cE("view", null, _uA(
                                                _cE("view", _uM("class" to "flex flex-row justify-between items-center py-2", "onClick" to fun(){
                                                    // Tapping a header calls toggleGroup, which may
                                                    // close a different open group.
                                                    toggleGroup(group, index);
                                                }
                                                ), _uA(
                                                    _cV(_component_cl_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(group.category)
                                                        )
                                                    }
                                                    ), "_" to 2), 1024),
                                                    if (!group.isOpen) {
                                                        // Down arrow while the group is collapsed; the up
                                                        // arrow below replaces it when open.
                                                        _cV(_component_cl_icon, _uM("key" to 0, "name" to "arrow-down-s-line", "color" to "#c1c1c1"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (isTrue(group.isOpen)) {
                                                        // The icons carry keys 0 and 1, so switching between
                                                        // them swaps nodes instead of patching one into the
                                                        // other.
                                                        _cV(_component_cl_icon, _uM("key" to 1, "name" to "arrow-up-s-line", "color" to "#c1c1c1"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 8, _uA(
                                                    "onClick"
                                                )),
                                                if (isTrue(group.isOpen)) {
                                                    // Chips exist only for the open group, so a
                                                    // collapsed group's choices are hidden but keep
                                                    // their flags.
                                                    _cE("view", _uM("key" to 0, "class" to "flex flex-row flex-wrap"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(group.items, fun(option, _, _a, _b): Any {
                                                            // The background class follows the option's flag, so
                                                            // the highlight changes as soon as the flag flips.
                                                            return _cE("view", _uM("class" to _nC(_uA(
                                                                "py-1 px-3 my-2 mr-4 rounded--bracket-start-10rpx-bracket-end-",
                                                                if (option.ischecked) {
                                                                    "bg-primary-500"
                                                                } else {
                                                                    "bg-custom-bg-gray"
                                                                }
                                                            )), "onClick" to fun(){
                                                                // Multi-select: each tap flips only this option's
                                                                // flag. Nothing reaches entity until the confirm
                                                                // button runs handleselectRadio.
                                                                option.ischecked = !option.ischecked;
                                                            }
                                                            ), _uA(
                                                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                                    var className = if (option.ischecked) {
                                                                        "text-light"
                                                                    } else {
                                                                        "text-custom-text-gray"
                                                                    }
                                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        _tD(option.label)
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
                                        }, "onClick" to fun(){
                                            // Cancel only closes the popup. The watcher then
                                            // clears every chip, and entity keeps its earlier
                                            // areas.
                                            organizationAreasCheckBoxIsOpen.value = false;
                                        }
                                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "取消选择"
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "onClick"
                                        )),
                                        _cV(_component_cl_button, _uM("size" to "large", "pt" to object : UTSJSONObject() {
                                            // Confirm calls handleselectRadio, which writes the
                                            // picks and then closes the popup.
                                            var className = "flex-1 -important-rounded-xl h--bracket-start-80rpx-bracket-end-"
                                        }, "onClick" to handleselectRadio), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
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
                        )),
                        _cV(_component_cl_popup, _uM("modelValue" to classificationCheckBoxIsOpen.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                            // Category popup. No watcher observes its flag, so its check state
                            // persists while it is closed.
                            classificationCheckBoxIsOpen.value = `$event`;
                        }
                        , "title" to "请选择个人认证类别"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "p-4"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(classificationData.value, fun(group, index, _a, _b): Any {
                                        // One heading and one chip row per fixed category group.
                                        return _cE("view", null, _uA(
                                            _cV(_component_cl_text, _uM("class" to "text-lg font-bold mb-2"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(group.label)
                                                )
                                            }
                                            ), "_" to 2), 1024),
                                            _cE("view", _uM("class" to "flex flex-row flex-wrap mb-4"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(group.children, fun(item, _, _a, _b): Any {
                                                    // The chip background class follows item.ischecked,
                                                    // which selectOption sets across all groups.
                                                    return _cE("view", _uM("class" to _nC(_uA(
                                                        "py-1 px-3 my-2 mr-4 rounded--bracket-start-10rpx-bracket-end-",
                                                        if (item.ischecked) {
                                                            "bg-primary-500"
                                                        } else {
                                                            "bg-custom-bg-gray"
                                                        }
                                                    )), "onClick" to fun(){
                                                        // Calls selectOption, so this tap unchecks every
                                                        // other item, including items in the other group.
                                                        selectOption(group, item.label);
                                                    }
                                                    ), _uA(
                                                        _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                            var className = if (item.ischecked) {
                                                                "text-white text-sm"
                                                            } else {
                                                                "text-sm text-gray-600"
                                                            }
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(item.label)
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
                                        ))
                                    }
                                    ), 256),
                                    _cE("view", _uM("class" to "flex flex-row p-1"), _uA(
                                        _cV(_component_cl_button, _uM("size" to "large", "text" to "", "border" to "", "type" to "light", "pt" to object : UTSJSONObject() {
                                            var className = "flex-1 -important-rounded-xl h--bracket-start-80rpx-bracket-end-"
                                        }, "onClick" to fun(){
                                            // Cancel leaves the checks in place. If 主播 was tapped
                                            // and the popup cancelled, a later confirm with no new
                                            // tap still stores "individual_anchor".
                                            classificationCheckBoxIsOpen.value = false;
                                        }
                                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "取消选择"
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "onClick"
                                        )),
                                        _cV(_component_cl_button, _uM("size" to "large", "pt" to object : UTSJSONObject() {
                                            // Confirm calls resetClassificationRadioResult, which
                                            // copies the checked item into entity and closes the
                                            // popup.
                                            var className = "flex-1 -important-rounded-xl h--bracket-start-80rpx-bracket-end-"
                                        }, "onClick" to resetClassificationRadioResult), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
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
         * Built on first access: the page's styles0 is combined with the app-wide GenApp.styles
         * through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map every time it is read.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Defines the "area" class used by the two picker rows: a 2rpx solid #e5e5e5
                // border, 14rpx by 16rpx padding, and 14rpx corners.
                return _uM("area" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e5e5", "borderRightColor" to "#e5e5e5", "borderBottomColor" to "#e5e5e5", "borderLeftColor" to "#e5e5e5", "paddingTop" to "14rpx", "paddingRight" to "16rpx", "paddingBottom" to "14rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx")))
            }
        /**
         * inheritAttrs is true, so attributes given to the page that it does not declare are
         * passed on to its root.
         */
        var inheritAttrs = true
        /**
         * The page injects nothing, emits no declared events, takes no props and registers no
         * local components. Its child tags are resolved inside the render function instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Class handle that wraps the page type for the framework to create and register it.
 */
val GenPagesUserPersonalAuthClass = CreateVueComponent(GenPagesUserPersonalAuth::class.java)
