/*
 * Stateless singleton forwarding text, maxWidth, fontSize and maxLines unchanged to
 * genTruncateByLinesFn, returning its string.
 */
package uni.UNI110BD60

internal object TruncateByLinesRef: Function4<String, Number, Number, Number, String> {
	override operator fun invoke(text: String, maxWidth: Number, fontSize: Number, maxLines: Number): String {
		return GenPagesGeneratePictureArticleImageTitleContent.genTruncateByLinesFn(text, maxWidth, fontSize, maxLines);
	}
}
