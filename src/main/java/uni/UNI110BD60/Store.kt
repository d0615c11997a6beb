/*
 * Groups the user, user input, dict and network state into one UTSObject whose four fields are all
 * non-null.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Store(
    @JsonNotNull
    open var user: User,
    @JsonNotNull
    open var userinput: Userinput,
    @JsonNotNull
    open var dict: Dict,
    @JsonNotNull
    open var network: Network
) : UTSObject()
