/*
 * Renders one AI writing history card from the raw `value` prop. The card shows the style name, a
 * colored status badge, up to five lines of input text and a trimmed creation time. Setup parses
 * the prop into an `aiHistoryItem` through a computed value, which the status label and the render
 * function read. Tapping the card emits "item-click". The delete icon asks for confirmation, calls
 * `deleteAiWritingTask`, and emits "delete-item" only after the request succeeds; on failure it
 * shows a toast instead.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesShenlanaiPageComponentsAiHistoryItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var value: Any by `$props`
    open var index: Number by `$props`
    companion object {
        var setup: (GenPagesShenlanaiPageComponentsAiHistoryItem) -> Any? = fun(__props: GenPagesShenlanaiPageComponentsAiHistoryItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesShenlanaiPageComponentsAiHistoryItem
            val __renderCache = __ins.renderCache
            val ui = useUi()
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Re-parses whenever the `value` prop changes. The parse result can be null, so every
            // later read of `item.value` uses safe calls.
            val item = computed<aiHistoryItem?>(fun(): aiHistoryItem? {
                return (__props.value as UTSJSONObject).parse<aiHistoryItem>();
            }
            )
            // Emits the unparsed prop object, not the computed `item`, so the listener receives
            // the same JSON the parent passed in.
            var onItemClick = fun(){
                emit("item-click", __props.value)
            }
            // Shows created_at as "YYYY-MM-DD HH:mm"
            var formatDate = fun(dateStr: Any): String {
                // Reads `created_at` from the raw prop by parsing it as a plain `UTSJSONObject`,
                // independent of the typed `item`.
                val date = (dateStr as UTSJSONObject).parse<UTSJSONObject>()!!.get("created_at") as String?;
                if (date != null) {
                    // `substring(0, 16)` keeps everything up to the minutes, dropping seconds and
                    // any zone suffix. The first "T" separator is then replaced by a space.
                    return date.substring(0, 16).replace("T", " ");
                }
                // A missing or null `created_at` renders as an empty string rather than failing.
                return "";
            }
            var confirmDelete = fun(){
                // The callback only acts when the action is exactly "confirm"; any other action
                // closes the dialog with no request.
                ui.showConfirm(ClConfirmOptions(title = "删除确认", message = "确定要删除这条记录吗？删除后不可恢复。", callback = { action ->
                    if (action === "confirm") {
                        // The parent is notified only after the delete request resolves, so it
                        // removes the entry only once the server call has succeeded.
                        deleteAiWritingTask(item.value?.id as Number).then(fun(res){
                            emit("delete-item", object : UTSJSONObject() {
                                var id = item.value?.id
                                // Sends the list position along with the id, so the parent can
                                // remove the entry without searching for it.
                                var index = __props.index
                            });
                        }
                        ).`catch`(fun(err: Any?){
                            // Uses the server message when present and falls back to the generic
                            // delete-failed text when it is null.
                            ui.showToast(ClToastOptions(message = (err as Response).message ?: "删除失败"));
                        }
                        );
                    }
                }
                ));
            }
            // Maps "completed", "failed" and "processing" to their labels. Any other status, a
            // null status or a null item all fall through to the final pending label.
            var getStatusText = computed<String>(fun(): String {
                if (item.value?.status == "completed") {
                    return "已完成";
                }
                if (item.value?.status == "failed") {
                    return "失败";
                }
                if ((item.value?.status ?: "") == "processing") {
                    return "处理中";
                }
                return "待处理";
            }
            )
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                // The card at index 0 gets no border, while every later card gets a light gray
                // border. `numberEquals` is used because `index` is a `Number`.
                return _cE("view", _uM("class" to _nC(_uA(
                    "mx-4 mb-3 bg-white rounded-lg p-4",
                    if (numberEquals(_ctx.index, 0)) {
                        ""
                    } else {
                        "border border-gray-100"
                    }
                )
                ), "onClick" to onItemClick), _uA(
                    _cE("view", _uM("class" to "flex flex-row items-center justify-between mb-2"), _uA(
                        _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                            var className = "-important-text-base fontBold flex-1 mr-2"
                        }, "lines" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(item.value?.style?.name)
                            )
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "px-2 py-1 rounded-full mr-2",
                                if (item.value?.status == "completed") {
                                    "bg-green-100"
                                } else {
                                    "bg-red-100"
                                }
                            )
                            )), _uA(
                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                    var className = "-important-text-xs"
                                }, "color" to if (item.value?.status == "completed") {
                                    "#16a34a"
                                } else {
                                    // The text color has three cases: green for completed, red for
                                    // failed, and yellow for every other status.
                                    if (item.value?.status == "failed") {
                                        "#dc2626"
                                    } else {
                                        "#ca8a04"
                                    }
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(getStatusText.value)
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "color"
                                ))
                            ), 2),
                            _cE("view", _uM("class" to "p-1", "onClick" to withModifiers(confirmDelete, _uA(
                                "stop"
                            ))), _uA(
                                _cV(_component_cl_icon, _uM("name" to "icon-a-zu259", "color" to "#999", "size" to 12))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "mb-2"), _uA(
                        _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 5, "color" to "#666", "pt" to object : UTSJSONObject() {
                            var className = "-important-text-sm"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(item.value?.input_content)
                            )
                        }
                        ), "_" to 1))
                    )),
                    _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                        _cV(_component_cl_icon, _uM("name" to "icon-shijian", "color" to "#999", "size" to 10)),
                        _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                            var className = "-important-text-xs ml-1"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Passes the raw prop rather than `item.value`, matching what
                            // `formatDate` expects to parse.
                            return _uA(
                                _tD(formatDate(_ctx.value))
                            )
                        }
                        ), "_" to 1))
                    ))
                ), 2);
            }
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // No component styles are registered, so the card relies only on utility class names.
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These names must match the `emit` calls above for parent listeners to receive them.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null, "delete-item" to null)
        /**
         * Each instance gets a fresh empty object as its default `value`. A missing `index`
         * defaults to 0, which renders the card without a border.
         */
        var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject();
        }
        ), "index" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "value",
            "index"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * This class handle is what parent pages resolve when they place this card in a list.
 */
val GenPagesShenlanaiPageComponentsAiHistoryItemClass = CreateVueComponent(GenPagesShenlanaiPageComponentsAiHistoryItem::class.java)
