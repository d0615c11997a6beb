package uni.UNI110BD60

import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// 公式起始标记 -> 结束标记；\begin{环境} 对应 \end{环境}
val mathMarkMap: Map<String, String> = _uM<String, String>(
    "$$" to "$$",
    "$" to "$",
    "\\[" to "\\]",
    "\\(" to "\\)"
).also { map ->
    _uA("equation", "equation*", "align", "align*", "aligned", "alignat", "alignat*", "gather", "gather*", "gathered", "multline", "multline*", "split", "cases", "array", "matrix", "pmatrix", "bmatrix", "Bmatrix", "vmatrix", "Vmatrix", "smallmatrix", "eqnarray", "eqnarray*").forEach(fun(env: String) {
        map.set("\\begin{" + env + "}", "\\end{" + env + "}")
    })
}

// 公式（katex）与 mermaid 图表由隐藏的 proxy-web 页面渲染
val renderService = defaultBasicWindow

// markdown token 文本工具
val markdownTokensHelp = default__26

// markdown 树打平成渲染列表
val markdownTool = TreeToList()
