/*
 * Pt options for the primary title, copying primaryClass at construction; render builds a new one
 * on each pass.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PrimaryTextPt : UTSJSONObject {
    internal constructor(title: GenPagesIndexComponentsHomeSectionTitle) : super() {
        className = title.primaryClass
    }
    var className: String
}
