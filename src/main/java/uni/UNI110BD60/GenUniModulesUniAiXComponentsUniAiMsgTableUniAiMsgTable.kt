/*
 * Renders a Markdown table token as a horizontally scrollable grid of rows and cells. A watcher on
 * the tableNode prop runs at setup and again whenever the prop changes. It sizes each column from
 * the cell widths in the token, sums those widths into a total row width, and rebuilds the row,
 * cell and text-token lists that the render function walks. After mounting, a selector query
 * measures the component's own width, and the box width and scrollbar flag compare that
 * measurement with the summed row width.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.uniCmark.MarkdownToken

open class GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read through the props delegate and cast to MarkdownToken wherever it is used, so a value of
     * another type makes those casts throw.
     */
    open var tableNode: Any by `$props`

    companion object {
        var setup = fun(__props: GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable
            val _cache = __ins.renderCache
            // Column widths in pixels, one per column of the first row; only the watcher writes
            // them.
            val tableRows = ref<UTSArray<Number>>(UTSArray<Number>())
            val tableRenderCells = ref<UTSArray<TableRow>>(UTSArray<TableRow>())
            // Sum of tableRows, the width the table would need without clipping.
            var rowMaxLength = ref<Number>(0)
            // Measured width of the component root; it stays 0 until the query started in
            // onMounted returns.
            var innerWidth = ref<Number>(0)
            val uiThemeClass = computed(fun(): String {
                return "ui-theme-" + uiTheme.value
            }
            )
            val aligns: ComputedRef<UTSArray<String>> = computed(fun(): UTSArray<String> {
                return (__props.tableNode as MarkdownToken).align ?: _uA(
                    "left",
                    "left",
                    "left"
                )
            }
            )
            // While innerWidth is still 0, any table with a positive total counts as overflowing
            // until the measurement arrives.
            val userSelectStyle = computed<Boolean>(fun(): Boolean {
                return rowMaxLength.value > innerWidth.value
            }
            )
            // With a total of 436 and a measured width of 350, the box is 350 wide and scrolls;
            // with a measured 500 it is 436.
            val tableBoxWidth = computed(fun(): Number {
                return when {
                    userSelectStyle.value -> innerWidth.value
                    else -> rowMaxLength.value
                }
            }
            )
            val tableBoxStyle = computed(fun(): UTSJSONObject {
                return TableBoxStyle(tableBoxWidth)
            }
            )
            // Each inline token in the cell becomes a TableCellToken with its text (empty when
            // null), its type and a class chosen by row. Row 0 gets "header-text " to match the
            // bold header style, and other rows get "cell-text ". The cell's width and alignment
            // come from the shared arrays by colIndex.
            fun setupCell(array: UTSArray<TableCell>, rowIndex: Number, widths: UTSArray<Number>, columnAligns: UTSArray<String>, cellMarkdownToken: MarkdownToken, colIndex: Number) {
                val tokens: UTSArray<TableCellToken> = UTSArray<TableCellToken>()
                var cellToken: TableCellToken
                cellMarkdownToken.tokens?.forEach(fun(cellItemToken: MarkdownToken) {
                    cellToken = TableCellToken(if (cellItemToken.text != null) cellItemToken.text!! else "", cellItemToken.type, if (numberEquals(rowIndex, 0)) {
                        "header-text "
                    } else {
                        "cell-text "
                    })
                    tokens.push(cellToken)
                }
                )
                array.push(TableCell(tokens, object : UTSJSONObject() {
                    var width = widths[colIndex] + "px"
                    // Falls back to left alignment when this column's entry is null.
                    var text_align = columnAligns[colIndex] ?: "left"
                }

                ))
            }

            // Passes each cell's position as its column index so it lines up with widths and
            // columnAligns.
            fun setupRow(array: UTSArray<TableRow>, widths: UTSArray<Number>, columnAligns: UTSArray<String>, rowMarkdownToken: MarkdownToken, rowIndex: Number) {
                val cols: UTSArray<TableCell> = UTSArray<TableCell>()
                rowMarkdownToken.tokens?.forEach(fun(item: MarkdownToken, cellIndex: Number) {
                    setupCell(cols, rowIndex, widths, columnAligns, item, cellIndex)
                }
                )
                array.push(TableRow(cols))
            }

            // The source returns the prop itself, so the callback reruns when tableNode is
            // replaced; immediate makes it run once during setup, so the first render already has
            // rows.
            watch(fun(): MarkdownToken {
                return __props.tableNode as MarkdownToken
            }
            , fun(data: MarkdownToken) {
                // A token with no children yields no columns and an empty table.
                val rows = data.tokens ?: UTSArray<MarkdownToken>()
                val sp: UTSArray<Number> = UTSArray<Number>()
                // The first row decides the column count; the ?. chain gives 0 when that row or
                // its tokens are missing.
                val calcRowMax: Number = rows[0]?.tokens?.length ?: 0
                // each column is as wide as its widest cell plus 16, at most 300
                var colIndex: Number = 0
                while (colIndex < calcRowMax) {
                    // A missing cell or width counts as 0, so rows shorter than the first add
                    // nothing to the maximum.
                    val cellWidthArr = rows.map(fun(item): Number {
                        val cells = item.tokens
                        return cells?.get(colIndex)?.width ?: 0
                    }
                    ).reduce(fun(maxCellWidth: Number, itemWidth: Number): Number {
                        return Math.max(maxCellWidth, itemWidth)
                    }, 0)
                    // For example, a widest cell of 120 gives 136, while 290 gives 306 and is cut
                    // to 300.
                    sp.push(Math.min(cellWidthArr + 16, 300))
                    colIndex++
                }
                tableRows.value = sp
                // Columns of 136 and 300 give 436; this total drives the overflow check and the
                // box width.
                rowMaxLength.value = tableRows.value.reduce(fun(prevTableRows: Number, currentTableRows: Number): Number {
                    return prevTableRows + currentTableRows
                }, 0)
                // When the token has no align list, three "left" entries are used.
                val columnAlign = (__props.tableNode as MarkdownToken).align ?: _uA(
                    "left",
                    "left",
                    "left"
                )
                val renderRows = UTSArray<TableRow>()
                rows.forEach(fun(item: MarkdownToken, index: Number) {
                    setupRow(renderRows, sp, columnAlign, item, index)
                }
                )
                // The render function reads this list, and each watcher run replaces it whole
                // rather than appending to it.
                tableRenderCells.value = renderRows
            }
            , WatchOptions(immediate = true))
            onMounted(fun() {
                fun setMaxTableWidth(el: VueComponent?) {
                    // Scopes the query to this component so the class selector matches only its
                    // own root.
                    val query = uni_createSelectorQuery().`in`(el)
                    query.select(".uni-ai-msg-table").boundingClientRect().exec(fun(result) {
                        // An empty result leaves innerWidth at its previous value.
                        if (numberEquals(result.length, 0)) {
                            return
                        }
                        val box = result[0] as NodeInfo
                        // A null width makes the !! throw inside the callback.
                        innerWidth.value = box.width!!
                    }
                    )
                }
                setMaxTableWidth(getCurrentInstance()?.proxy)
            }
            )
            // Three nested loops: rows become table-row views, cells become cell texts, and each
            // cell token becomes a text whose class is its cellClass. The scroll view takes its
            // width from tableBoxStyle and shows a scrollbar only while userSelectStyle is true.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("uni-ai-msg-table", unref(uiThemeClass)))), _uA(_cE("scroll-view", _uM("class" to "table-box", "scroll-x" to true, "direction" to "horizontal", "show-scrollbar" to unref(userSelectStyle), "style" to _nS(unref(tableBoxStyle))), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(tableRenderCells), fun(item, __key, __index, _cached): Any {
                    return _cE("view", _uM("key" to __key, "class" to "table-row"), _uA(_cE(Fragment, null, RenderHelpers.renderList(item.tokens, fun(cellItem, index, __index, _cached): Any {
                        return _cE("text", _uM("key" to index, "class" to "cell"), _uA(_cE(Fragment, null, RenderHelpers.renderList(cellItem.tokens, fun(textItem, index, __index, _cached): Any {
                            return _cE("text", _uM("key" to index, "class" to _nC(textItem.cellClass ?: "")), _tD(textItem.text), 3)
                        }
                        ), 128)))
                    }
                    ), 128)))
                }
                ), 128)), 12, _uA("show-scrollbar"))), 2)
            }
        }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any>> = _uM()
        open var emits: Map<String, Any> = _uM()
        /**
         * tableNode is the only prop and must be given.
         */
        open var props = _nP(_uM("tableNode" to _uM("required" to true)))
        open var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        open var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Nested keys scope a rule to its ancestor chain, so header-text (bold, 14) and
                // cell-text (13) apply only inside a cell of a table row in the table box.
                return _uM("text" to _pS(_uM("color" to "var(--text-primary)", "whiteSpace" to "normal")), "strong" to _pS(_uM("fontWeight" to "bold")), "em" to _pS(_uM("fontStyle" to "italic")), "del" to _pS(_uM("textDecorationLine" to "line-through", "color" to "var(--text-tertiary)")), "space" to _pS(_uM("height" to 10)), "link" to _pS(_uM("!color" to "var(--accent-primary)")), "linebreak" to _pS(_uM("width" to "100%", "height" to 0)), "paragraph-box" to _pS(_uM("marginTop" to 0, "marginBottom" to 0)), "space-box" to _pS(_uM("height" to 15)), "code" to _pS(_uM("color" to "var(--text-secondary)", "backgroundColor" to "var(--bg-secondary)", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "fontSize" to 14)), "thematic_break" to _pS(_uM("height" to 1, "backgroundImage" to "none", "backgroundColor" to "var(--border-primary)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "strikethrough" to _pS(_uM("textDecorationLine" to "line-through", "color" to "var(--text-tertiary)")), "bold_italic" to _pS(_uM("fontWeight" to "bold", "fontStyle" to "italic")), "uni-ai-msg-table" to _pS(_uM("!width" to "100%", "marginBottom" to 10)), "table-box" to _uM(".uni-ai-msg-table " to _uM("!width" to "100%", "backgroundColor" to "#ffffff", "marginTop" to 16, "marginRight" to 0, "marginBottom" to 16, "marginLeft" to 0)), "table-row" to _uM(".uni-ai-msg-table .table-box " to _uM("flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#e0e0e0", "backgroundColor" to "#ffffff", "alignSelf" to "flex-start", "justifyContent" to "center", "alignItems" to "center")), "cell" to _uM(".uni-ai-msg-table .table-box .table-row " to _uM("flexShrink" to 0, "paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 12, "paddingLeft" to 8, "minHeight" to 48, "lineHeight" to 1.4, "height" to "100%")), "header-text" to _uM(".uni-ai-msg-table .table-box .table-row .cell " to _uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#333333")), "cell-text" to _uM(".uni-ai-msg-table .table-box .table-row .cell " to _uM("fontSize" to 13, "color" to "#666666"), ".uni-ai-msg-table .table-box .table-row .cell .code" to _uM("paddingTop" to 1, "paddingRight" to 5, "paddingBottom" to 1, "paddingLeft" to 5, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)))
            }
    }
}
/**
 * Component class handle built from the Java class above.
 */
val GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTableClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable::class.java)
