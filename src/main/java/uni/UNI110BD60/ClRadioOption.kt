/*
 * One radio choice: the label shown and a non-null value.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClRadioOption (
    open var label: String,
    open var value: Any
) : UTSObject() {
}
