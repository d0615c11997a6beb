/*
 * Gives a HeadTop reactive access. HeadTop.__v_create builds this wrapper around the original
 * object, and every overridden property forwards to that object, __v_raw. Reads pass the raw
 * value, the key, and the readonly and shallow flags to _tRG. Writes check __v_canSet, store the
 * value on __v_raw, then call _tRS with the key, the old value and the new value. The HeadTop
 * values given to the superclass constructor are not what these accessors return.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HeadTopReactiveObject(__v_raw: HeadTop, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : HeadTop(__v_raw.title, __v_raw.id, __v_raw.relative_time, __v_raw.source_name, __v_raw.keyword), IUTSReactive<HeadTop> {
    /**
     * This is the HeadTop given by __v_create or passed on by __v_clone, and no accessor here
     * replaces it, so it stays the same object behind this wrapper.
     */
    override var __v_raw: HeadTop;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share __v_raw, so only the flags differ between this wrapper and the one returned.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HeadTopReactiveObject {
        return HeadTopReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
                return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("title")) {
                    return
                
            }
                val title = __v_raw.title;
                    __v_raw.title = value
                
                if (true) {
                    _tRS(__v_raw, "title", title, value);
                }
        
            }
    override var id: Number
        get() {
                return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                // A refused key ends the setter before any write or _tRS call.
                if (!__v_canSet("id")) {
                    return
                
            }
                // This is captured before the assignment so that _tRS receives the previous id
                // rather than the new one.
                val id = __v_raw.id;
                    __v_raw.id = value
                
                if (true) {
                    _tRS(__v_raw, "id", id, value);
                }
        
            }
    override var relative_time: String
        get() {
                return _tRG(__v_raw, "relative_time", __v_raw.relative_time, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("relative_time")) {
                    return
                
            }
                val relative_time = __v_raw.relative_time;
                    __v_raw.relative_time = value
                
                if (true) {
                    _tRS(__v_raw, "relative_time", relative_time, value);
                }
        
            }
    override var source_name: String
        get() {
                return _tRG(__v_raw, "source_name", __v_raw.source_name, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("source_name")) {
                    return
                
            }
                val source_name = __v_raw.source_name;
                    __v_raw.source_name = value
                
                if (true) {
                    _tRS(__v_raw, "source_name", source_name, value);
                }
        
            }
    /**
     * As with each property here, the key string equals the property name, so a new field needs
     * that name in the getter, __v_canSet and _tRS calls alike.
     */
    override var keyword: String
        get() {
                return _tRG(__v_raw, "keyword", __v_raw.keyword, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("keyword")) {
                    return
                
            }
                val keyword = __v_raw.keyword;
                    __v_raw.keyword = value
                
                if (true) {
                    _tRS(__v_raw, "keyword", keyword, value);
                }
        
            }
}
