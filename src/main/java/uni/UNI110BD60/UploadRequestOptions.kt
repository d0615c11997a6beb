/*
 * Describes one upload request: a required url and data, plus an optional preview string.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UploadRequestOptions(
	// 上传地址
	@JsonNotNull
	open var url: String,
	// 上传预览
	open var preview: String? = null,
	@JsonNotNull
	open var data: Any,
): UTSObject () {
}
