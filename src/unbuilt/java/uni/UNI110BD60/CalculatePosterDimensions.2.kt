/*
 * Stateless callable that passes text, article id and poster width by name to
 * gen_calculatePosterDimensions_fn and returns its result.
 */
package uni.UNI110BD60

internal object CalculatePosterDimensions__2 : (String, String, Number) -> PosterDimensions__2 {
    override fun invoke(text: String, articleId: String, posterWidth: Number): PosterDimensions__2 {
        return gen_calculatePosterDimensions_fn(text = text, articleId = articleId, posterWidth = posterWidth);
    }
}
