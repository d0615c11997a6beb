/*
 * Returns a new Refs on every call, so nothing is shared between callers.
 */
package uni.UNI110BD60

fun useRefs(): Refs {
    return Refs()
}
