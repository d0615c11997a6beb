/*
 * Keeps a reactive name-to-component map, filled by the callbacks that set returns, and lets
 * callers fetch a component, read its exposed values or invoke its methods by name. open and close
 * both route through callMethod.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

open class Refs {
    var data: UTSJSONObject = reactive(UTSJSONObject())
    /**
     * Returns a callback that stores the given component under name, replacing any earlier entry
     * for that name.
     */
    fun `set`(name: String): (vc: VueComponent) -> Unit {
        return fun(vc: VueComponent){
            this.data.set(name, vc)
        }
    }
    
    fun get(name: String): VueComponent? {
        // A name that was never registered reads back as null.
        val vc = this.data.get(name) as VueComponent?
        return if (isNull(vc)) {
            null
        } else vc
    }
    
    fun <P> getExposed(name: String, key: String): P? {
        val vc = this.get(name)
        if (isNull(vc)) {
            return null
        }
        val exposed = vc!!.`$exposed` as Map<String, Any>
        if (isNull(exposed)) {
            return null
        }
        return exposed.get(key) as P?
    }
    
    /**
     * The name must already be registered, since vc!! throws when get returns null; the same holds
     * for callMethod, open and close.
     */
    fun <R> call(name: String, method: String, data: UTSJSONObject? = null): R {
        val vc = this.get(name)
        return vc!!.`$callMethod`(method, data) as R
    }
    
    fun callMethod(name: String, method: String, data: UTSJSONObject? = null) {
        val vc = this.get(name)
        vc!!.`$callMethod`(method, data)
    }
    
    fun open(name: String, data: UTSJSONObject? = null) {
        this.callMethod(name, "open", data)
    }
    
    fun close(name: String) {
        this.callMethod(name, "close")
    }
}
