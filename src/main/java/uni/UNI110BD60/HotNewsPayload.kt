/*
 * Holds one response of dispatches and articles plus an optional as_of value. __v_create wraps the
 * object in HotNewsPayloadReactiveObject with the given flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HotNewsPayload : UTSReactiveObject {
    open var as_of: String? = null
    /**
     * Both lists are lateinit and required in JSON; the constructor sets them, so reading them
     * before construction ends would throw.
     */
    @JsonNotNull
    open lateinit var dispatches: UTSArray<HotNewsDispatch>
    @JsonNotNull
    open lateinit var articles: UTSArray<HotNewsArticle>
    constructor(as_of: String? = null, dispatches: UTSArray<HotNewsDispatch>, articles: UTSArray<HotNewsArticle>) {
        this.as_of = as_of
        this.dispatches = dispatches
        this.articles = articles
    }
    /**
     * The wrapper gets this object as its __v_raw, so writes through it land on this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HotNewsPayloadReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
