/*
 * Holds two required callbacks, one taking a header string and one a Response; continue needs
 * backticks because it is a Kotlin keyword.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PendingRequest (
    open var `continue`: (customHeader: String) -> Unit,
    open var cancel: (retVal: Response) -> Unit,
) : UTSObject() {
}
