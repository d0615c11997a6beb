/*
 * Wraps a highlighter that is created asynchronously. The constructor calls createHighLighter once
 * and stores its promise; each tokenize method awaits that promise, then forwards its arguments to
 * the matching function of the result.
 */
package uts.sdk.modules.uniHighlight

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class CreateHighLighter {

    open lateinit var uniCodeHighlighter: UTSPromise<CreateHighLighterRes>
    constructor(options: HighLighterOptions) {
        uniCodeHighlighter = createHighLighter(options)
    }

    open fun tokenizeFullText(langId: String, fullCodeText: String): UTSPromise<UTSArray<ILineTokens>> {
        return wrapUTSPromise {
            // Awaiting the stored promise lets calls made before creation finishes wait for it
            // instead of failing.
            val res = await<CreateHighLighterRes>(uniCodeHighlighter)
            await<UTSArray<ILineTokens>>(res.tokenizeFullText(langId, fullCodeText))
        }
    }

    open fun tokenizeLine(langId: String, lineText: String, state: Any): UTSPromise<ILineTokens> {
        return wrapUTSPromise {
            val res = await<CreateHighLighterRes>(uniCodeHighlighter)
            await<ILineTokens?>(res.tokenizeLine(langId, lineText, state))
        }
    }
}
