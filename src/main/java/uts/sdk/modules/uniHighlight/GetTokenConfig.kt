package uts.sdk.modules.uniHighlight

/**
 * 单行分词的状态参数，原样传给高亮器
 */
typealias GetTokenConfig = Any
