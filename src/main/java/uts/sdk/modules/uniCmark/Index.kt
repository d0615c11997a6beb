/*
 * Turns markdown text into a token tree by calling md2json on one lazily created MainActivity and
 * parsing its JSON string into MarkdownToken objects. Every result is wrapped in ParseMdRes, and a
 * thrown error is logged and returned as a message rather than rethrown.
 */
package uts.sdk.modules.uniCmark

import com.gardavex.cmark.MainActivity
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

private var cmarkInstance: MainActivity? = null;

/**
 * Builds the instance on the first call, and every later call reuses it.
 */
fun getCmarkInstance(): MainActivity {
    if (cmarkInstance == null) {
        cmarkInstance = MainActivity();
    }
    return cmarkInstance!!;
}

fun md2json(markdown: String): ParseMdRes {
    try {
        val jsonStr = getCmarkInstance().md2json(markdown);
        val data = JSON.parse<UTSArray<MarkdownToken>>(jsonStr);
        return ParseMdRes(data as UTSArray<MarkdownToken>, "");
    } catch (e: Throwable) {
        console.error("md2json failed:", e);
        // On failure, data is an empty array and errorMsg holds the exception message.
        return ParseMdRes(UTSArray<MarkdownToken>(), e.message as String);
    }
}

fun initCmark(): UTSPromise<Unit> {
    return suspend {

    }.wrapUTSPromise()
}
