/*
 * Describes one token: its index span in the text and its scope names.
 */
package uts.sdk.modules.uniHighlight

import io.dcloud.uts.UTSArray

/**
 * 对于文本中的部分token
 */
open class IToken {

    /**
     * 词的开始索引
     */
    open lateinit var startIndex: Number

    /**
     * 词当前索引的结束
     */
    open lateinit var endIndex: Number

    /**
     * 词在当前状态的作用域(范围)
     */
    open lateinit var scopes: UTSArray<String>

    /**
     * The constructor sets all three lateinit fields, so they are initialized before any read.
     */
    constructor(startIndex: Number, endIndex: Number, scopes: UTSArray<String>) {
        this.startIndex = startIndex
        this.endIndex = endIndex
        this.scopes = scopes
    }
}
