/*
 * Page entry for the "deleteAccount" path, with its title style and an AuthMeta object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class DeleteAccountPage : UTSJSONObject() {
    var path: String = "deleteAccount"
    var style: DeleteAccountStyle = DeleteAccountStyle()
    var meta: AuthMeta = AuthMeta()
}
