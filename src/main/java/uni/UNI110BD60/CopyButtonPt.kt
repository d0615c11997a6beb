/*
 * Holds the style class for the "复制" label on the popup's copy button, passed as its pt prop.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class CopyButtonPt : UTSJSONObject() {
    var className: String = "-important-text-xs"
}
