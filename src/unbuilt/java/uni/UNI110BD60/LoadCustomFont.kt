/*
 * Stateless callable passing a font family and URL to gen_loadCustomFont_fn and returning its
 * promise.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSPromise

internal object LoadCustomFont : (String, String) -> UTSPromise<Unit> {
    override fun invoke(family: String, url: String): UTSPromise<Unit> {
        return gen_loadCustomFont_fn(family = family, url = url);
    }
}
