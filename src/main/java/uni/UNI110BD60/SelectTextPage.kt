/*
 * Page entry at the nested path "select-text/select-text", whose style sets only a title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class SelectTextPage : UTSJSONObject() {
    var path = "select-text/select-text"
    var style: SelectTextPageStyle = SelectTextPageStyle()
}
