/*
 * Wraps a WritingStyle so that every read and write of its six properties goes through _tRG and
 * _tRS instead of the inherited fields. The wrapped object is held in __v_raw, and the readonly
 * and shallow flags are passed to each read. Each setter first asks __v_canSet, then writes the
 * raw object, then reports the old and new value. Several wrappers built by __v_clone can share
 * one raw object, so a write through any of them is seen through all of them.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw object's current values, but every overridden
 * accessor below reads and writes __v_raw, so those inherited copies are not what callers see.
 */
@Suppress("USELESS_CAST")
class WritingStyleReactiveObject(__v_raw: WritingStyle, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WritingStyle(__v_raw.id, __v_raw.name, __v_raw.slug, __v_raw.description, __v_raw.example_input, __v_raw.example_output), IUTSReactive<WritingStyle> {
    override var __v_raw: WritingStyle = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Keeps the same __v_raw and changes only the flags; for example, a readonly clone and the
     * original read the same fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WritingStyleReactiveObject {
        return WritingStyleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            // The raw value is read here and handed to _tRG along with the flags; the result of
            // _tRG, not the raw field, is returned, cast to Number.
            return _tRG(__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // This is read before the write; reading it after the write would give _tRS the new
            // value twice.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name;
            this.__v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var slug: String
        get() {
            return _tRG(__v_raw, "slug", this.__v_raw.slug, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("slug")) {
                return
            }
            val oldValue = this.__v_raw.slug;
            this.__v_raw.slug = value
            _tRS(__v_raw, "slug", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = this.__v_raw.description;
            this.__v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var example_input: String?
        get() {
            // example_input and example_output are nullable, so the cast to String? lets a null
            // raw value through.
            return _tRG(__v_raw, "example_input", this.__v_raw.example_input, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("example_input")) {
                return
            }
            val oldValue = this.__v_raw.example_input;
            this.__v_raw.example_input = value
            _tRS(__v_raw, "example_input", oldValue, value)
        }
    override var example_output: String?
        get() {
            return _tRG(__v_raw, "example_output", this.__v_raw.example_output, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("example_output")) {
                return
            }
            val oldValue = this.__v_raw.example_output;
            this.__v_raw.example_output = value
            _tRS(__v_raw, "example_output", oldValue, value)
        }
}
