/*
 * Turns image preloading into a no-argument function whose UTSPromise resolves to ImageUrls, and
 * hands four captured items to a static routine.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

// Bound reference to the page's image preloading; forwards all captured state.
class PreloadImages (
    private var getmessage: Ref<ArticleData>,
    private var getQrcodeUrl: () -> String,
    private var sleep: KFunction1<Number, UTSPromise<Number>>,
    private var cacheBuster: Ref<String>
): Function0<UTSPromise<ImageUrls>> {
    override fun invoke(): UTSPromise<ImageUrls> {
        // getQrcodeUrl is passed as a function, not as a string, so no URL is fixed at
        // construction.
        return GenPagesGeneratePictureArticleImageTitleImage.setupLambda26GenPreloadImagesFn(getmessage, getQrcodeUrl, sleep, cacheBuster);
    }
}
