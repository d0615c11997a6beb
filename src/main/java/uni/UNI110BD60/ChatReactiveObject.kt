/*
 * Wraps a Chat in the same reactive pattern as ChatItemReactiveObject. datas and activeId are read
 * through _tRG with the readonly and shallow flags. They are written to __v_raw only when
 * __v_canSet allows it, after which _tRS receives the old and new values.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ChatReactiveObject : Chat, IUTSReactive<Chat> {
    override var __v_raw: Chat;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Clones keep the same raw Chat, so changing the flags never copies the data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatReactiveObject {
        return ChatReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    constructor(__v_raw: Chat, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.datas, __v_raw.activeId) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override open var datas: UTSArray<ChatItem>
        get() {
            return _tRG(this.__v_raw, "datas", this.__v_raw.datas, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused key returns early, which leaves __v_raw.datas unchanged and _tRS
            // unnotified.
            if (!this.__v_canSet("datas")){
                return
            }
            val oldValue = this.__v_raw.datas;
            this.__v_raw.datas = value;
            _tRS(this.__v_raw, "datas", oldValue, value);
        }
    override open var activeId: String
        get() {
            return _tRG(this.__v_raw, "activeId", this.__v_raw.activeId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("activeId")){
                return
            }
            // The previous id is captured before the assignment so that _tRS gets both the old and
            // the new value.
            val oldValue = this.__v_raw.activeId;
            this.__v_raw.activeId = value;
            _tRS(this.__v_raw, "activeId", oldValue, value);
        }
}
