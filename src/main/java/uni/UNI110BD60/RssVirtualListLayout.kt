/*
 * Numeric metrics for an RSS list row: paddings, border, image size and gap, and a meta height.
 * Both title and summary have a font size, line height, bottom margin and line limit. Every field
 * is required and marked @JsonNotNull.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RssVirtualListLayout(@JsonNotNull
open var horizontalPadding: Number, @JsonNotNull
open var imageWidth: Number, @JsonNotNull
open var imageHeight: Number, @JsonNotNull
open var imageGap: Number, @JsonNotNull
open var verticalPadding: Number, @JsonNotNull
open var border: Number, @JsonNotNull
open var titleFontSize: Number, @JsonNotNull
open var titleLineHeight: Number, @JsonNotNull
open var titleMarginBottom: Number, @JsonNotNull
open var titleMaxLines: Number, @JsonNotNull
open var summaryFontSize: Number, @JsonNotNull
open var summaryLineHeight: Number, @JsonNotNull
open var summaryMarginBottom: Number, @JsonNotNull
open var summaryMaxLines: Number, @JsonNotNull
open var metaHeight: Number) : UTSObject() {
}
