/*
 * Models a profile record whose id and creation time must be present, plus optional descriptive
 * fields that default to null; the record can be made reactive.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Profile(
  @JsonNotNull
  open var id: Number,
  open var position: String? = null,
  open var company: String? = null,
  open var address: String? = null,
  @JsonNotNull
  open var created_at: String,
  open var education: String? = null,
  open var extra_fields: ExtraFields? = null,
  open var income_range: String? = null,
  open var industry: String? = null,
  open var postal_code: String? = null,
  open var social_links: String? = null,
  open var updated_at: String? = null,
) : UTSReactiveObject() {
  /**
   * Hands this very instance to ProfileReactiveObject, together with the given flags.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ProfileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
