/*
 * One field's validation rule: a required flag, a message, min and max bounds, a regex pattern and
 * a custom validator, all optional.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSRegExp

open class ClFormRule (
    open var required: Boolean? = null,
    open var message: String? = null,
    open var min: Number? = null,
    open var max: Number? = null,
    open var pattern: UTSRegExp? = null,
    open var validator: ((value: Any?) -> Any?)? = null
) : UTSObject() {
}
