/*
 * Exposes gen_getImageWidth_fn as a function object that maps a length to a string.
 */
package uni.UNI110BD60

object ImageWidthFn: Function1<Number, String> {
    override fun invoke(length: Number): String {
        return GenPagesUserUserinfo.gen_getImageWidth_fn(length)
    }
}
