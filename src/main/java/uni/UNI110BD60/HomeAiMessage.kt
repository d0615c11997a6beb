/*
 * Holds one record of ten non-null fields, four of them booleans defaulting to false, plus three
 * nullable fields defaulting to null, as a reactive object. Reactivity comes only through
 * __v_create, which wraps this instance in a HomeAiMessageReactiveObject that keeps pointing at
 * it.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeAiMessage(
    id: Number,
    role: String,
    content: String,
    displayContent: String,
    tagName: String,
    conversation_id: String,
    loading: Boolean = false,
    isTyping: Boolean = false,
    isFinished: Boolean = false,
    isError: Boolean = false,
    typewriterTimer: Any? = null,
    messageType: String? = null,
    newsPayload: HotNewsPayload? = null,
) : UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id

    @JsonNotNull
    open var role: String = role

    @JsonNotNull
    open var content: String = content

    @JsonNotNull
    open var displayContent: String = displayContent

    @JsonNotNull
    open var tagName: String = tagName

    @JsonNotNull
    open var conversation_id: String = conversation_id

    @JsonNotNull
    open var loading: Boolean = loading

    @JsonNotNull
    open var isTyping: Boolean = isTyping

    @JsonNotNull
    open var isFinished: Boolean = isFinished

    @JsonNotNull
    open var isError: Boolean = isError

    open var typewriterTimer: Any? = typewriterTimer

    open var messageType: String? = messageType

    open var newsPayload: HotNewsPayload? = newsPayload

    /**
     * This instance is passed as the raw target, so the proxy reads and writes these same fields
     * instead of keeping its own copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeAiMessageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
