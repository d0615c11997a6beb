/*
 * Uploads one chosen image to the app's /upload endpoint with auth headers and a type form field,
 * and resolves with the returned url; progress and abort are exposed through optional callbacks.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions

// 上传文件，成功返回文件地址
fun uploadFile(file: ChooseImageTempFile, options: UploadOptions? = null, type: String? = null): UTSPromise<String> {
    return UTSPromise(fun(resolve, reject) {
        val task = uni_uploadFile(UploadFileOptions(url = config.baseUrl + "/upload", filePath = file.path, name = "file",
            header = authHeader(), formData = _uO("type" to (type ?: options?.type ?: "")),
            success = fun(res) {
                // A body that is not JSON, or JSON that is not an object, becomes null instead of
                // throwing.
                val body = try { JSON.parseTree(res.data) } catch (e: Throwable) { null } as? UTSJSONObject
                val code = body?.getNumber("code")?.toInt()
                val url = body?.getJSON("data")?.getString("url")
                // All three checks must pass: HTTP 200 with body code 500 is rejected with code
                // 500, and HTTP 413 with a non-JSON body is rejected with 413 and the translated
                // default message.
                if (res.statusCode.toInt() in 200..299 && (code == null || code == 200) && url != null) {
                    resolve(url)
                } else {
                    reject(Response(code ?: res.statusCode, body?.getString("message") ?: t("上传失败"), body?.get("data")))
                }
            },
            fail = fun(err) {
                reject(Response(err.errCode, err.errMsg, null))
            }
        ))
        // Progress is wired only when a callback was given.
        options?.onProgressUpdate?.let { cb ->
            task.onProgressUpdate(fun(p) {
                cb(OnProgressUpdateResult(p.progress, p.totalBytesSent, p.totalBytesExpectedToSend))
            })
        }
        options?.onTask?.invoke(UploadTask(abort = fun() { task.abort() }))
    })
}
