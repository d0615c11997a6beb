// Stand-in for the uni-app x DCloudUniGetNetworkType module.
package uts.sdk.modules.DCloudUniGetNetworkType

import io.dcloud.uniapp.UniError

open class GetNetworkTypeOptions(var success: ((GetNetworkTypeSuccess) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null)
open class GetNetworkTypeSuccess(var networkType: String)
