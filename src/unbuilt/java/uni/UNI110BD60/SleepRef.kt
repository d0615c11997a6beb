/*
 * Stateless singleton that forwards a millisecond count to genSleepFn and returns its promise.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSPromise
import kotlin.Unit

internal object SleepRef: Function1<Number, UTSPromise<Unit>> {
	override operator fun invoke(milliseconds: Number): UTSPromise<Unit> {
		return GenPagesGeneratePictureArticleImageTitleContent.genSleepFn(milliseconds);
	}
}
