/*
 * Wraps a noticeItem__1 so that reads and writes of company and create_time go to the wrapped
 * __v_raw object. Reads pass through _tRG with the readonly and shallow flags, and accepted writes
 * are reported to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class noticeItem__1ReactiveObject(
	override var __v_raw: noticeItem__1,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean
) : noticeItem__1(
	company = __v_raw.company,
	create_time = __v_raw.create_time
), IUTSReactive<noticeItem__1> {
	@Suppress("INVISIBLE_REFERENCE")
	override fun __v_clone(
		__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
	): noticeItem__1ReactiveObject {
		// The copy keeps the same __v_raw, so writes through either wrapper change one shared
		// object; only the flags differ.
		return noticeItem__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	@Suppress("NAME_SHADOWING")
	override var company: String
		get() {
			return _tRG(__v_raw, "company", __v_raw.company, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("company")
			if (!__v_canSet) {
				return
			}
			// The old value is read before the write so that _tRS sees both, e.g. "a" and then "b"
			// for a change from "a" to "b".
			val result = __v_raw.company
			__v_raw.company = value
			_tRS(__v_raw, "company", result, value)
		}
	@Suppress("NAME_SHADOWING")
	override var create_time: String
		get() {
			return _tRG(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			val __v_canSet = __v_canSet("create_time")
			if (!__v_canSet) {
				return
			}
			val result = __v_raw.create_time
			__v_raw.create_time = value
			_tRS(__v_raw, "create_time", result, value)
		}
}
