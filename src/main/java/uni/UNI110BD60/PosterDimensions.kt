/*
 * Groups five numbers marked @JsonNotNull: totalHeight, titleLines, titleHeight, contentStartY and
 * footerStartY. It holds them and does no computing.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class  PosterDimensions (
    @JsonNotNull
    open var totalHeight: Number,
    @JsonNotNull
    open var titleLines: Number,
    @JsonNotNull
    open var titleHeight: Number,
    @JsonNotNull
    open var contentStartY: Number,
    @JsonNotNull
    open var footerStartY: Number,
) : UTSObject() {
}
