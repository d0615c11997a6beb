/*
 * Reactive-capable item with a required name and icon and a path that callers may omit.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class HomeAiFeatureItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var path: String = ""
    ) : UTSReactiveObject() {
    /**
     * Wraps this instance itself in a HomeAiFeatureItemReactiveObject, so writes through the
     * wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeAiFeatureItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
