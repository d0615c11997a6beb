/*
 * Result that Network.refresh resolves with: a connected flag and the network type string.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NetworkStatus (
  @JsonNotNull
  var connected: Boolean = false,
  @JsonNotNull
  var networkType: String,
) : UTSObject()
