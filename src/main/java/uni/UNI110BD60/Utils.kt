/*
 * Offers small helpers: flattening Markdown token trees into plain text, running a callback
 * asynchronously on a named UTSAndroid dispatcher, and a promise-based width measurement.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.uniCmark.MarkdownToken

open class Utils {
    // 测量文本宽度，当前固定返回 0
    open fun measureTextWidth(text: String, fontSize: Number): UTSPromise<Number> {
        return wrapUTSPromise<Number>(suspend {
            UTSPromise<Number>(fun(resolve: (res: Number) -> Unit, _: (err: Any?) -> Unit) {
                resolve(0);
            })
        });
    }
    open fun getTokensText(tokens: UTSArray<MarkdownToken>?): String {
        var text = "";
        if (tokens == null) {
            return "";
        }
        // A token with text adds that text and its child tokens are skipped. Only tokens without
        // text that have a non-empty tokens list are recursed into, so [link(tokens=[text "a"]),
        // text "b"] yields "ab".
        tokens.forEach(fun(token: MarkdownToken) {
            if (token.text != null) {
                text += token.text!!;
            } else if (token.tokens != null && token.tokens!!.length > 0) {
                text += this.getTokensText(token.tokens);
            }
        }
        );
        return text;
    }
    open fun uniGetDispatcher(taskName: String, fn: () -> Unit) {
        UTSAndroid.getDispatcher(taskName).async(fun(_: Any?) {
            fn();
        });
    }
    constructor()
}
