package uni.UNI110BD60

// Reference to the page's text line count calculation; captures nothing, so one shared instance suffices.
class CalculateTextLines (): Function3<String, Number, Number, Number> {
    /**
     * Pure forwarding with no captured state, so results depend only on text, font size and
     * maximum width.
     */
    override fun invoke(text: String, fontSize: Number, maxWidth: Number): Number {
        return GenPagesGeneratePictureArticleImageTitleImage.setupLambda26GenCalculateTextLinesFn(text, fontSize, maxWidth);
    }

    companion object {
        /**
         * JvmField exposes the shared instance as a plain static field.
         */
        @JvmField
        val INSTANCE = CalculateTextLines()
    }
}
