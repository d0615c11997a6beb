/*
 * Wraps a ChatItem so that its six fields are read and written through the uni-app Vue reactivity
 * helpers. Each getter passes the raw value, with the readonly and shallow flags, to _tRG. Each
 * setter first asks __v_canSet, then writes the raw object and reports the old and new values to
 * _tRS. Every field the accessors read or write lives in __v_raw, which clones share.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ChatItemReactiveObject : ChatItem, IUTSReactive<ChatItem> {
    /**
     * The wrapped object; every accessor below reads and writes this instance, so a change made
     * here is visible to anyone holding the raw ChatItem.
     */
    override var __v_raw: ChatItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Makes a new wrapper over the same raw object with new flags, so a readonly or shallow view
     * and the original wrapper share one set of data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatItemReactiveObject {
        return ChatItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The super call only fills ChatItem's constructor arguments from the raw object; the
     * overridden properties below read and write __v_raw instead.
     */
    constructor(__v_raw: ChatItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.state, __v_raw.inputContent, __v_raw.msgList, __v_raw.update_time) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override open var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is silently dropped: nothing is
            // written and _tRS is not called.
            if (!this.__v_canSet("id")){
                return
            }
            // The old value is captured before the write so that _tRS receives both sides of the
            // change.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override open var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("title")){
                return
            }
            val oldValue = this.__v_raw.title;
            this.__v_raw.title = value;
            _tRS(this.__v_raw, "title", oldValue, value);
        }
    override open var state: String
        get() {
            return _tRG(this.__v_raw, "state", this.__v_raw.state, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("state")){
                return
            }
            val oldValue = this.__v_raw.state;
            this.__v_raw.state = value;
            _tRS(this.__v_raw, "state", oldValue, value);
        }
    override open var inputContent: String
        get() {
            return _tRG(this.__v_raw, "inputContent", this.__v_raw.inputContent, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("inputContent")){
                return
            }
            val oldValue = this.__v_raw.inputContent;
            this.__v_raw.inputContent = value;
            _tRS(this.__v_raw, "inputContent", oldValue, value);
        }
    override open var msgList: UTSArray<MsgItem>
        get() {
            // The same pattern as the string fields, except that the value handed to _tRG here is
            // the raw UTSArray itself.
            return _tRG(this.__v_raw, "msgList", this.__v_raw.msgList, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("msgList")){
                return
            }
            val oldValue = this.__v_raw.msgList;
            this.__v_raw.msgList = value;
            _tRS(this.__v_raw, "msgList", oldValue, value);
        }
    override open var update_time: Number
        get() {
            return _tRG(this.__v_raw, "update_time", this.__v_raw.update_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("update_time")){
                return
            }
            val oldValue = this.__v_raw.update_time;
            this.__v_raw.update_time = value;
            _tRS(this.__v_raw, "update_time", oldValue, value);
        }
}
