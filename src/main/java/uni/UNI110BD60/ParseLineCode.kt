/*
 * Syntax-highlights code one line at a time. parseLineCode gets a highlighter per language from a
 * synchronized cache, which loads a TextMate grammar from the classpath on first use. It tokenizes
 * the line and turns the scope tokens into text tokens whose className lists each scope part.
 * Languages without a grammar still answer through the callback, and so do failures.
 */
package uni.UNI110BD60

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import java.util.Properties
import uts.sdk.modules.uniCmark.MarkdownToken
import uts.sdk.modules.uniHighlight.CreateHighLighter
import uts.sdk.modules.uniHighlight.HighLighterOptions
import uts.sdk.modules.uniHighlight.ILineTokens

open class ParseLineCodeRes(
    open var tokens: UTSArray<MarkdownToken>,
    open var error: String? = null,
) : UTSObject()

// 每种语言一个高亮器，第一次用到时加载语法；没有语法的语言记为 null，按纯文本返回
val codeHighLighterMap = Map<String, CreateHighLighter?>()

// TextMate 语法来自 npm 包 tm-grammars，放在类路径 tm-grammars/<name>.json，别名见 aliases.properties
fun loadCodeGrammar(lang: String): UTSJSONObject? {
    val loader = ParseLineCodeRes::class.java.classLoader
    val aliases = Properties()
    /**
     * The alias table is read from the classpath on every call; a missing file leaves it empty, so
     * the lowercase name is used.
     */
    loader.getResourceAsStream("tm-grammars/aliases.properties")?.reader(Charsets.UTF_8)?.use { aliases.load(it) }
    val name = aliases.getProperty(lang.lowercase()) ?: lang.lowercase()
    /**
     * Names outside this character set return null before any resource lookup, so a name with
     * slashes or spaces never forms a resource path.
     */
    if (!Regex("[a-z0-9_.+#-]+").matches(name)) {
        return null;
    }
    val text = loader.getResourceAsStream("tm-grammars/$name.json")?.use { it.readBytes().toString(Charsets.UTF_8) } ?: return null
    return JSON.parse<UTSJSONObject>(text)
}

@Synchronized
fun getCodeHighLighter(lang: String): CreateHighLighter? {
    // The cache key is the language as given, not the resolved alias, so "JS" and "js" get
    // separate entries.
    if (!codeHighLighterMap.has(lang)) {
        val grammar = loadCodeGrammar(lang)
        val languages = UTSJSONObject()
        languages[lang] = grammar
        // A null grammar is cached too, so an unknown language is looked up only once.
        codeHighLighterMap.set(lang, if (grammar == null) null else CreateHighLighter(HighLighterOptions(languages)))
    }
    return codeHighLighterMap.get(lang)
}

// 一行代码转成 token：text 为片段，className 为 "code" 加上各作用域按 "." 拆开的名字(keyword、string…)
fun lineTokensToMarkdown(lineTokens: ILineTokens?, lineText: String): UTSArray<MarkdownToken> {
    val tokens = UTSArray<MarkdownToken>()
    if (lineTokens == null) {
        if (lineText.length > 0) {
            tokens.push(MarkdownToken(type = "text", text = lineText, className = "code"))
        }
        return tokens
    }
    for (token in lineTokens.tokens) {
        // A linked set keeps order and drops repeats: scopes source.js and keyword.control.js give
        // "code source js keyword control".
        val names = linkedSetOf("code")
        token.scopes.forEach { scope -> names.addAll(scope.split(".")) }
        tokens.push(MarkdownToken(type = "text", text = lineText.substring(token.startIndex.toInt(), token.endIndex.toInt()), className = names.joinToString(" ")))
    }
    return tokens
}

// 高亮一行代码，结果通过 callBack 返回；不认识的语言按纯文本返回
fun parseLineCode(callBack: (ParseLineCodeRes) -> Unit, lineText: String, lang: String) {
    val highLighter = getCodeHighLighter(lang)
    if (highLighter == null) {
        callBack(ParseLineCodeRes(lineTokensToMarkdown(null, lineText)))
        return
    }
    highLighter.tokenizeLine(lang, lineText, UTSJSONObject()).then(fun(res: ILineTokens?) {
        callBack(ParseLineCodeRes(lineTokensToMarkdown(res, lineText)))
    }, fun(err: Any?) {
        // On failure the tokens are empty and error holds the message.
        callBack(ParseLineCodeRes(UTSArray(), if (err is Throwable) err.message ?: err.toString() else "$err"))
    })
}
