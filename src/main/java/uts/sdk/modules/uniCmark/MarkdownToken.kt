/*
 * Defines one node of the markdown tree that md2json decodes from JSON. Every field is nullable
 * and defaults to null, so a node holds only the properties its JSON object supplies.
 */
package uts.sdk.modules.uniCmark

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Child nodes nest through tokens, items and codeTokens, where codeTokens is an array of token
 * arrays. Fields such as checked, ordered and loose are typed Number rather than Boolean. The
 * start field is typed Any so that whatever JSON value type it carries can still be decoded.
 */
open class MarkdownToken(
    open var type: String? = null,
    // Any Node has this, indicates node's markdown source
    open var raw: String? = null,
    open var text: String? = null,
    open var html: String? = null,
    open var tokens: UTSArray<MarkdownToken>? = null,
    open var checked: Number? = null,
    open var escaped: Number? = null,
    open var pre: Number? = null,
    open var block: Number? = null,
    open var ordered: Number? = null,
    open var loose: Number? = null,
    open var task: Number? = null,
    open var inLink: Number? = null,
    open var inRawBlock: Number? = null,
    open var isClose: Number? = null,
    open var codeBlockStyle: String? = null,
    open var lang: String? = null,
    open var tag: String? = null,
    open var href: String? = null,
    open var title: String? = null,
    open var depth: Number? = null,
    // 可能是不同类型的值，所以声明为Any
    open var start: Any? = null,
    open var items: UTSArray<MarkdownToken>? = null,
    open var align: UTSArray<String>? = null,
    open var codeTokens: UTSArray<UTSArray<MarkdownToken>>? = null,
    open var deepIndex: Number? = null,
    open var orderedIndex: Number? = null,
    open var className: String? = null,
    open var uniqueId: String? = null,
    open var start_column: Number? = null,
    open var end_column: Number? = null,
    open var width: Number? = null,
    open var height: Number? = null,
) : UTSObject()
