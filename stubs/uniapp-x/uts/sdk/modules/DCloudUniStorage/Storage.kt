// Stand-in for the uni-app x DCloudUniStorage module: async storage options and results.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

/**
 * Unlike uni.getStorage options, this stub has no complete callback.
 */
open class GetStorageOptions(var key: String, var success: ((GetStorageSuccess) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null)
open class GetStorageSuccess(var data: Any?)
open class SetStorageOptions(var key: String, var data: Any?, var success: ((SetStorageSuccess) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null)
open class SetStorageSuccess
open class GetStorageInfoSuccess(var keys: UTSArray<String>, var currentSize: Number, var limitSize: Number)
