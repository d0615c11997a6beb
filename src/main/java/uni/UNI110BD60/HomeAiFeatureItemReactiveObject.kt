/*
 * Wraps a HomeAiFeatureItem so reads of name, icon and path go through _tRG, and writes go through
 * __v_canSet and then _tRS. Both always work on the wrapped __v_raw rather than the values copied
 * into the superclass. __v_clone keeps the same __v_raw and changes only the three flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HomeAiFeatureItemReactiveObject(__v_raw: HomeAiFeatureItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : HomeAiFeatureItem(__v_raw.name, __v_raw.icon, __v_raw.path), IUTSReactive<HomeAiFeatureItem> {
    override var __v_raw: HomeAiFeatureItem;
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
     * A clone still points at this __v_raw, so both wrappers read and write one item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeAiFeatureItemReactiveObject {
        return HomeAiFeatureItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var icon: String
        get() {
                return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("icon")) {
                    return
                
            }
                val icon = __v_raw.icon;
                    __v_raw.icon = value
                
                if (true) {
                    _tRS(__v_raw, "icon", icon, value);
                }
        
            }
    override var name: String
        get() {
                return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                if (!__v_canSet("name")) {
                    return
                
            }
                val name = __v_raw.name;
                    __v_raw.name = value
                
                if (true) {
                    _tRS(__v_raw, "name", name, value);
                }
        
            }
    override var path: String
        get() {
                return _tRG(__v_raw, "path", __v_raw.path, __v_isReadonly, __v_isShallow);
            }
            set(value) {
                // When __v_canSet rejects path, the item keeps its current value and _tRS is not
                // called.
                if (!__v_canSet("path")) {
                    return
                
            }
                // The old path is read first because the next line overwrites it, and _tRS takes
                // both the old and the new value.
                val path = __v_raw.path;
                    __v_raw.path = value
                
                if (true) {
                    _tRS(__v_raw, "path", path, value);
                }
        
            }
}
