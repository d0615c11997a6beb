/*
 * True when a string holds a '<' followed later by '>'.
 */
package uni.UNI110BD60

// 判断字符串是否键入html标签
val hasHtmlTags = fun (str: String): Boolean {
	val htmlTagsPattern = Regex("<[^>]*>", option = RegexOption.IGNORE_CASE)
	return htmlTagsPattern.containsMatchIn(str)
}
