// Stand-in for the uni-app x runtime: UniError, the error object passed to uni API fail callbacks.
package io.dcloud.uniapp

import io.dcloud.uts.UTSJSONObject

open class UniError(var errCode: Number = 0, var errMsg: String = "") : UTSJSONObject()
