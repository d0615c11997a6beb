/*
 * Fixes four layout sizes into a no-argument function that asks the component for the sheet's
 * expanded height.
 */
package uni.UNI110BD60

/**
 * The sizes are captured as values when this is called, so later changes to the caller's numbers
 * do not reach the returned function.
 */
internal fun gen_getHomeAiSheetExpandedHeight_fn(
    homeAiTopbarContentHeight: Number,
    homeAiSheetTopGap: Number,
    homeAiSheetVisibleHeaderReserve: Number,
    homeAiSheetCollapsedHeight: Number
): () -> Number {
    return object : () -> Number {
        override fun invoke(): Number {
            return GenPagesIndexComponentsHomeAiAssistant.gen_getHomeAiSheetExpandedHeight_fn(
                homeAiTopbarContentHeight,
                homeAiSheetTopGap,
                homeAiSheetVisibleHeaderReserve,
                homeAiSheetCollapsedHeight
            )
        }
    }
}
