/*
 * Counts of shares, comments and likes for a circle item, each a nullable Number.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class CircleItemStats(// uni.UNI110BD60.CircleItemStats
    open var shares: Number? = null,
    open var comments: Number? = null,
    open var likes: Number? = null
) : UTSObject() {}
