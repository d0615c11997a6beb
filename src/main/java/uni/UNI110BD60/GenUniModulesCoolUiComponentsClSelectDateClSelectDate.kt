/*
 * Implements a date picker: a tappable trigger that shows the chosen date as text, and a popup
 * with one scrollable column per date part, from the year alone up to seconds depending on the
 * type prop. Dates move between three shapes: strings from props, a six-number column array held
 * in value, and strings built by formatDate. parseColumns and gen_checkDate_fn turn a string into
 * a clamped column array, and gen_toDate_fn turns that array back into a string. In range mode,
 * values holds the start and end strings, and rangeIndex says which end the columns are editing.
 * setup creates the shared refs and hands them to handler objects, which the render function
 * calls; open loads the props before the popup shows, and confirm emits the result and closes it.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction

/**
 * cl-select-date: a trigger showing the chosen date and a popup with one column per date part
 * (year to second, by type). With rangeable it picks a start and an end date, optionally from
 * shortcuts. The work is done by the companion functions below; setup binds them to this
 * instance's refs through the handler classes (CheckDateFunction, ToDateFunction, ...).
 */
open class GenUniModulesCoolUiComponentsClSelectDateClSelectDate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var name = "cl-select-date"
        // 各列的单位
        private val units = _uA("年", "月", "日", "时", "分", "秒")
        // 类型 -> 列数
        private val columnNums = _uM<String, Number>("year" to 1, "month" to 2, "date" to 3, "hour" to 4, "minute" to 5, "second" to 6)
        // 列数 -> 默认格式
        private val formats = _uA("YYYY", "YYYY-MM", "YYYY-MM-DD", "YYYY-MM-DD HH", "YYYY-MM-DD HH:mm", "YYYY-MM-DD HH:mm:ss")

        /**
         * Uses java.time, so leap years count: daysInMonth(2024, 2) is 29 and daysInMonth(2023, 2)
         * is 28. month must be 1 to 12, or YearMonth.of throws.
         */
        private fun daysInMonth(year: Int, month: Int): Int {
            return java.time.YearMonth.of(year, month).lengthOfMonth()
        }

        // 日期字符串拆成 [年, 月, 日, 时, 分, 秒]；空串取今天
        private fun parseColumns(value: String): UTSArray<Number> {
            // Every run of digits counts as one number, whatever separates them, so "2024/3/5
            // 8:09" gives [2024, 3, 5, 8, 9].
            val nums = Regex("\\d+").findAll(value).map { it.value.toInt() }.toList()
            // A string with no digits at all, the empty string included, opens on today's date at
            // midnight. getMonth is zero-based, hence the +1.
            if (nums.isEmpty()) {
                val now = Date()
                return _uA(now.getFullYear(), now.getMonth().toInt() + 1, now.getDate(), 0, 0, 0)
            }
            // Missing trailing parts take defaults: the current year, January, the 1st and
            // 00:00:00. Mapping over the six defaults also drops any number past the sixth, so
            // "2024-3" gives [2024, 3, 1, 0, 0, 0].
            val def = _uA<Number>(Date().getFullYear(), 1, 1, 0, 0, 0)
            return UTSArray(def.mapIndexed { i, d -> if (i < nums.size) nums[i] else d })
        }

        // 按 YYYY MM DD HH mm ss（及 M D H m s）格式化日期字符串
        private fun formatDate(value: String, pattern: String): String {
            // Empty input stays empty instead of reaching parseColumns, which would turn it into
            // today.
            if (value == "") {
                return ""
            }
            val c = parseColumns(value).map { it.toInt() }
            // Longer tokens come first in the alternation, so MM is matched before M, and text
            // outside the tokens is kept as is. Example: "2024-3-5" with "YYYY/M/DD" gives
            // "2024/3/05". Values are not range-checked here.
            return Regex("YYYY|MM|DD|HH|mm|ss|M|D|H|m|s").replace(pattern) { m ->
                when (m.value) {
                    "YYYY" -> c[0].toString()
                    "MM" -> c[1].toString().padStart(2, '0')
                    "M" -> c[1].toString()
                    "DD" -> c[2].toString().padStart(2, '0')
                    "D" -> c[2].toString()
                    "HH" -> c[3].toString().padStart(2, '0')
                    "H" -> c[3].toString()
                    "mm" -> c[4].toString().padStart(2, '0')
                    "m" -> c[4].toString()
                    "ss" -> c[5].toString().padStart(2, '0')
                    else -> c[5].toString()
                }
            }
        }

        // 把列值限制在有效范围内（如 2 月 30 日 -> 2 月 28/29 日），缺的列补默认值
        fun gen_checkDate_fn(n: UTSArray<Number>): UTSArray<Number> {
            // Columns that are not supplied keep these fallbacks, so [2024] becomes 2024-01-01
            // 00:00:00. Entries past the sixth are ignored.
            val c = _uA<Number>(1970, 1, 1, 0, 0, 0)
            n.forEachIndexed { i, v -> if (i < 6) c[i] = v.toInt() }
            // Month is clamped first because the day limit depends on it; the year is left as
            // given. Example: [2023, 2, 30] becomes [2023, 2, 28] and [2024, 13, 40] becomes
            // [2024, 12, 31].
            val month = c[1].toInt().coerceIn(1, 12)
            val day = c[2].toInt().coerceIn(1, daysInMonth(c[0].toInt(), month))
            return _uA(c[0].toInt(), month, day, c[3].toInt().coerceIn(0, 23), c[4].toInt().coerceIn(0, 59), c[5].toInt().coerceIn(0, 59))
        }

        // 当前列值 -> "YYYY-MM-DD HH:mm:ss"，只取前 columnNum 段
        fun gen_toDate_fn(value: Ref<UTSArray<Number>>, columnNum: ComputedRef<Number>): String {
            // Joining with "-" lets formatDate reparse the columns into the full zero-padded form,
            // e.g. [2024, 3, 5, 8, 9, 0] becomes "2024-03-05 08:09:00".
            val full = formatDate(value.value.join("-"), "YYYY-MM-DD HH:mm:ss")
            // The default format for the column count only supplies a length. With 3 columns it is
            // 10, so the result is "2024-03-05"; with 5 it is 16, giving "2024-03-05 08:09".
            return formats[columnNum.value.toInt() - 1].length.let { full.substring(0, it) }
        }

        /**
         * Sets the trigger text. In range mode every stored end is formatted with labelFormat, and
         * the ends are joined by the separator with a space on each side, e.g. "2024-01-01 -
         * 2024-01-31" when rangeSeparator is "-". Otherwise the current column values are
         * formatted.
         */
        fun updateTextImpl(props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, text: Ref<String>, values: Ref<UTSArray<String>>, toDate: KFunction<String>, labelFormat: ComputedRef<String>) {
            if (props.rangeable) {
                text.value = values.value.map(fun(v: String): String {
                    return formatDate(v, labelFormat.value)
                }).join(" " + props.rangeSeparator + " ")
            } else {
                text.value = formatDate((toDate as () -> String)(), labelFormat.value)
            }
        }

        fun gen_setValue_fn(value: Ref<UTSArray<Number>>, checkDate: KFunction<UTSArray<Number>>, text: Ref<String>, updateText: KFunction<Unit>, `val`: String) {
            // The column array is refreshed even for an empty string, so the popup opens on today
            // while the trigger shows its placeholder.
            value.value = (checkDate as (UTSArray<Number>) -> UTSArray<Number>)(parseColumns(`val`))
            if (`val` == "") {
                text.value = ""
            } else {
                (updateText as () -> Unit)()
            }
        }

        fun gen_setValues_fn(values: Ref<UTSArray<String>>, text: Ref<String>, updateText: KFunction<Unit>, vals: UTSArray<String>) {
            // slice stores a copy, so values never shares its array with the caller.
            values.value = vals.slice()
            // An empty list clears the text instead of formatting nothing.
            if (vals.length == 0) {
                text.value = ""
            } else {
                (updateText as () -> Unit)()
            }
        }

        /**
         * Loads the component's current props into the picker and shows the popup. data becomes
         * the callback that confirm calls with the chosen value.
         */
        fun open(props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, visible: Ref<Boolean>, callback: kotlin.jvm.internal.Ref.ObjectRef<((value: Any) -> Unit)>, rangeIndex: Ref<Number>, setValues: KFunction<Unit>, setValue: KFunction<Unit>, values: Ref<UTSArray<String>>, data: (Any) -> Unit) {
            // Only the disabled prop is checked here; the trigger also checks the form-level
            // disabled state before it calls open.
            if (props.disabled) {
                return
            }
            callback.element = data
            // Range mode starts on the start end: the columns show the first stored date, or today
            // when none is stored.
            if (props.rangeable) {
                (setValues as (UTSArray<String>) -> Unit)(props.values)
                rangeIndex.value = 0
                (setValue as (String) -> Unit)(if (values.value.length > 0) values.value[0] else "")
            } else {
                (setValue as (String) -> Unit)(props.modelValue)
            }
            // The popup is shown only after the columns are set, so its first render has column
            // values to mark.
            visible.value = true
        }

        fun gen_close_fn(visible: Ref<Boolean>) {
            visible.value = false
        }

        // 弹窗关闭后丢弃未确认的范围
        fun gen_onClosed_fn(values: Ref<UTSArray<String>>) {
            // Unconfirmed edits to either end are dropped; values is loaded from props again the
            // next time open runs.
            values.value = _uA()
        }

        // 滚动某列：更新列值；范围模式下同时改写当前正在选的那一端
        fun gen_onChange_fn(value: Ref<UTSArray<Number>>, checkDate: KFunction<UTSArray<Number>>, toDate: KFunction<String>, props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, values: Ref<UTSArray<String>>, rangeIndex: Ref<Number>, valueFormat: ComputedRef<String>, shortcutsIndex: Ref<Number?>, date: UTSArray<Number>): UTSPromise<Unit> {
            // The body runs without suspending; the promise only gives callers something to await.
            return wrapUTSPromise(suspend {
                // The new columns are clamped first. Example: with the day column at 31, choosing
                // month 2 in 2023 stores day 28.
                value.value = (checkDate as (UTSArray<Number>) -> UTSArray<Number>)(date)
                if (props.rangeable) {
                    // Works on a copy and assigns it back, so watchers of values see a new array.
                    // Padding with empty strings makes the slot exist: editing the end (index 1)
                    // while values is [] gives ["", date].
                    val next = values.value.slice()
                    while (next.length <= rangeIndex.value.toInt()) {
                        next.push("")
                    }
                    // The end is stored in valueFormat, the same form that confirm later emits.
                    next[rangeIndex.value.toInt()] = formatDate((toDate as () -> String)(), valueFormat.value)
                    values.value = next
                    // A manual edit no longer matches any shortcut, so the shortcut highlight is
                    // cleared.
                    shortcutsIndex.value = null
                }
            })
        }

        // 切换正在选择的一端（0 开始，1 结束）
        fun gen_setRange_fn(rangeIndex: Ref<Number>, setValue: KFunction<Unit>, values: Ref<UTSArray<String>>, index: Number) {
            rangeIndex.value = index
            // Loads the chosen end into the columns. A missing end falls back to the start's date,
            // and with neither stored the columns show today.
            val i = index.toInt()
            (setValue as (String) -> Unit)(if (values.value.length > i) values.value[i] else if (values.value.length > 0) values.value[0] else "")
        }

        // 选用快捷范围
        fun gen_setRangeValue_fn(shortcutsIndex: Ref<Number?>, values: Ref<UTSArray<String>>, setValue: KFunction<Unit>, rangeIndex: Ref<Number>, dates: UTSArray<String>, index: Number) {
            // Highlights the shortcut and replaces both ends with a copy of its dates. The columns
            // then show the end being edited, or today if the shortcut has fewer dates than that.
            shortcutsIndex.value = index
            values.value = dates.slice()
            val i = rangeIndex.value.toInt()
            (setValue as (String) -> Unit)(if (dates.length > i) dates[i] else "")
        }

        /**
         * Checks and emits the picked value, then refreshes the text and closes the popup. The
         * callback given to open receives the same value as the emitted events.
         */
        fun gen_confirm_fn(props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, values: Ref<UTSArray<String>>, ui: Ui, rangeIndex: Ref<Number>, callback: kotlin.jvm.internal.Ref.ObjectRef<((value: Any) -> Unit)>, toDate: KFunction<String>, valueFormat: ComputedRef<String>, updateText: KFunction<Unit>, close: KFunction<Unit>, ins: ComponentInternalInstance) {
            if (props.rangeable) {
                // Empty slots left by the padding in onChange are dropped before the count check.
                val vals = values.value.filter(fun(v: String): Boolean {
                    return v != ""
                })
                if (vals.length < 2) {
                    ui.showToast(ClToastOptions(message = t("请选择开始和结束日期")))
                    // Only the highlighted end moves, to the first one still missing: the start
                    // when nothing is picked, otherwise the end. The columns are not reloaded.
                    rangeIndex.value = if (vals.length == 0) 0 else 1
                    return
                }
                // Both ends are normalised to the same zero-padded, fixed-width form, so plain
                // string comparison follows date order. Example: "2024-1-5" becomes "2024-01-05
                // 00:00:00", which sorts after "2023-12-31 00:00:00". Only the first two entries
                // are compared.
                if (formatDate(vals[0], "YYYY-MM-DD HH:mm:ss") > formatDate(vals[1], "YYYY-MM-DD HH:mm:ss")) {
                    ui.showToast(ClToastOptions(message = t("结束日期不能早于开始日期")))
                    rangeIndex.value = 1
                    return
                }
                // Each emit and the callback get their own copy, so a listener that mutates its
                // array affects nothing else.
                values.value = vals
                ins.emit("update:values", vals.slice())
                ins.emit("change", vals.slice())
                callback.element(vals.slice())
            } else {
                // Single mode emits the columns in valueFormat; with "YYYY/MM/DD" the result is
                // "2024/03/05".
                val v = formatDate((toDate as () -> String)(), valueFormat.value)
                ins.emit("update:modelValue", v)
                ins.emit("change", v)
                callback.element(v)
            }
            (updateText as () -> Unit)()
            (close as () -> Unit)()
        }

        /**
         * Empties the trigger text and emits an empty value, without opening or closing the popup.
         * If the parent binds the emitted value back, the watchers in setup load it again.
         */
        fun gen_clear_fn(text: Ref<String>, props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, ins: ComponentInternalInstance) {
            text.value = ""
            if (props.rangeable) {
                ins.emit("update:values", _uA<String>())
                ins.emit("change", _uA<String>())
            } else {
                ins.emit("update:modelValue", "")
                ins.emit("change", "")
            }
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, __setupCtx: SetupContext) -> Any? = fun(__props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val ui = useUi()
            // The enclosing form, when there is one, can disable this picker; without a form, the
            // cast yields null and only the disabled prop counts.
            val form = inject("cl-form") as GenUniModulesCoolUiComponentsClFormClForm?
            val visible = ref(false)
            // 触发器上显示的文字
            val text = ref("")
            // 选择器各列的值
            val value = ref<UTSArray<Number>>(_uA())
            // 范围模式下的 [开始, 结束]
            val values = ref<UTSArray<String>>(_uA())
            // Which end the columns edit in range mode: 0 for the start, 1 for the end.
            val rangeIndex = ref<Number>(0)
            // Index of the shortcut whose dates are loaded, or null once the user edits a column
            // by hand.
            val shortcutsIndex = ref<Number?>(null)
            // Holds the callback passed to open. It starts as a no-op, so confirm can always call
            // it.
            val callback = kotlin.jvm.internal.Ref.ObjectRef<((value: Any) -> Unit)>()
            callback.element = fun(_: Any) {}
            val isDisabled = computed<Boolean>(fun(): Boolean {
                return __props.disabled || form?.disabled == true
            })
            // Unknown type values fall back to 3 columns, the same as "date".
            val columnNum = computed<Number>(fun(): Number {
                return columnNums.get(__props.type) ?: 3
            })
            val labelFormat = computed<String>(fun(): String {
                // An empty format prop means the default for the column count: type "minute" gives
                // 5 columns and "YYYY-MM-DD HH:mm".
                return if (__props.labelFormat != "") __props.labelFormat else formats[columnNum.value.toInt() - 1]
            })
            val valueFormat = computed<String>(fun(): String {
                return if (__props.valueFormat != "") __props.valueFormat else formats[columnNum.value.toInt() - 1]
            })
            fun gen_checkDate_fn(n: UTSArray<Number>): UTSArray<Number> {
                return CheckDateFunction(n)
            }
            val checkDate = ::gen_checkDate_fn
            val toDateFn = ToDateFunction(value, columnNum)
            fun gen_toDate_fn(): String {
                return toDateFn()
            }
            val toDate = ::gen_toDate_fn
            val updateTextFn = UpdateTextFunction(__props, text, values, toDate, labelFormat)
            fun gen_updateText_fn() {
                updateTextFn()
            }
            val updateText = ::gen_updateText_fn
            val setValueFn = SetValueFunction(value, checkDate, text, updateText)
            fun gen_setValue_fn(`val`: String) {
                // Range mode only reloads the columns, because the trigger text there reflects
                // values, not the columns; single mode hands the string to setValueFn.
                if (__props.rangeable) {
                    // 范围模式下显示文字由 values 决定，这里只更新列值
                    value.value = gen_checkDate_fn(parseColumns(`val`))
                } else {
                    setValueFn(`val`)
                }
            }
            val setValue = ::gen_setValue_fn
            val setValuesFn = SetValuesFunction(values, text, updateText)
            fun gen_setValues_fn(vals: UTSArray<String>) {
                setValuesFn(vals)
            }
            val setValues = ::gen_setValues_fn
            val closeFn = CloseFunction(visible)
            fun gen_close_fn() {
                closeFn()
            }
            val close = ::gen_close_fn
            val open = SetupOpenFunction(__props, visible, callback, rangeIndex, setValues, setValue, values)
            val onChange = OnChangeFunction(value, checkDate, toDate, __props, values, rangeIndex, valueFormat, shortcutsIndex)
            val setRange = SetRangeFunction(rangeIndex, setValue, values)
            val setRangeValue = SetRangeValueFunction(shortcutsIndex, values, setValue, rangeIndex)
            val confirm = ConfirmFunction(__props, values, ui, rangeIndex, callback, toDate, valueFormat, updateText, close, __ins)
            val clear = ClearFunction(text, __props, __ins)
            val onClosed = OnClosedFunction(values)
            // 外部值变化时同步显示文字
            watch(fun(): String {
                // immediate makes the watcher run once during setup, so the trigger text matches
                // the first modelValue before the first render. In range mode, changes to
                // modelValue are ignored.
                return __props.modelValue
            }, fun(v: String) {
                if (!__props.rangeable) {
                    setValue(v)
                }
            }, io.dcloud.uniapp.vue.WatchOptions(immediate = true))
            watch(fun(): UTSArray<String> {
                // Likewise for the values prop, which only takes effect in range mode.
                return __props.values
            }, fun(v: UTSArray<String>) {
                if (__props.rangeable) {
                    setValues(v)
                }
            }, io.dcloud.uniapp.vue.WatchOptions(immediate = true))
            // These three are what the open, close and clear properties at the end of the class
            // read from the exposed map.
            __expose(_uM("open" to open, "close" to close, "clear" to clear))
            // 某列的候选值
            val columnOptions = fun(index: Int): UTSArray<Number> {
                // Candidate values for a column index: 0 is the year, 1 the month, 2 the day, 3
                // the hour, and 4 and 5 share 0 to 59.
                val cols = value.value
                val out = _uA<Number>()
                when (index) {
                    0 -> {
                        // Years run from the year of start to the year of end inclusive, 101
                        // entries for the defaults. If start's year is after end's, the list is
                        // empty.
                        val start = parseColumns(__props.start)[0].toInt()
                        val end = parseColumns(__props.end)[0].toInt()
                        for (y in start..end) out.push(y)
                    }
                    1 -> for (m in 1..12) out.push(m)
                    // The day list follows the current year and month, so after choosing February
                    // 2023 it offers 1 to 28.
                    2 -> for (d in 1..daysInMonth(cols[0].toInt(), cols[1].toInt())) out.push(d)
                    3 -> for (h in 0..23) out.push(h)
                    else -> for (m in 0..59) out.push(m)
                }
                return out
            }
            return fun(): Any? {
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val pt = __props.pt
                return _cE("view", _uM("class" to _nC(_uA("cl-select-date", pt.getString("className")))), _uA(
                    _cE("view", _uM("class" to _nC(_uA("cl-select-date-trigger", _uM("is-disabled" to isDisabled.value), pt.getString("trigger.className"))), "onClick" to fun() {
                        if (!isDisabled.value) {
                            // When the popup is opened from the trigger, the callback does
                            // nothing, so results reach the parent only through the emitted
                            // events.
                            open(fun(_: Any) {})
                        }
                    }), _uA(
                        if (text.value != "") {
                            _cE("text", _uM("key" to 0, "class" to "cl-select-date-trigger__text"), text.value)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "cl-select-date-trigger__placeholder"), __props.placeholder)
                        },
                        if (__props.clearable && text.value != "" && !isDisabled.value) {
                            // The stop modifier keeps the tap from reaching the trigger, whose
                            // click handler opens the popup.
                            _cE("view", _uM("key" to 2, "class" to "cl-select-date-trigger__clear", "onClick" to withModifiers(fun() {
                                clear()
                            }, _uA("stop"))))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cV(_component_cl_popup, _uM("modelValue" to visible.value, "onUpdate:modelValue" to fun(v: Boolean) {
                        visible.value = v
                    }, "onClose" to onClosed, "title" to __props.title), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "cl-select-date-popup p-3"), _uA(
                                if (__props.rangeable) {
                                    _cE("view", _uM("key" to 0, "class" to "cl-select-date-popup__range flex flex-row"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(_uA(t("开始日期"), t("结束日期")), fun(label, index, _, _): Any {
                                            // Each tab shows its end in labelFormat, or its label
                                            // while that end is empty; tapping a tab makes it the
                                            // end being edited.
                                            val v = if (values.value.length > index.toInt()) values.value[index.toInt()] else ""
                                            return _cE("view", _uM("key" to index, "class" to _nC(_uA("cl-select-date-popup__range-item flex-1", _uM("is-active" to (rangeIndex.value.toInt() == index.toInt())))), "onClick" to fun() {
                                                setRange(index)
                                            }), _uA(
                                                _cE("text", null, if (v != "") formatDate(v, labelFormat.value) else label)
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (__props.rangeable && __props.shortcuts.length > 0) {
                                    _cE("view", _uM("key" to 1, "class" to "cl-select-date-popup__shortcuts flex flex-row flex-wrap"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(__props.shortcuts, fun(item, index, _, _): Any {
                                            return _cE("view", _uM("key" to index, "class" to _nC(_uA("cl-select-date-popup__shortcut", _uM("is-active" to (shortcutsIndex.value?.toInt() == index.toInt())))), "onClick" to fun() {
                                                // A shortcut object supplies value, an array of date
                                                // strings, and label; a missing value loads an empty
                                                // range.
                                                setRangeValue(item.getArray<String>("value") ?: _uA(), index)
                                            }), _uA(
                                                _cE("text", null, item.getString("label") ?: "")
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "cl-select-date-popup__columns flex flex-row"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(columnNum.value, fun(_, col, _, _): Any {
                                        // col is the 0-based column index, used for both value and
                                        // units.
                                        val c = col.toInt()
                                        return _cE("scroll-view", _uM("key" to col, "class" to "cl-select-date-popup__column flex-1", "scroll-y" to true), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(columnOptions(c), fun(n, _, _, _): Any {
                                                // The length check avoids indexing value before it
                                                // holds that column.
                                                val active = value.value.length > c && value.value[c].toInt() == n.toInt()
                                                return _cE("view", _uM("key" to n, "class" to _nC(_uA("cl-select-date-popup__option", _uM("is-active" to active))), "onClick" to fun() {
                                                    // Copies the columns and changes one, leaving
                                                    // onChange to clamp and store them.
                                                    val next = value.value.slice()
                                                    next[c] = n
                                                    onChange(next)
                                                }), _uA(
                                                    _cE("text", null, n.toInt().toString() + units[c])
                                                ))
                                            }), 128)
                                        ))
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "cl-select-date-popup__footer flex flex-row mt-3"), _uA(
                                    _cV(_component_cl_button, _uM("type" to "light", "pt" to object : UTSJSONObject() {
                                        // Cancel only hides the popup; the closed handler then
                                        // drops any unconfirmed range edits.
                                        var className = "flex-1"
                                    }, "onClick" to close), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(t("取消"))
                                    }), "_" to 1)),
                                    _cV(_component_cl_button, _uM("pt" to object : UTSJSONObject() {
                                        var className = "flex-1 ml-3"
                                    }, "onClick" to confirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(t("确定"))
                                    }), "_" to 1))
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA("modelValue", "onUpdate:modelValue", "title"))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * In range mode update:values and change carry arrays; otherwise update:modelValue and
         * change carry strings.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "update:values" to null, "change" to null)
        /**
         * The start and end defaults only bound the year column; columnOptions reads no other part
         * of them.
         */
        var props = _nP(_uM("pt" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "modelValue" to _uM("type" to "String", "default" to ""), "values" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA()
        }), "type" to _uM("type" to "String", "default" to "date"), "rangeable" to _uM("type" to "Boolean", "default" to false), "rangeSeparator" to _uM("type" to "String", "default" to "至"), "labelFormat" to _uM("type" to "String", "default" to ""), "valueFormat" to _uM("type" to "String", "default" to ""), "start" to _uM("type" to "String", "default" to "1950-01-01 00:00:00"), "end" to _uM("type" to "String", "default" to "2050-12-31 23:59:59"), "shortcuts" to _uM("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return _uA()
        }), "placeholder" to _uM("type" to "String", "default" to "请选择"), "title" to _uM("type" to "String", "default" to "请选择日期"), "clearable" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "pt",
            "modelValue",
            "values",
            "type",
            "rangeable",
            "rangeSeparator",
            "labelFormat",
            "valueFormat",
            "start",
            "end",
            "shortcuts",
            "placeholder",
            "title",
            "clearable",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
    open var pt: UTSJSONObject by `$props`
    open var modelValue: String by `$props`
    open var values: UTSArray<String> by `$props`
    open var type: String by `$props`
    open var rangeable: Boolean by `$props`
    open var rangeSeparator: String by `$props`
    open var labelFormat: String by `$props`
    open var valueFormat: String by `$props`
    open var start: String by `$props`
    open var end: String by `$props`
    open var shortcuts: UTSArray<UTSJSONObject> by `$props`
    open var placeholder: String by `$props`
    open var title: String by `$props`
    open var clearable: Boolean by `$props`
    open var disabled: Boolean by `$props`
    /**
     * open, close and clear read and write the functions that setup exposed, so a parent holding a
     * ref to this component can call them.
     */
    open var open: ((Any) -> Unit) -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as ((Any) -> Unit) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    open var clear: () -> Unit
        get() {
            return unref(this.`$exposed`["clear"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "clear", value)
        }
}
val GenUniModulesCoolUiComponentsClSelectDateClSelectDateClass = CreateVueComponent(GenUniModulesCoolUiComponentsClSelectDateClSelectDate::class.java)
