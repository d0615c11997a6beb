/*
 * Exposes gen_getImageClass_fn as a function object taking index and length.
 */
package uni.UNI110BD60

object ImageClassFn: Function2<Number, Number, String> {
    override fun invoke(index: Number, length: Number): String {
        return GenPagesUserUserinfo.gen_getImageClass_fn(index, length)
    }
}
