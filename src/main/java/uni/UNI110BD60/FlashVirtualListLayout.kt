/*
 * Groups the numeric settings for a flash list row: paddings, timeline width and gap, title and
 * content font sizes, line heights and maximum lines, a border and a bottom gap. No constructor
 * parameter has a default, so a caller must supply all sixteen values.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FlashVirtualListLayout(
	@JsonNotNull
	var horizontalPadding: Number,
	@JsonNotNull
	var timelineWidth: Number,
	@JsonNotNull
	var timelineGap: Number,
	@JsonNotNull
	var outerPaddingTop: Number,
	@JsonNotNull
	var timeLineHeight: Number,
	@JsonNotNull
	var mainRowMarginTop: Number,
	@JsonNotNull
	var titleFontSize: Number,
	@JsonNotNull
	var titleLineHeight: Number,
	@JsonNotNull
	var titleMarginBottom: Number,
	@JsonNotNull
	var titleMaxLines: Number,
	@JsonNotNull
	var contentFontSize: Number,
	@JsonNotNull
	var contentLineHeight: Number,
	@JsonNotNull
	var contentMaxLines: Number,
	@JsonNotNull
	var contentPaddingBottom: Number,
	@JsonNotNull
	var border: Number,
	@JsonNotNull
	var bottomSafeGap: Number
) : UTSObject() {}
