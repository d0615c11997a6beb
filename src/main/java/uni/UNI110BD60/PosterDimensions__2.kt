/*
 * Carries the layout figures for a poster, meaning line counts, heights and vertical start
 * positions of title and body, as an object that can be made reactive.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PosterDimensions__2(
  @JsonNotNull
  open var totalHeight: Number,
  @JsonNotNull
  open var titleLines: Number,
  @JsonNotNull
  open var bodyLines: Number,
  @JsonNotNull
  open var titleHeight: Number,
  @JsonNotNull
  open var bodyHeight: Number,
  @JsonNotNull
  open var titleStartY: Number,
  @JsonNotNull
  open var bodyStartY: Number,
  @JsonNotNull
  open var bottomLineY: Number,
) : UTSReactiveObject() {
  /**
   * Hands over this very instance as the raw object, so writes through the wrapper change it
   * directly.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return PosterDimensions__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
