/*
 * Wraps a MsgItem so that every field access goes through the reactive runtime instead of a plain
 * field. Each getter passes the raw object, the field name, the field's current raw value and the
 * readonly and shallow flags to _tRG, then returns what _tRG gives back. Each setter first asks
 * __v_canSet, then saves the old raw value, writes the new one into __v_raw and passes both values
 * to _tRS. __v_raw is the only store that reads and writes through this wrapper touch, and clones
 * share it.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives the raw object's values once. Every property below is
 * overridden with accessors on __v_raw, so reads and writes through this wrapper never see those
 * inherited copies.
 */
class MsgItemReactiveObject(
  override var __v_raw: MsgItem,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean
) : MsgItem(
  __v_raw._id,
  __v_raw.body,
  __v_raw.img_url_list,
  __v_raw.thinkContent,
  __v_raw.from_uid,
  __v_raw.state,
  __v_raw.create_time,
  __v_raw.about_msg_id,
  __v_raw.chat_id,
  __v_raw.markdownElList,
  __v_raw.error_msg,
  __v_raw.rendered
), IUTSReactive<MsgItem> {
  /**
   * The three flags are mutable and are read on every access, so changing __v_isReadonly or
   * __v_isShallow later changes how later getters call _tRG.
   */
  override var __v_isReadonly: Boolean = __v_isReadonly
  override var __v_isShallow: Boolean = __v_isShallow
  override var __v_skip: Boolean = __v_skip
  /**
   * A clone wraps the same __v_raw instance, so a write through either wrapper changes the object
   * the other one reads. Only the three flags can differ between them.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MsgItemReactiveObject {
    return MsgItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var _id: String
    get() {
      return _tRG<MsgItem, String>(__v_raw, "_id", __v_raw._id, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // When __v_canSet returns false, the setter just returns. __v_raw stays as it was and _tRS
      // is not called, so the assignment is dropped without an error.
      if (!__v_canSet("_id")) {
        return
      }
      // The old value has to be read before the write below, or _tRS would receive the new value
      // twice.
      val oldValue = __v_raw._id
      __v_raw._id = value
      _tRS(__v_raw, "_id", oldValue, value)
    }
  override var body: String
    get() {
      return _tRG<MsgItem, String>(__v_raw, "body", __v_raw.body, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("body")) {
        return
      }
      val oldValue = __v_raw.body
      __v_raw.body = value
      _tRS(__v_raw, "body", oldValue, value)
    }
  /**
   * Assigning null takes the same path: null is written to __v_raw and passed to _tRS as the new
   * value.
   */
  override var img_url_list: UTSArray<String>?
    get() {
      return _tRG<MsgItem, UTSArray<String>?>(__v_raw, "img_url_list", __v_raw.img_url_list, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("img_url_list")) {
        return
      }
      val oldValue = __v_raw.img_url_list
      __v_raw.img_url_list = value
      _tRS(__v_raw, "img_url_list", oldValue, value)
    }
  override var thinkContent: String?
    get() {
      return _tRG<MsgItem, String?>(__v_raw, "thinkContent", __v_raw.thinkContent, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("thinkContent")) {
        return
      }
      val oldValue = __v_raw.thinkContent
      __v_raw.thinkContent = value
      _tRS(__v_raw, "thinkContent", oldValue, value)
    }
  override var from_uid: String
    get() {
      return _tRG<MsgItem, String>(__v_raw, "from_uid", __v_raw.from_uid, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("from_uid")) {
        return
      }
      val oldValue = __v_raw.from_uid
      __v_raw.from_uid = value
      _tRS(__v_raw, "from_uid", oldValue, value)
    }
  override var state: Number
    get() {
      return _tRG<MsgItem, Number>(__v_raw, "state", __v_raw.state, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("state")) {
        return
      }
      val oldValue = __v_raw.state
      __v_raw.state = value
      _tRS(__v_raw, "state", oldValue, value)
    }
  override var create_time: Number
    get() {
      return _tRG<MsgItem, Number>(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("create_time")) {
        return
      }
      val oldValue = __v_raw.create_time
      __v_raw.create_time = value
      _tRS(__v_raw, "create_time", oldValue, value)
    }
  override var about_msg_id: String?
    get() {
      return _tRG<MsgItem, String?>(__v_raw, "about_msg_id", __v_raw.about_msg_id, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("about_msg_id")) {
        return
      }
      val oldValue = __v_raw.about_msg_id
      __v_raw.about_msg_id = value
      _tRS(__v_raw, "about_msg_id", oldValue, value)
    }
  override var chat_id: String
    get() {
      return _tRG<MsgItem, String>(__v_raw, "chat_id", __v_raw.chat_id, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("chat_id")) {
        return
      }
      val oldValue = __v_raw.chat_id
      __v_raw.chat_id = value
      _tRS(__v_raw, "chat_id", oldValue, value)
    }
  /**
   * Only assigning a whole new list runs this setter. The getter hands the list itself, together
   * with the flags, to _tRG.
   */
  override var markdownElList: UTSArray<MarkdownElItem>
    get() {
      return _tRG<MsgItem, UTSArray<MarkdownElItem>>(__v_raw, "markdownElList", __v_raw.markdownElList, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("markdownElList")) {
        return
      }
      val oldValue = __v_raw.markdownElList
      __v_raw.markdownElList = value
      _tRS(__v_raw, "markdownElList", oldValue, value)
    }
  override var error_msg: String?
    get() {
      return _tRG<MsgItem, String?>(__v_raw, "error_msg", __v_raw.error_msg, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("error_msg")) {
        return
      }
      val oldValue = __v_raw.error_msg
      __v_raw.error_msg = value
      _tRS(__v_raw, "error_msg", oldValue, value)
    }
  override var rendered: Boolean
    get() {
      return _tRG<MsgItem, Boolean>(__v_raw, "rendered", __v_raw.rendered, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("rendered")) {
        return
      }
      val oldValue = __v_raw.rendered
      __v_raw.rendered = value
      _tRS(__v_raw, "rendered", oldValue, value)
    }
}
