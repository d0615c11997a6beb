/*
 * One failed validation: the field's name and its message.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClFormValidateError (
    open var field: String,
    open var message: String
) : UTSObject() {
}
