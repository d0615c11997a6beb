/*
 * Wraps a single created_at value, typed Any and null unless set.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class CircleItemTimestamps(// uni.UNI110BD60.CircleItemTimestamps
    open var created_at: Any? = null
) : UTSObject() {}
