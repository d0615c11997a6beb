/*
 * Reactive view over an RssSource__2. Every property getter and setter goes to the wrapped raw
 * object, never to the wrapper's own inherited fields. Reads pass the raw value and the readonly
 * and shallow flags to _tRG and return its result. Writes are first checked with __v_canSet; if
 * allowed, they store the value on the raw object and report the key, old value and new value to
 * _tRS. Clones made by __v_clone share the same raw object, so a write through one is seen through
 * all.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class RssSource__2ReactiveObject(__v_raw: RssSource__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RssSource__2(__v_raw.name, __v_raw.slug, __v_raw.logo, __v_raw.website_url), IUTSReactive<RssSource__2> {
    override var __v_raw: RssSource__2 = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Only the flags change; the same __v_raw reference is passed on.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RssSource__2ReactiveObject {
        return RssSource__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected write returns silently, leaves the raw value unchanged and reports
            // nothing.
            if (!__v_canSet("name")) {
                return
            }
            // This is read before the assignment so that _tRS receives the value being replaced.
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var slug: String
        get() {
            return _tRG(__v_raw, "slug", __v_raw.slug, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("slug")) {
                return
            }
            val oldValue = __v_raw.slug
            __v_raw.slug = value
            _tRS(__v_raw, "slug", oldValue, value)
        }
    override var logo: String?
        get() {
            return _tRG(__v_raw, "logo", __v_raw.logo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("logo")) {
                return
            }
            val oldValue = __v_raw.logo
            __v_raw.logo = value
            _tRS(__v_raw, "logo", oldValue, value)
        }
    override var website_url: String?
        get() {
            return _tRG(__v_raw, "website_url", __v_raw.website_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("website_url")) {
                return
            }
            val oldValue = __v_raw.website_url
            __v_raw.website_url = value
            _tRS(__v_raw, "website_url", oldValue, value)
        }
}
