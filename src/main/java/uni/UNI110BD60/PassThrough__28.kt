/*
 * Holds nullable nested trigger and popup pass-through objects, with no class name field.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__28(
    open var trigger: ClSelectTriggerPassThrough? = null,
    open var popup: ClPopupPassThrough? = null
) : UTSObject()
