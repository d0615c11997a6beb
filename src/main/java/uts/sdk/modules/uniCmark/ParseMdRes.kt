/*
 * Holds md2json's result: the token list plus an error message that is set only when a call fails.
 */
package uts.sdk.modules.uniCmark

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ParseMdRes(
    @JsonNotNull
    open var data: UTSArray<MarkdownToken>,
    @JsonNotNull
    open var errorMsg: String,
) : UTSObject()
