/*
 * Lets a caller tokenize text line by line with TextMate grammars through tm4e and get token spans
 * as JSON with UTF-8 byte offsets. addGrammar parses the grammar JSON, neutralizes patterns joni
 * cannot compile, loads the grammar and appends it with an empty rule stack to two parallel lists.
 * tokenizeLine hands tm4e the saved stack and stores the one it returns, so a handle's lines must
 * arrive in document order, and resetHandle must come before a document is started again. The
 * public methods synchronize on the instance because they all share these lists.
 */
package com.gardavex.scopeparser

import com.gardavex.ConvertedToken.codePointToUtf8Bytes
import com.gardavex.ConvertedToken.ktToken
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import dev.secondsun.tm4e.core.grammar.IGrammar
import dev.secondsun.tm4e.core.grammar.StackElement
import dev.secondsun.tm4e.core.registry.Registry
import org.jcodings.specific.UTF8Encoding
import org.joni.Option
import org.joni.Syntax
import org.joni.WarnCallback

/**
 * TextMate-grammar tokenizer behind uniHighlight, handing on to tm4e. A handle is one grammar plus
 * its rule stack, so consecutive lines of one handle continue each other's state.
 */
class MainActivity {

    private val registry = Registry()
    /**
     * Keyed by the whole grammar text, not the language id, so identical text under two ids is
     * loaded once.
     */
    private val grammars = HashMap<String, IGrammar>()
    /**
     * Index i in handles and stacks belongs to handle i. Entries are never removed, so a returned
     * handle stays valid, and a null stack means the next line starts fresh.
     */
    private val handles = ArrayList<IGrammar>()
    private val stacks = ArrayList<StackElement?>()

    /**
     * Loads a grammar given as TextMate JSON and returns a new handle. The same grammar text is
     * parsed only once.
     */
    @Synchronized
    fun addGrammar(languageId: String, grammarJson: String): Long {
        // A cached grammar is reused, but every call still gets its own handle and its own stack.
        val grammar = grammars.getOrPut(grammarJson) {
            val raw = JsonParser.parseString(grammarJson)
            disableBadRules(raw)
            // The edited tree is serialized back to text because the registry reads a stream.
            registry.loadGrammarFromPathSync("$languageId.json", raw.toString().byteInputStream())
        }
        handles.add(grammar)
        stacks.add(null)
        // The handle is the new index, so the third call returns 2.
        return (handles.size - 1).toLong()
    }

    /**
     * joni rejects a few patterns (e.g. some look-behinds) that Oniguruma accepts, and one bad
     * pattern would fail every line; such rules are made never to match. End patterns with
     * back-references are left to tm4e.
     */
    private fun disableBadRules(node: JsonElement) {
        if (node.isJsonArray) node.asJsonArray.forEach { disableBadRules(it) }
        if (!node.isJsonObject) return
        val rule = node.asJsonObject
        for (key in listOf("match", "begin", "end", "while")) {
            val pattern = (rule.get(key) as? JsonPrimitive)?.takeIf { it.isString }?.asString ?: continue
            // A backslash followed by a digit marks a back-reference to the begin captures, which
            // cannot compile on its own, so such end and while patterns are not tested.
            if (key != "match" && key != "begin" && Regex("""\\\d""").containsMatchIn(pattern)) continue
            val bytes = pattern.toByteArray()
            try {
                // Compiled only as a test: the result is dropped, and any exception counts as a
                // bad pattern.
                org.joni.Regex(bytes, 0, bytes.size, Option.CAPTURE_GROUP, UTF8Encoding.INSTANCE, Syntax.DEFAULT, WarnCallback.NONE)
            } catch (e: Exception) {
                // (?!) never matches. A bad begin, end or while pattern overwrites begin, so the
                // rule never opens and its end or while is never reached.
                rule.addProperty(if (key == "match") key else "begin", "(?!)")
            }
        }
        // Recurses into every value, which reaches nested patterns and repository rules.
        rule.entrySet().forEach { disableBadRules(it.value) }
    }

    /**
     * Returns the line's tokens as JSON `[{"start","end","token"}]`: UTF-8 byte offsets, end
     * exclusive, token the scopes joined by " ". Null for an unknown handle or a failed line.
     */
    @Synchronized
    fun tokenizeLine(handle: Long, languageId: String, line: String): String? {
        val index = handle.toInt()
        if (index !in handles.indices) return null
        return try {
            // tm4e counts a surrogate pair as one char, so each pair goes in as one U+FFFD; byteAt
            // holds the UTF-8 offset of each char given to tm4e, plus the line end.
            val text = StringBuilder()
            val byteAt = ArrayList<Int>()
            var bytes = 0
            var i = 0
            while (i < line.length) {
                val cp = line.codePointAt(i)
                // The offset is recorded before the char's length is added. For "aé" plus one
                // emoji, byteAt becomes [0, 1, 3, 7] and text has three chars.
                byteAt.add(bytes)
                bytes += codePointToUtf8Bytes(cp)
                // Putting one char in place of the pair keeps text index i aligned with byteAt[i].
                text.append(if (cp > 0xFFFF) '\uFFFD' else line[i])
                i += Character.charCount(cp)
            }
            // End entry, so an end index equal to text.length maps to the total byte count.
            byteAt.add(bytes)
            val result = handles[index].tokenizeLine(text.toString(), stacks[index])
            stacks[index] = result.ruleStack
            val tokens = result.tokens.mapNotNull { t ->
                val start = byteAt[t.startIndex.coerceIn(0, text.length)]
                val end = byteAt[t.endIndex.coerceIn(0, text.length)]
                // Zero-length spans are dropped.
                if (end > start) ktToken(start, end, t.scopes.joinToString(" ")) else null
            }
            Gson().toJson(tokens)
        } catch (e: Exception) {
            // On failure the stack keeps its last stored value.
            null
        }
    }

    /**
     * Clears the handle's rule stack, so its next line starts from the grammar's initial state.
     */
    @Synchronized
    fun resetHandle(handle: Long) {
        // An unknown handle is ignored.
        if (handle.toInt() in stacks.indices) stacks[handle.toInt()] = null
    }
}
