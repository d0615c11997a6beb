/*
 * Wraps a recom and redirects all five properties to __v_raw. Every getter returns _tRG's result
 * for the raw value under the readonly and shallow flags. Every setter asks __v_canSet, then
 * writes __v_raw and reports the change to _tRS. Because the accessors keep nothing in the wrapper
 * itself, several wrappers over one recom, such as those made by __v_clone, all read and write the
 * same raw fields.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class recomReactiveObject(
	override var __v_raw: recom,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean
) : recom(
	title = __v_raw.title,
	author = __v_raw.author,
	cover_url = __v_raw.cover_url,
	acreat_time = __v_raw.acreat_time,
	id = __v_raw.id
), IUTSReactive<recom> {
	@Suppress("INVISIBLE_REFERENCE")
	override fun __v_clone(
		__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
	): recomReactiveObject {
		return recomReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	@Suppress("NAME_SHADOWING")
	override var title: String
		get() {
			return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("title")
			// A refused key makes the setter return early, leaving __v_raw.title unchanged and
			// skipping _tRS.
			if (!__v_canSet) {
				return
			}
			val result = __v_raw.title
			__v_raw.title = value
			_tRS(__v_raw, "title", result, value)
		}
	@Suppress("NAME_SHADOWING")
	override var author: String
		get() {
			return _tRG(__v_raw, "author", __v_raw.author, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("author")
			if (!__v_canSet) {
				return
			}
			val result = __v_raw.author
			__v_raw.author = value
			_tRS(__v_raw, "author", result, value)
		}
	@Suppress("NAME_SHADOWING")
	override var cover_url: String
		get() {
			return _tRG(__v_raw, "cover_url", __v_raw.cover_url, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("cover_url")
			if (!__v_canSet) {
				return
			}
			val result = __v_raw.cover_url
			__v_raw.cover_url = value
			_tRS(__v_raw, "cover_url", result, value)
		}
	@Suppress("NAME_SHADOWING")
	override var acreat_time: Number
		get() {
			return _tRG(__v_raw, "acreat_time", __v_raw.acreat_time, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("acreat_time")
			if (!__v_canSet) {
				return
			}
			// The old value is kept before the overwrite; setting acreat_time from 5 to 7 calls
			// _tRS(__v_raw, "acreat_time", 5, 7).
			val result = __v_raw.acreat_time
			__v_raw.acreat_time = value
			_tRS(__v_raw, "acreat_time", result, value)
		}
	@Suppress("NAME_SHADOWING")
	override var id: Number
		get() {
			return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("id")
			if (!__v_canSet) {
				return
			}
			val result = __v_raw.id
			__v_raw.id = value
			_tRS(__v_raw, "id", result, value)
		}
}
