/*
 * Wraps a GenerationRecord so every property read and write reaches the wrapped record, __v_raw,
 * through the uni-app reactivity helpers. The constructor copies the raw values into the inherited
 * GenerationRecord, but each overridden accessor below uses __v_raw instead of those copies.
 * Getters pass the raw value, its key, and the readonly and shallow flags to _tRG, then return its
 * result. Setters first ask __v_canSet, then store the value on __v_raw, then call _tRS with the
 * key, the old value and the new value.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class GenerationRecordReactiveObject(__v_raw: GenerationRecord, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : GenerationRecord(__v_raw.id, __v_raw.prompt, __v_raw.images, __v_raw.size, __v_raw.style, __v_raw.createdAt), IUTSReactive<GenerationRecord> {
    /**
     * Every wrapper made through __v_clone shares this record, so a write through any of them
     * changes this one record.
     */
    override var __v_raw: GenerationRecord;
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
     * Only the flags change, and the clone points at the same __v_raw.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GenerationRecordReactiveObject {
        return GenerationRecordReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
                return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                // When the key is refused, the setter returns early, so __v_raw stays unchanged
                // and _tRS is not called.
                if (!__v_canSet("id")) {
                    return
                
            }
                // The old id is saved first because the assignment below replaces it, and _tRS
                // needs both the old and the new value.
                val id = __v_raw.id;
                    __v_raw.id = value
                
                if (true) {
                    _tRS(__v_raw, "id", id, value);
                }
        
            }
    override var prompt: String
        get() {
                return _tRG(__v_raw, "prompt", __v_raw.prompt, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("prompt")) {
                    return
                
            }
                val prompt = __v_raw.prompt;
                    __v_raw.prompt = value
                
                if (true) {
                    _tRS(__v_raw, "prompt", prompt, value);
                }
        
            }
    /**
     * The setter replaces the whole array on __v_raw, so changing elements of the returned array
     * in place does not pass through this setter.
     */
    override var images: UTSArray<String>
        get() {
                return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("images")) {
                    return
                
            }
                val images = __v_raw.images;
                    __v_raw.images = value
                
                if (true) {
                    _tRS(__v_raw, "images", images, value);
                }
        
            }
    override var size: String
        get() {
                return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("size")) {
                    return
                
            }
                val size = __v_raw.size;
                    __v_raw.size = value
                
                if (true) {
                    _tRS(__v_raw, "size", size, value);
                }
        
            }
    override var style: String
        get() {
                return _tRG(__v_raw, "style", __v_raw.style, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("style")) {
                    return
                
            }
                val style = __v_raw.style;
                    __v_raw.style = value
                
                if (true) {
                    _tRS(__v_raw, "style", style, value);
                }
        
            }
    /**
     * Each accessor uses its own property name as the key string, so a new property needs that
     * name in the _tRG, __v_canSet and _tRS calls alike.
     */
    override var createdAt: Number
        get() {
                return _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("createdAt")) {
                    return
                
            }
                val createdAt = __v_raw.createdAt;
                    __v_raw.createdAt = value
                
                if (true) {
                    _tRS(__v_raw, "createdAt", createdAt, value);
                }
        
            }
}
