/*
 * Fixed style object passed as pt to the notice page's text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GenPagesUserSystemRenderStyle : UTSJSONObject() {
    var className: String = "text-base";
}
