/*
 * Page entry at "articleImage/titleContent", a path nested inside the picture sub-package root,
 * paired with its style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class GenerateTitleContentPage : UTSJSONObject() {
    var path = "articleImage/titleContent"
    var style: GenerateTitleContentPageStyle = GenerateTitleContentPageStyle()
}
