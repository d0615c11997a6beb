/*
 * Turns the preload step into a no-argument callable returning a promise of ImageUrls__1; invoke
 * passes the stored ref and three function references unchanged to genPreloadImagesFn, calling it
 * again on every invoke.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Callable reference to the page's preloadImages function, bound to its captured setup state.
internal class PreloadImagesRef: Function0<UTSPromise<ImageUrls__1>> {
	/**
	 * The article ref is handed on as a ref, so its contents are read when invoked, not here.
	 */
	private val getmessage: Ref<ArticleData>;
	private val getQrcodeUrl: KFunction<String>;
	private val loadImage: KFunction<UTSPromise<String>>;
	private val sleep: KFunction<UTSPromise<Unit>>;
	constructor(getmessage: Ref<ArticleData>, getQrcodeUrl: KFunction<String>, loadImage: KFunction<UTSPromise<String>>, sleep: KFunction<UTSPromise<Unit>>){
		this.getmessage = getmessage;
		this.getQrcodeUrl = getQrcodeUrl;
		this.loadImage = loadImage;
		this.sleep = sleep;
	}
	override fun invoke(): UTSPromise<ImageUrls__1> {
		return GenPagesGeneratePictureArticleImageTitleContent.genPreloadImagesFn(this.getmessage, this.getQrcodeUrl, this.loadImage, this.sleep);
	}
}
