/*
 * One Storage instance shared by all callers in the app.
 */
package uni.UNI110BD60

// 过期时间键的后缀
const val EXPIRES_SUFFIX = "_deadtime"

val storage = Storage()
