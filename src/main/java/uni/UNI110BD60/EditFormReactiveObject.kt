/*
 * Reactive view of one EditForm. Each getter passes the raw object, the key, the current raw value
 * and the readonly and shallow flags to _tRG and returns its result. Each setter first asks
 * __v_canSet, then writes the raw object and reports the old and new values to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reads and writes of both fields go through __v_raw; the superclass fields hold only the values
 * seen at construction.
 */
class EditFormReactiveObject (
    override var __v_raw: EditForm,

    override var __v_isReadonly: Boolean,

    override var __v_isShallow: Boolean,

    override var __v_skip: Boolean) : EditForm(__v_raw.avatarUrl, __v_raw.nickName), IUTSReactive<EditForm> {
    /**
     * The clone shares the same __v_raw, so writes through either copy land in one EditForm; only
     * the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EditFormReactiveObject {
        return EditFormReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatarUrl: String
        get() {
            return _tRG(this.__v_raw, "avatarUrl", this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently and no exception is thrown.
            if (!this.__v_canSet("avatarUrl")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the old and the
            // new value.
            val raw_avatarUrl = this.__v_raw.avatarUrl
            this.__v_raw.avatarUrl = value
            _tRS(this.__v_raw, "avatarUrl", raw_avatarUrl, value)
        }
    override var nickName: String
        get() {
            return _tRG(this.__v_raw, "nickName", this.__v_raw.nickName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickName")) {
                return
            }
            val raw_nickName = this.__v_raw.nickName
            this.__v_raw.nickName = value
            _tRS(this.__v_raw, "nickName", raw_nickName, value)
        }
}
