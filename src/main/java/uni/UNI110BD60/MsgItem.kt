/*
 * Chat message record whose required fields are marked JsonNotNull; the image list, think content,
 * related message id and error text default to null, and rendered starts false.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MsgItem (
    @field:JsonNotNull
    open var _id: String,
    @field:JsonNotNull
    open var body: String,
    open var img_url_list: UTSArray<String>? = null,
    open var thinkContent: String? = null,
    @field:JsonNotNull
    open var from_uid: String,
    @field:JsonNotNull
    open var state: Number,
    @field:JsonNotNull
    open var create_time: Number,
    open var about_msg_id: String? = null,
    @field:JsonNotNull
    open var chat_id: String,
    @field:JsonNotNull
    open var markdownElList: UTSArray<MarkdownElItem>,
    open var error_msg: String? = null,
    @field:JsonNotNull
    open var rendered: Boolean = false,
): UTSReactiveObject() {
    /**
     * Wraps this message in a MsgItemReactiveObject carrying the requested readonly, shallow and
     * skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MsgItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
