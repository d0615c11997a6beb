// Stand-in for the uni-app x DCloudUniNetwork module: request/upload/download options, results and tasks.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSJSONObject
import java.net.HttpURLConnection

fun <T> request(options: RequestOptions<T>): RequestTask = io.dcloud.uniapp.extapi.request(options)

/**
 * Unlike uni.request options, this stub has no timeout or complete field, so neither can be set.
 */
open class RequestOptions<T>(
    var url: String, var method: String? = null, var header: UTSJSONObject? = null, var data: Any? = null,
    var stream: Boolean? = null, var responseType: String? = null,
    var success: ((RequestSuccess<T>) -> Unit)? = null, var fail: ((RequestFail) -> Unit)? = null,
)
open class RequestSuccess<T>(var data: T?, var statusCode: Number, var header: UTSJSONObject)
open class RequestFail(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
open class ChunkReceivedResult(var data: ArrayBuffer)

/** Shared by the three tasks: abort closes the connection; off-thread work checks [aborted]. */
open class NetTask {
    @Volatile internal var aborted = false
    @Volatile internal var conn: HttpURLConnection? = null
    fun abort() { aborted = true; try { conn?.disconnect() } catch (_: Exception) { } }
}

open class RequestTask : NetTask() {
    internal val chunkListeners = ArrayList<(ChunkReceivedResult) -> Unit>()
    fun onChunkReceived(listener: (ChunkReceivedResult) -> Unit) { chunkListeners.add(listener) }
}

open class UploadFileOptions(
    var url: String, var filePath: String? = null, var name: String? = null, var header: UTSJSONObject? = null,
    var formData: UTSJSONObject? = null, var success: ((UploadFileSuccess) -> Unit)? = null, var fail: ((UploadFileFail) -> Unit)? = null,
)
open class UploadFileSuccess(var data: String, var statusCode: Number)
open class UploadFileFail(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
open class UploadProgressResult(var progress: Number, var totalBytesSent: Number, var totalBytesExpectedToSend: Number)
open class UploadTask : NetTask() {
    internal val progressListeners = ArrayList<(UploadProgressResult) -> Unit>()
    fun onProgressUpdate(listener: (UploadProgressResult) -> Unit) { progressListeners.add(listener) }
}

/**
 * Unlike uni.downloadFile options, this stub has no header, timeout or complete field.
 */
open class DownloadFileOptions(var url: String, var success: ((DownloadFileSuccess) -> Unit)? = null, var fail: ((DownloadFileFail) -> Unit)? = null)
open class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number)
open class DownloadFileFail(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
