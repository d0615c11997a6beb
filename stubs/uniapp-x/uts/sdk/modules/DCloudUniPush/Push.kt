// Stand-in for the uni-app x DCloudUniPush module (push is a device service: the client id is a local stand-in).
package uts.sdk.modules.DCloudUniPush

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

open class GetPushClientIdOptions(var success: ((GetPushClientIdSuccess) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null)
open class GetPushClientIdSuccess(var cid: String, var errMsg: String = "getPushClientId:ok")
interface ChannelManager {
    fun setPushChannel(options: SetPushChannelOptions)
    fun getAllChannels(): UTSArray<String>
}
open class SetPushChannelOptions(
    var channelId: String, var channelDesc: String, var soundName: String? = null, var importance: Number? = null,
    var lockscreenVisibility: Number? = null, var enableLights: Boolean? = null, var enableVibration: Boolean? = null,
)
