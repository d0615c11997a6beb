/*
 * Routes the id and title of a hotArticleItem through the reactive helpers, keeping all data in
 * __v_raw rather than in the fields the superclass received at construction. Reads go to _tRG
 * along with the readonly and shallow flags. Writes are checked with __v_canSet, stored in the raw
 * object and reported to _tRS together with the old value.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class hotArticleItemReactiveObject(__v_raw: hotArticleItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : hotArticleItem(__v_raw.id, __v_raw.title), IUTSReactive<hotArticleItem> {
    /**
     * Clones share one raw hotArticleItem and differ only in their flags.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): hotArticleItemReactiveObject {
                return hotArticleItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
            }
        
    override var __v_raw: hotArticleItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * title stays nullable here, so a null title is passed through _tRG and _tRS like any other
     * value.
     */
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
