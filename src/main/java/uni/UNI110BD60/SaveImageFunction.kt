/*
 * Bundles a download function and a Ui so the page's save routine can be called as a
 * String-to-promise function value.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SaveImageFunction(propDownloadImage: KFunction<UTSPromise<String>>, propUi: Ui) : (String) -> UTSPromise<Unit> {
	val downloadImage = propDownloadImage
	val ui = propUi
	override fun invoke(arg1: String): UTSPromise<Unit> {
		return GenPagesShenlanaiPageImageGenerate.gen_saveImage_fn(downloadImage, ui, arg1)
	}
}
