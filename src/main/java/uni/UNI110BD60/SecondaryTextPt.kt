/*
 * Pt options for the secondary title, copying secondaryClass at construction; render builds a new
 * one on each pass.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SecondaryTextPt : UTSJSONObject {
    internal constructor(title: GenPagesIndexComponentsHomeSectionTitle) : super() {
        className = title.secondaryClass
    }
    var className: String
}
