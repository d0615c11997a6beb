/*
 * Holds one text string, set by the constructor and annotated @JsonNotNull.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Output : UTSObject {
    @JsonNotNull
    var text: String
    constructor(text: String) : super() {
        this.text = text
    }
}
