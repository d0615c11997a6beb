/*
 * Keeps connection state in two refs and refreshes that state from the platform's network type
 * query. refresh updates the refs through setNetwork before it resolves. It also resolves when the
 * query fails, so callers never see a rejection from it.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getNetworkType as uni_getNetworkType
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess

open class Network {
  /**
   * These defaults stay in place until setNetwork or refresh runs.
   */
  var isConnected: Ref<Boolean> = ref(true)
  var networkType: Ref<String> = ref("unknown")
  open fun setNetwork(connected: Boolean, type: String) {
    this.isConnected.value = connected
    this.networkType.value = type
  }
  open fun refresh(): UTSPromise<NetworkStatus> {
    return UTSPromise<NetworkStatus>(fun(resolve, reject){
      uni_getNetworkType(GetNetworkTypeOptions(success = fun(res: GetNetworkTypeSuccess){
        // A type of "none" means disconnected. For example, "wifi" gives connected true with type
        // "wifi".
        val status = res.networkType != "none"
        val type = if ((status)) {
          res.networkType
        } else {
          "none"
        }
        setNetwork(status, type)
        resolve(NetworkStatus(connected = status, networkType = type))
      }
      , fail = fun(err: UniError){
        // On failure the refs and the resolved status both report disconnected with type
        // "unknown".
        setNetwork(false, "unknown")
        resolve(NetworkStatus(connected = false, networkType = "unknown"))
      }
      ))
    }
    )
  }
}
