/*
 * Wraps a HomeAiMessage so that each of its thirteen fields is read and written through the raw
 * instance kept in __v_raw. The constructor first forwards the raw values to the HomeAiMessage
 * constructor, then the init block stores the raw object and the three flags. From then on, each
 * overridden accessor goes to __v_raw and ignores the inherited copies. Every setter keeps the
 * same order: ask __v_canSet, save the old value, write the raw field, then call _tRS with the old
 * and new values. __v_clone makes another proxy over the same raw object with new flags, so all
 * proxies of one message share its state.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads are tracked through _tRG, writes go to the raw object and are reported through _tRS.
@Suppress("MUST_BE_INITIALIZED")
class HomeAiMessageReactiveObject(
    __v_raw: HomeAiMessage,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : HomeAiMessage(
__v_raw.id,
__v_raw.role,
__v_raw.content,
__v_raw.displayContent,
__v_raw.tagName,
__v_raw.conversation_id,
__v_raw.loading,
__v_raw.isTyping,
__v_raw.isFinished,
__v_raw.isError,
__v_raw.typewriterTimer,
__v_raw.messageType,
__v_raw.newsPayload,
), IUTSReactive<HomeAiMessage> {
    override var __v_skip: Boolean

    override var __v_raw: HomeAiMessage

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean
    /**
     * These values are assigned after the superclass constructor has run. Kotlin property
     * initializers there write their backing fields directly, so no overridden setter reaches
     * __v_raw before it is set here.
     */
    init {
        this.__v_skip = __v_skip;
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
    }

    /**
     * Each read passes the raw field's current value to _tRG with the key and the two flags and
     * returns _tRG's result. The value is fetched from __v_raw on every access and never cached in
     * the proxy.
     */
    override var id: Number
    get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    set(value) {
        // When __v_canSet refuses the key, the setter returns silently: the raw field keeps its
        // value and _tRS is not called.
        if (!__v_canSet("id")) {
            return
        }
        // The old value must be captured before the write; for example, setting content from "a"
        // to "ab" saves "a", stores "ab" in the raw object, and reports both to _tRS.
        val res_HomeAiMessage_id = __v_raw.id
        __v_raw.id = value
        // _tRS is called only after the raw field holds the new value, so anything it triggers
        // that reads __v_raw sees the update.
        _tRS(__v_raw, "id", res_HomeAiMessage_id, value)
    }

    override var role: String
    get() = _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("role")) {
            return
        }
        val res_HomeAiMessage_role = __v_raw.role
        __v_raw.role = value
        _tRS(__v_raw, "role", res_HomeAiMessage_role, value)
    }

    override var content: String
    get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("content")) {
            return
        }
        val res_HomeAiMessage_content = __v_raw.content
        __v_raw.content = value
        _tRS(__v_raw, "content", res_HomeAiMessage_content, value)
    }

    override var displayContent: String
    get() = _tRG(__v_raw, "displayContent", __v_raw.displayContent, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("displayContent")) {
            return
        }
        val res_HomeAiMessage_displayContent = __v_raw.displayContent
        __v_raw.displayContent = value
        _tRS(__v_raw, "displayContent", res_HomeAiMessage_displayContent, value)
    }

    override var tagName: String
    get() = _tRG(__v_raw, "tagName", __v_raw.tagName, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("tagName")) {
            return
        }
        val res_HomeAiMessage_tagName = __v_raw.tagName
        __v_raw.tagName = value
        _tRS(__v_raw, "tagName", res_HomeAiMessage_tagName, value)
    }

    override var conversation_id: String
    get() = _tRG(__v_raw, "conversation_id", __v_raw.conversation_id, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("conversation_id")) {
            return
        }
        val res_HomeAiMessage_conversation_id = __v_raw.conversation_id
        __v_raw.conversation_id = value
        _tRS(__v_raw, "conversation_id", res_HomeAiMessage_conversation_id, value)
    }

    override var loading: Boolean
    get() = _tRG(__v_raw, "loading", __v_raw.loading, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("loading")) {
            return
        }
        val res_HomeAiMessage_loading = __v_raw.loading
        __v_raw.loading = value
        _tRS(__v_raw, "loading", res_HomeAiMessage_loading, value)
    }

    override var isTyping: Boolean
    get() = _tRG(__v_raw, "isTyping", __v_raw.isTyping, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("isTyping")) {
            return
        }
        val res_HomeAiMessage_isTyping = __v_raw.isTyping
        __v_raw.isTyping = value
        _tRS(__v_raw, "isTyping", res_HomeAiMessage_isTyping, value)
    }

    override var isFinished: Boolean
    get() = _tRG(__v_raw, "isFinished", __v_raw.isFinished, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("isFinished")) {
            return
        }
        val res_HomeAiMessage_isFinished = __v_raw.isFinished
        __v_raw.isFinished = value
        _tRS(__v_raw, "isFinished", res_HomeAiMessage_isFinished, value)
    }

    override var isError: Boolean
    get() = _tRG(__v_raw, "isError", __v_raw.isError, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("isError")) {
            return
        }
        val res_HomeAiMessage_isError = __v_raw.isError
        __v_raw.isError = value
        _tRS(__v_raw, "isError", res_HomeAiMessage_isError, value)
    }

    /**
     * This follows the same pattern as the other fields even though the type is Any?; null passes
     * through _tRG and _tRS like any other value.
     */
    override var typewriterTimer: Any?
    get() = _tRG(__v_raw, "typewriterTimer", __v_raw.typewriterTimer, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("typewriterTimer")) {
            return
        }
        val res_HomeAiMessage_typewriterTimer = __v_raw.typewriterTimer
        __v_raw.typewriterTimer = value
        _tRS(__v_raw, "typewriterTimer", res_HomeAiMessage_typewriterTimer, value)
    }

    override var messageType: String?
    get() = _tRG(__v_raw, "messageType", __v_raw.messageType, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("messageType")) {
            return
        }
        val res_HomeAiMessage_messageType = __v_raw.messageType
        __v_raw.messageType = value
        _tRS(__v_raw, "messageType", res_HomeAiMessage_messageType, value)
    }

    override var newsPayload: HotNewsPayload?
    get() = _tRG(__v_raw, "newsPayload", __v_raw.newsPayload, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("newsPayload")) {
            return
        }
        val res_HomeAiMessage_newsPayload = __v_raw.newsPayload
        __v_raw.newsPayload = value
        _tRS(__v_raw, "newsPayload", res_HomeAiMessage_newsPayload, value)
    }

    /**
     * The clone shares __v_raw instead of copying it, so a write through the clone is visible
     * through this proxy and the reverse; only the readonly, shallow and skip flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeAiMessageReactiveObject = HomeAiMessageReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
}
