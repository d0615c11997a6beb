/*
 * Holds only a user id, typed Any? so either numbers or strings fit.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class TokenUser(
    open var id: Any? = null,
) : UTSObject()
