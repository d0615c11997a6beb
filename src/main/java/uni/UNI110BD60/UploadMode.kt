/*
 * Pairs an upload mode with a file type, both marked @JsonNotNull.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UploadMode(
	@JsonNotNull // 上传模式
	open var mode: String,
	@JsonNotNull // 上传文件类型
	open var type: String,
): UTSObject () {
}
