/*
 * Holds the five values of PosterDimensions plus contentLines, contentHeight, bioLines, bioHeight
 * and timeY, ten numbers marked @JsonNotNull. It is a separate class rather than a subclass and
 * does no computing.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class  PosterDimensions__1 (
    @JsonNotNull
    open var totalHeight: Number,
    @JsonNotNull
    open var titleLines: Number,
    @JsonNotNull
    open var titleHeight: Number,
    @JsonNotNull
    open var contentLines: Number,
    @JsonNotNull
    open var contentHeight: Number,
    @JsonNotNull
    open var contentStartY: Number,
    @JsonNotNull
    open var footerStartY: Number,
    @JsonNotNull
    open var bioLines: Number,
    @JsonNotNull
    open var bioHeight: Number,
    @JsonNotNull
    open var timeY: Number,
) : UTSObject() {
}
