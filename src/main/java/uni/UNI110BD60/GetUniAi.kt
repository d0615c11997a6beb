/*
 * Returns the module-level uniAi instance, the same object other code reads directly.
 */
package uni.UNI110BD60

// uniAi 的另一种取法
fun getUniAi(): UniAi {
    return uniAi
}
