// Stand-in for the uni-app x DCloudUniClipboard module: clipboard options.
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uniapp.UniError

open class SetClipboardDataOptions(var data: String, var success: ((SetClipboardDataSuccess) -> Unit)? = null, var fail: ((IClipBoardError) -> Unit)? = null)
open class SetClipboardDataSuccess
open class IClipBoardError(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
