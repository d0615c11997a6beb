package uts.sdk.modules.uniHighlight

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * languages: 语言id → TextMate 语法对象(JSON)
 */
open class HighLighterOptions(
    open var languages: UTSJSONObject
) : UTSObject()
