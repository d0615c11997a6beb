package uts.sdk.modules.uniHighlight

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 一行文本的全部token
 */
open class ILineTokens(
    open var tokens: UTSArray<IToken>
) : UTSObject()
