/*
 * One select choice: the label shown and a non-null value.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClSelectOption (
    open var label: String,
    open var value: Any
) : UTSObject() {
}
