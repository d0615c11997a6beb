/*
 * Decodes streamed SSE bytes into lines, keeping a buffer across calls in module state. Only the
 * text up to the last newline is parsed; the tail waits for the next chunk. Because the buffer and
 * the done flag are shared globals, two streams parsed at once would mix their lines.
 */
package uni.UNI110BD60

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

// SSE 数据可能在任意位置被切断，未成行的部分留到下一块
var _sseBuffer: String = ""
// 已收到 [DONE]，但缓冲区还有未处理的数据
var _sseDonePending: Boolean = false

/**
 * 解析流式返回的一块数据（server-sent events，每个事件一行 "data: <json>"，以 "data: [DONE]" 结束）。
 * 每个完整的 chunk 交给 onChunk；形如 {"error":{code,message}} 的事件拍平成 {code, message} 交给 onError；
 * 收到 [DONE] 且缓冲区已空时调用 onDone。
 */
fun parseChunkData(data: ArrayBuffer, onChunk: (chunk: Chunk) -> Unit, onError: (err: UTSJSONObject) -> Unit, onDone: () -> Unit) {
    _sseBuffer += TextDecoder().decode(data)
    val lastBreak = _sseBuffer.lastIndexOf("\n")
    if (lastBreak < 0) {
        return
    }
    val lines = _sseBuffer.substring(0, lastBreak).split("\n")
    _sseBuffer = _sseBuffer.substring(lastBreak + 1)
    for (rawLine in lines) {
        val line = rawLine.trim()
        if (!line.startsWith("data:")) {
            continue
        }
        // substring(5) drops the "data:" prefix, and trim removes the space after it.
        val payload = line.substring(5).trim()
        if (payload.length == 0) {
            continue
        }
        if (payload == "[DONE]") {
            _sseDonePending = true
            // Lines after [DONE] in the same batch are still handled; onDone waits for the end of
            // the batch.
            continue
        }
        var obj: UTSJSONObject? = null
        try {
            obj = JSON.parseObject<UTSJSONObject>(payload)
        } catch (e: Throwable) {
            console.error("[SSE] 无法解析的数据:", payload)
        }
        if (obj == null) {
            continue
        }
        val error = obj["error"]
        if (error != null) {
            // Example: {"error":"quota"} gives code "unknown" and message "quota"; an error object
            // without fields gets the default message.
            val errObj = if (error is UTSJSONObject) error else UTSJSONObject()
            val flat = UTSJSONObject()
            flat["code"] = errObj["code"] ?: "unknown"
            flat["message"] = errObj["message"] ?: (if (error is String) error else "未知错误")
            onError(flat)
            continue
        }
        onChunk(JSON.parse<Chunk>(payload) as Chunk)
    }
    // onDone fires only when no partial line remains; otherwise the flag stays set until a later
    // call empties the buffer.
    if (_sseDonePending && _sseBuffer.trim().length == 0) {
        _sseDonePending = false
        _sseBuffer = ""
        onDone()
    }
}
