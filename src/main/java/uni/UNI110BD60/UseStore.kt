/*
 * One shared user and one shared store: useStore always returns the same instance, and the refs
 * are read through user.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

// 全局用户，启动时从缓存恢复
val user = User()

val userInfo: Ref<UserInfo?>
    get() = user.info

val userstatus: Ref<UserStats>
    get() = user.stats

private val store = Store(user, Userinput(), Dict(), Network())

fun useStore(): Store {
    return store
}
