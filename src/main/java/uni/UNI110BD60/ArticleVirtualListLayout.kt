/*
 * Groups fifteen required numeric measurements into one plain UTSObject. They cover paddings,
 * image size and gap, and border. For both title and excerpt they give font size, line height,
 * bottom margin and line limit, plus one meta height. Every field is marked JsonNotNull and is set
 * from its constructor argument as given. Nothing here checks ranges or combines the values, so
 * any size built from them depends on the caller passing consistent units.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ArticleVirtualListLayout (horizontalPadding: Number, imageWidth: Number, imageHeight: Number, imageGap: Number, verticalPadding: Number, border: Number, titleFontSize: Number, titleLineHeight: Number, titleMarginBottom: Number, titleMaxLines: Number, excerptFontSize: Number, excerptLineHeight: Number, excerptMarginBottom: Number, excerptMaxLines: Number, metaHeight: Number): UTSObject() {
	@JsonNotNull
	var horizontalPadding: Number;
	@JsonNotNull
	var imageWidth: Number;
	@JsonNotNull
	var imageHeight: Number;
	@JsonNotNull
	var imageGap: Number;
	@JsonNotNull
	var verticalPadding: Number;
	@JsonNotNull
	var border: Number;
	@JsonNotNull
	var titleFontSize: Number;
	@JsonNotNull
	var titleLineHeight: Number;
	@JsonNotNull
	var titleMarginBottom: Number;
	@JsonNotNull
	var titleMaxLines: Number;
	@JsonNotNull
	var excerptFontSize: Number;
	@JsonNotNull
	var excerptLineHeight: Number;
	@JsonNotNull
	var excerptMarginBottom: Number;
	@JsonNotNull
	var excerptMaxLines: Number;
	@JsonNotNull
	var metaHeight: Number;
	init {
		this.horizontalPadding = horizontalPadding;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
		this.imageGap = imageGap;
		this.verticalPadding = verticalPadding;
		this.border = border;
		this.titleFontSize = titleFontSize;
		this.titleLineHeight = titleLineHeight;
		this.titleMarginBottom = titleMarginBottom;
		this.titleMaxLines = titleMaxLines;
		this.excerptFontSize = excerptFontSize;
		this.excerptLineHeight = excerptLineHeight;
		this.excerptMarginBottom = excerptMarginBottom;
		this.excerptMaxLines = excerptMaxLines;
		this.metaHeight = metaHeight;
	}
}
