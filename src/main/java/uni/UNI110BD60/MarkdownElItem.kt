/*
 * Reactive-capable item of an id, a type string and a list of token lists; __v_create wraps this
 * instance in a MarkdownElItemReactiveObject with the given flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniCmark.MarkdownToken

open class MarkdownElItem : UTSReactiveObject {
    @JsonNotNull
    open lateinit var uniqueId: String
    @JsonNotNull
    open lateinit var type: String
    @JsonNotNull
    open lateinit var datasList: UTSArray<UTSArray<MarkdownToken>>
    /**
     * These assignments call the open setters, so a subclass's overriding setters run here.
     */
    constructor(uniqueId: String, type: String, datasList: UTSArray<UTSArray<MarkdownToken>>): super() {
        this.uniqueId = uniqueId
        this.type = type
        this.datasList = datasList
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MarkdownElItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
