/*
 * Turns source code into per-line token lists using language grammars, wrapping a native scope
 * parser in promise-based calls. createHighLighter serializes each supplied grammar to JSON,
 * awaits one MainActivity, and returns two functions that share it along with the grammar map and
 * a per-language handle cache. The multi-line function registers a fresh grammar handle, tokenizes
 * each line in order, and then resets the handle. The single-line function reuses a cached handle
 * and resets it before tokenizing. Both parse the native JSON result with Gson and remap its
 * offsets before building IToken values.
 */
package uts.sdk.modules.uniHighlight

import com.gardavex.ConvertedToken.ktToken
import com.gardavex.ConvertedToken.mapByteOffsetsToCharOffsets
import com.gardavex.scopeparser.MainActivity

import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.globalError
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

fun createHighLighter(options: HighLighterOptions): UTSPromise<CreateHighLighterRes> {
    return wrapUTSPromise {
        val languages = options.languages
        val languageMap: Map<String, String> = Map()
        // Awaited once here and captured by both returned functions, so all grammar registration
        // and tokenizing run through this one instance.
        val main = await(MainActivity())
        // Handle cache keyed by language id; only the single-line function reads or fills it.
        val languagesId = Map<String, Long>()
        for (key in resolveUTSKeyIterator(languages)) {
            try {
                // A key whose lookup or serialization throws is skipped silently, so that language
                // later yields an empty array or null.
                languageMap.set(key, JSON.stringify(languages.get(key)))
            } catch (e: Throwable) {
            }
        }
        return@wrapUTSPromise CreateHighLighterRes(
            fun(languageId: String, code: String): UTSPromise<UTSArray<ILineTokens>> {
                return wrapUTSPromise {
                    val grammarText = languageMap.get(languageId)
                    val lineTokens = UTSArray<ILineTokens>()
                    // An unknown language id gives an empty array, not an error.
                    if (grammarText == null) {
                        return@wrapUTSPromise lineTokens
                    }
                    // A new handle is registered on every call here, unlike the single-line path,
                    // which reuses languagesId.
                    val handle = main.addGrammar(languageId, grammarText)
                    // Example: "a\r\nb\nc" splits to ["a","b","c"], and each piece is then
                    // tokenized as "a\n", "b\n", "c\n".
                    val tokenData = code.split(UTSRegExp("\\r\\n|\\r|\\n", ""))
                    for (line in tokenData) {
                        // each line is tokenized with its line break restored
                        val lineText = line + "\n"
                        // Lines share one handle and are awaited in order; a null result adds no
                        // entry, so the output can hold fewer entries than there are lines.
                        val jsonStr = await(main.tokenizeLine(handle, languageId, lineText))
                        if (jsonStr != null) {
                            val tokensLine = UTSArray<IToken>()
                            // UTSArray's simple name is not "String", so the Gson branch runs; the
                            // anonymous TypeToken keeps the generic element type for parsing.
                            val originalTokens = (if ("String" == UTSArray::class.java.simpleName) {
                                jsonStr as UTSArray<ktToken>
                            } else {
                                // The per-thread error slot is cleared first and set if parsing
                                // throws, which makes the value null and skips the line.
                                globalError[Thread.currentThread().getName()] = null
                                try {
                                    val tokenListType: Type = object : TypeToken<UTSArray<ktToken>>() {

                                    }.getType()
                                    JSON.cacheParseGson.fromJson<Any>(jsonStr, tokenListType)
                                }
                                catch (e: Exception) {
                                    globalError[Thread.currentThread().getName()] = e
                                    null
                                }
                            }
                            ) as UTSArray<ktToken>?
                            if (originalTokens != null) {
                                // Offsets are mapped against lineText, including the added
                                // newline, because that exact string was tokenized.
                                val tokensByte = mapByteOffsetsToCharOffsets(lineText, originalTokens.toTypedArray())
                                val tokenString = await(tokensByte)
                                for (token in tokenString) {
                                    // The space-separated token string becomes the IToken's string
                                    // list.
                                    tokensLine.push(IToken(token.start, token.end, token.token.split(" ")))
                                }
                                lineTokens.push(ILineTokens(tokensLine))
                            }
                        }
                    }
                    main.resetHandle(handle)
                    return@wrapUTSPromise lineTokens
                }
            },
            fun(languageId: String, code: String, options: Any?): UTSPromise<ILineTokens?> {
                return wrapUTSPromise {
                    val grammarText = languageMap.get(languageId)
                    if (grammarText == null) {
                        return@wrapUTSPromise null
                    }
                    // Created once per language id, then reused by later calls.
                    var handle = languagesId.get(languageId)
                    if(handle == null){
                        handle = main.addGrammar(languageId, grammarText)
                        languagesId.set(languageId, handle)
                    }
                    
                    // Reset precedes every tokenize call, so a reused handle starts from reset
                    // state each time.
                    main.resetHandle(handle) 
                    // Unlike the multi-line path, code is passed without an added newline, and the
                    // offsets below are mapped against the same string.
                    val result = await(main.tokenizeLine(handle, languageId, code));
                    if(result == null){
                        return@wrapUTSPromise null
                    }
                    val tokensLine = UTSArray<IToken>()
                    // Same Gson parse as above; a failure is stored in globalError and the
                    // function resolves to null.
                    val originalTokens = (if ("String" == UTSArray::class.java.simpleName) {
                        result as UTSArray<ktToken>
                    } else {
                        globalError[Thread.currentThread().getName()] = null
                        try {
                            val tokenListType: Type = object : TypeToken<UTSArray<ktToken>>() {

                            }.getType()
                            JSON.cacheParseGson.fromJson<Any>(result, tokenListType)
                        }
                        catch (e: Exception) {
                            globalError[Thread.currentThread().getName()] = e
                            null
                        }
                    }
                    ) as UTSArray<ktToken>?
                    if (originalTokens == null) {
                        return@wrapUTSPromise null
                    }
                    val tokensByte = mapByteOffsetsToCharOffsets(code, originalTokens.toTypedArray())
                    val tokenString = await(tokensByte)
                    for (token in tokenString) {
                        tokensLine.push(IToken(token.start, token.end, token.token.split(" ")))
                    }
                    return@wrapUTSPromise ILineTokens(tokensLine)
                }
            }
        )
    };
}
