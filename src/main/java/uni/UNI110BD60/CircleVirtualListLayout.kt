/*
 * Holds a flat set of numeric layout settings for list items, covering spacing, font sizes, line
 * heights, line limits and image sizes for the header, title, body, article, shared card, quote,
 * image and operation areas. The class only stores values and computes nothing. Related values
 * share a name prefix, so a group such as the quote block is read as its margin, padding, header,
 * title and content entries together.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every constructor parameter is required, because none has a default. Each one is also annotated
 * JsonNotNull, so null is not an accepted value. Values are typed as Number, so whole numbers and
 * fractional sizes are both accepted, and nothing here checks that they are positive. Because the
 * properties are open vars, a subclass can override them and callers can change them after
 * construction. Anything that reads this object sees the values as they stand at the time of
 * reading.
 */
open class CircleVirtualListLayout(
    @JsonNotNull
    open var dividerHeight: Number,

    @JsonNotNull
    open var horizontalPadding: Number,

    @JsonNotNull
    open var verticalPadding: Number,

    @JsonNotNull
    open var headerHeight: Number,

    @JsonNotNull
    open var headerMarginBottom: Number,

    @JsonNotNull
    open var titleFontSize: Number,

    @JsonNotNull
    open var titleLineHeight: Number,

    @JsonNotNull
    open var titleMaxLines: Number,

    @JsonNotNull
    open var contentFontSize: Number,

    @JsonNotNull
    open var contentLineHeight: Number,

    @JsonNotNull
    open var contentMaxLines: Number,

    @JsonNotNull
    open var repostMaxLines: Number,

    @JsonNotNull
    open var aiPromptMaxLines: Number,

    @JsonNotNull
    open var articleTitleLineHeight: Number,

    @JsonNotNull
    open var articleTitleMaxLines: Number,

    @JsonNotNull
    open var articleTitleMarginBottom: Number,

    @JsonNotNull
    open var articleExcerptLineHeight: Number,

    @JsonNotNull
    open var articleExcerptMaxLines: Number,

    @JsonNotNull
    open var articleContentMaxLines: Number,

    @JsonNotNull
    open var articleImageHeight: Number,

    @JsonNotNull
    open var articleImageWidth: Number,

    @JsonNotNull
    open var articleImageGap: Number,

    @JsonNotNull
    open var sharedCardMarginTop: Number,

    @JsonNotNull
    open var sharedCardPadding: Number,

    @JsonNotNull
    open var sharedCardImageHeight: Number,

    @JsonNotNull
    open var sharedCardTitleFontSize: Number,

    @JsonNotNull
    open var sharedCardTitleLineHeight: Number,

    @JsonNotNull
    open var sharedCardTitleMarginBottom: Number,

    @JsonNotNull
    open var sharedCardTitleMaxLines: Number,

    @JsonNotNull
    open var sharedCardExcerptFontSize: Number,

    @JsonNotNull
    open var sharedCardExcerptLineHeight: Number,

    @JsonNotNull
    open var sharedCardExcerptMaxLines: Number,

    @JsonNotNull
    open var quoteMarginTop: Number,

    @JsonNotNull
    open var quotePadding: Number,

    @JsonNotNull
    open var quoteHeaderHeight: Number,

    @JsonNotNull
    open var quoteHeaderMarginBottom: Number,

    @JsonNotNull
    open var quoteTitleLineHeight: Number,

    @JsonNotNull
    open var quoteTitleMarginBottom: Number,

    @JsonNotNull
    open var quoteContentFontSize: Number,

    @JsonNotNull
    open var quoteContentLineHeight: Number,

    @JsonNotNull
    open var quoteContentMaxLines: Number,

    @JsonNotNull
    open var imageMarginTop: Number,

    @JsonNotNull
    open var imageHeight: Number,

    @JsonNotNull
    open var imageGap: Number,

    @JsonNotNull
    open var operationMarginTop: Number,

    @JsonNotNull
    open var operationPaddingVertical: Number,

    @JsonNotNull
    open var operationContentHeight: Number
) : UTSObject()
