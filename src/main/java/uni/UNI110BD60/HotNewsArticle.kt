package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * One article of the hot-news payload, handed on as it came to the news bubble.
 */
open class HotNewsArticle : UTSJSONObject()
