/*
 * Walks the ancestors, starting at the direct parent, and returns the proxy of the first one with
 * a matching name, or null.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance

// 向上查找名为 name 的父组件
fun useParent(name: String): VueComponent? {
    var p = getCurrentInstance()?.parent
    while (p != null) {
        if (p.name == name) {
            return p.proxy
        }
        p = p.parent
    }
    return null
}
