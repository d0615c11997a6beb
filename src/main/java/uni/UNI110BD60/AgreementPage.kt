/*
 * JSON page entry holding the "agreement" path and its AgreementPageStyle object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AgreementPage : UTSJSONObject() {
    var path: String = "agreement"
    var style: AgreementPageStyle = AgreementPageStyle()
}
